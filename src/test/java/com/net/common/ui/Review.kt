/*
 * Helpers that act as a user on real Robolectric activities: tapping a view once it can be tapped,
 * reading the shown texts, finding a TextView by its text, and following activity starts. open and
 * next return an ActivityController, so a test can pause and resume a page later. started only
 * peeks, which lets starts and next both look at the same intent. reviewMain sets the device
 * online and the first-run flags, then goes through SplashActivity to the main screen.
 */
package com.net.common.ui

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.net.common.manager.DataStoreManager
import com.net.common.ui.majia.MainPetTuActivity
import com.net.common.ui.splash.SplashActivity
import com.xy.xframework.extensions.mLastClickMills
import host.Host
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** What a user does and sees on the review-mode screens; shared by the review-mode tests. */
internal object Review {

    /** Taps [view] as a user can: shown and enabled (waited for), after the app's single-click pause (500 ms). */
    fun tap(view: View) {
        // Moves the clock past the 500 ms pause before clicking.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        // the last-click time is process-wide and outlives a test, while Robolectric's clock restarts
        mLastClickMills = 0L
        // The view is checked first without waiting. Only a view that is not yet shown and enabled
        // is waited for, up to 10 s, and the test fails if it never becomes tappable.
        assertTrue("cannot tap $view", view.isShown && view.isEnabled || Host.idleUntil(10_000) { view.isShown && view.isEnabled })
        view.performClick()
        // Runs whatever the click posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts shown under [view]. */
    fun texts(view: View): List<String> = when {
        // A view that is hidden or gone is skipped together with everything under it, so only
        // shown texts are listed.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** The TextView showing [text] under [view]. */
    fun find(view: View, text: String): TextView = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { runCatching { find(view.getChildAt(it), text) }.getOrNull() }
        else -> null
    } ?: throw AssertionError("no \"$text\" shown")

    /** The activity the app started last, not yet created. */
    fun started(): Intent? = shadowOf(Host.app).peekNextStartedActivity()

    /** Waits until the app starts an activity; true when it is of [cls]. */
    fun starts(cls: Class<out Activity>) = Host.idleUntil { started() != null } && started()!!.component!!.className == cls.name

    /** Creates the activity the app started last, keeping its controller (to come back to it later). */
    fun <T : Activity> next(): ActivityController<T> = Host.nextController()!!

    /**
     * Host.start keeps the controller; by default the intent is an explicit one for cls.
     */
    fun <T : Activity> open(cls: Class<T>, intent: Intent = Intent(Host.app, cls)): ActivityController<T> = Host.start(cls, intent)

    /** The device online (Robolectric's active network has no capabilities until given some). */
    fun online(on: Boolean = true) {
        val cm = Host.app.getSystemService(ConnectivityManager::class.java)
        // A fresh capabilities object gets INTERNET only when on is true; with on false the
        // network gets a set with no capabilities.
        val caps = ShadowNetworkCapabilities.newInstance()
        if (on) shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** A later start (privacy agreed, guide seen) of the launcher activity, up to the review main screen. */
    fun reviewMain(): MainPetTuActivity {
        // Going online and setting both flags lets the splash go straight on, without the
        // agreement or the guide.
        online()
        DataStoreManager.isAgreeFirstRule = true
        DataStoreManager.needShowSplashGuide = false
        Host.launch(SplashActivity::class.java)
        assertTrue(starts(MainPetTuActivity::class.java))
        // Waits until at least three fragments are attached before returning the main screen.
        return next<MainPetTuActivity>().get().also { main -> Host.idleUntil { main.supportFragmentManager.fragments.size >= 3 } }
    }
}
