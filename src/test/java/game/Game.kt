/*
 * Plays the game's side for every test. host brings a freshly signed-in app to its game host
 * activity. raise and emit push events through CocosBridge as the game would. The scripts the app
 * sends back are read from Cocos2dxJavascriptJavaBridge.scripts through sent, sentTo and
 * jsonSentTo. shown, tap, toastOf and texts let tests wait for dialogs, click past the click
 * throttle, catch short-lived toasts and read what is on screen. host must run before controller
 * is read, since only it sets that field.
 */
package game

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ned.petbetu.CocosBridge
import com.net.common.manager.DataStoreManager
import com.net.common.manager.WebEventManager
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.splash.SplashActivity
import com.net.petbetu.ui.giftpack.GiftPackDialog
import com.net.petbetu.utils.ViewToast
import com.net.qavideo.cocos.CocosKotlinActivity
import com.xy.xframework.extensions.mLastClickMills
import host.Host
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import server.StandInServer
import java.time.Duration

/** The game's side of the tests: events raised as the game raises them, scripts the app sent it. */
object Game {

    /**
     * The server in normal mode, a later start from the launcher (privacy agreed), the WeChat
     * sign-in on the login screen, and the game host the app then starts, with nothing sent to the game yet.
     */
    fun host(): CocosKotlinActivity {
        // Normal responses are served before anything launches, so the splash and login screens
        // get them.
        Host.serve(normal = true)
        // A new process: nothing kept in memory from an earlier run.
        WebEventManager.curGameType = 0
        // These flags are reset by hand because Kotlin objects keep their fields across tests run
        // in one JVM.
        WebEventManager.propAdButtonType = null
        GiftPackDialog.isShowed = false
        ViewToast.isShow = false
        ViewToast.toastView = null
        // Privacy is already agreed, so the splash carries on as on a later start.
        DataStoreManager.isAgreeFirstRule = true
        Host.launch(SplashActivity::class.java)
        signIn(started())
        controller = Host.controller(started<CocosKotlinActivity>())
        // Idles half a second for the start-up scripts, then clears them, so each test sees only
        // the scripts it causes.
        return controller.get().also { Host.idleUntil(500); sent.clear() }
    }

    /** The user signs in with WeChat on [login], once its button shows, agreeing to the rules. */
    fun signIn(login: LoginWechatActivity) {
        Host.idleUntil { login.binding.loginLayout.visibility == View.VISIBLE }
        tap(login.binding.ivAgreement)
        tap(login.binding.btnLogin)
    }

    /** The activity of type [T] the app starts next, created. */
    inline fun <reified T : Activity> started(): T {
        var activity: Activity? = null
        // Waits until Host.next yields an activity and keeps it. The cast fails if the started
        // activity is another type.
        assertTrue("${T::class.simpleName} started", Host.idleUntil { Host.next()?.also { activity = it } != null })
        return activity as T
    }

    /** The controller of the game host [host] started: moves it to the background and back. */
    lateinit var controller: ActivityController<CocosKotlinActivity>

    /** Raises [eventId] as the game does, and runs what the app does at once (the clock stays). */
    fun raise(eventId: String, data: String? = null) {
        emit(eventId, data)
        // idle runs only the tasks already due without moving the clock, so delayed work stays
        // pending.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Raises [eventId] only; the app handles it when the main looper next runs. */
    fun emit(eventId: String, data: String? = null) {
        CocosBridge.callNativeByCocos(eventId, data)
    }

    /** The scripts the app sent to the game. */
    val sent: MutableList<String> get() = Cocos2dxJavascriptJavaBridge.scripts

    /**
     * Matches the name followed by "(", so a function whose name only begins with fn is not
     * counted.
     */
    fun sentTo(fn: String) = sent.filter { it.startsWith("$fn(") }

    /** The JSON argument of each call of [fn] the app sent to the game. */
    fun jsonSentTo(fn: String): List<JSONObject> = sentTo(fn).map { JSON.parseObject(JSON.parse(it.substringAfter('(').dropLast(1)) as String) }

    /** The dialog of type [T] shown on [activity], once it shows. */
    inline fun <reified T> shown(activity: Activity): T {
        assertTrue("${T::class.simpleName} shown", Host.idleUntil { Host.dialogs(activity).any { it is T } })
        // single() fails the test if two dialogs of type T are on the activity.
        return Host.dialogs(activity).filterIsInstance<T>().single()
    }

    /** A user's tap on [view], well after any earlier tap (taps within 0.5 s of another are dropped). */
    fun tap(view: View) {
        // The last-click time is cleared so the throttle never drops this tap, however soon after
        // the previous one it comes.
        mLastClickMills = 0
        view.performClick()
    }

    /** Paths the app called on the server, in order. */
    fun calls() = StandInServer.requests.map { it.path }

    /**
     * True once the path was requested, false if Host.idleUntil gave up first.
     */
    fun waitCall(path: String) = Host.idleUntil { path in calls() }

    /**
     * Runs [action], then the main looper one task at a time (the clock moving to each task)
     * until the app shows a toast; its text. The app's in-window toast lives only while its
     * animation runs, so it is read between tasks.
     */
    fun toastOf(timeoutMs: Long = 15_000, action: () -> Unit): String? {
        // Both toasts are cleared first, so a toast from before the action is not returned.
        ViewToast.isShow = false
        ShadowToast.reset()
        action()
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            ((ViewToast.toastView as? ViewGroup)?.getChildAt(0) as? TextView)?.let { return it.text.toString() }
            ShadowToast.getTextOfLatestToast()?.let { return it }
            // When nothing is queued, real time passes so work on other threads can post back.
            // Otherwise one task runs, with the clock moved to it.
            if (looper.nextScheduledTaskTime == Duration.ZERO) Thread.sleep(20) else looper.runOneTask()
        }
        // Null when no toast appeared within timeoutMs of real time.
        return null
    }

    /** Every text shown under [view]. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Clicks the first TextView, depth first, whose whole text equals [text]. When none does, the
     * test fails with every text listed.
     */
    fun click(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        (find(root) ?: error("no \"$text\" in ${texts(root)}")).performClick()
    }
}
