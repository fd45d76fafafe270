package game

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ned.petbetu.CocosBridge
import com.net.common.MyApplication
import com.net.common.manager.UserManager
import com.net.petbetu.utils.ViewToast
import com.net.qavideo.cocos.CocosKotlinActivity
import host.Host
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.time.Duration

/** The game's side of the tests: events raised as the game raises them, scripts the app sent it. */
object Game {

    /** The server in normal mode, a guest signed in at start, and the game host up, with nothing sent to the game yet. */
    fun host(): CocosKotlinActivity {
        Host.serve(normal = true)
        // As the app does at start once the privacy rules are agreed to.
        MyApplication.instance.initBusiness()
        Host.idleUntil { UserManager.isLogin }
        ViewToast.isShow = false
        ViewToast.toastView = null // an earlier test's toast, on a window gone with its looper
        return Host.launch(CocosKotlinActivity::class.java).also { Host.idleUntil(500); sent.clear() }
    }

    /** Raises [eventId] as the game does, and runs what the app does at once (the clock stays). */
    fun raise(eventId: String, data: String? = null) {
        emit(eventId, data)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Raises [eventId] only; the app handles it when the main looper next runs. */
    fun emit(eventId: String, data: String? = null) {
        CocosBridge.callNativeByCocos(eventId, data)
    }

    /** The scripts the app sent to the game. */
    val sent: MutableList<String> get() = Cocos2dxJavascriptJavaBridge.scripts

    fun sentTo(fn: String) = sent.filter { it.startsWith("$fn(") }

    /** Paths the app called on the server, in order. */
    fun calls() = StandInServer.requests.map { it.path }

    fun waitCall(path: String) = Host.idleUntil { path in calls() }

    /**
     * Runs [action], then the main looper one task at a time (the clock moving to each task)
     * until the app shows a toast; its text. The app's in-window toast lives only while its
     * animation runs, so it is read between tasks.
     */
    fun toastOf(timeoutMs: Long = 5_000, action: () -> Unit): String? {
        ViewToast.isShow = false
        ShadowToast.reset()
        action()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ((ViewToast.toastView as? ViewGroup)?.getChildAt(0) as? TextView)?.let { return it.text.toString() }
            ShadowToast.getTextOfLatestToast()?.let { return it }
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(20) else looper.runOneTask()
        }
        return null
    }

    /** Every text shown under [view]. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(root) ?: error("no \"$text\" in ${texts(root)}")).performClick()
    }
}
