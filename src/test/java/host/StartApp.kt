/*
 * Starts the app from SplashActivity under Robolectric with native drawing and steps through it 40
 * times; each step idles half a second and creates whatever activity the app started. A screen is
 * named by the current activity and its showing dialogs, and each time that name changes a
 * numbered PNG is written, so the files record the order of distinct screens. The privacy dialog
 * is agreed to after its screen is drawn, which lets the start carry on past it.
 */
package host

import android.app.Activity
import com.net.common.ui.dialog.PrivacyPolicyDialog
import com.net.common.ui.splash.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start command (see README): the server stand-in up, the developer tool's domain set,
 * the launcher activity started under Robolectric, and each screen it reaches written as a PNG
 * under target/screens/<mode>/. -Dstart.mode=review|normal picks the server's mode. The privacy
 * dialog of a first start is agreed to, as a user would, after its screen is written.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {

    @Test
    fun start() {
        // Any value other than normal puts the server in review mode, and the raw value also names
        // the output folder.
        val mode = System.getProperty("start.mode", "review")
        Host.serve(normal = mode == "normal")
        val dir = File("target/screens/$mode")
        // A var because next() replaces it whenever the app starts another activity.
        var activity: Activity = Host.launch(SplashActivity::class.java)
        // Starts empty so that the first step always writes a screen.
        var shown = ""
        var count = 0
        for (step in 0 until 40) {
            Host.idleUntil(timeoutMs = 500)
            Host.next()?.let { activity = it }
            val dialogs = Host.dialogs(activity)
            val screen = (listOf(activity) + dialogs).joinToString(" + ") { it.javaClass.simpleName }
            if (screen != shown) {
                shown = screen
                // %02d keeps the files sorted in the order the screens appeared: the third
                // screen's file begins with 03- and joins the class names with +.
                val file = File(dir, "%02d-%s.png".format(++count, screen.replace(" + ", "+")))
                Host.screenshot(activity, file)
                println("screen: $screen -> ${file.path}")
            }
            dialogs.filterIsInstance<PrivacyPolicyDialog>().firstOrNull()?.let {
                it.view!!.findViewById<android.view.View>(com.ned.petmaster.R.id.btnAgree).performClick()
            }
        }
        println("activity shown: ${activity.javaClass.name}")
    }
}
