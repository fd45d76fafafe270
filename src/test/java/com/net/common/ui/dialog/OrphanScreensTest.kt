/*
 * Exercises screens and dialogs that are driven here directly. These are the splash start, where
 * the server's preventCheating flag decides whether the next screen gets FLAG_SECURE; the
 * one-button dialogs; the agreement dialog; and the task tab's web page with its refresh event.
 * Each test calls Host.serve() first and launches SplashActivity or TestActivity as the host. Taps
 * go through the local click helper, which resets mLastClickMills and idles after each tap so
 * callbacks and dismissals have run before the next assertion.
 */
package com.net.common.ui.dialog

import android.view.View
import android.view.WindowManager
import com.net.common.MyApplication
import com.net.common.manager.DataStoreManager
import com.net.common.ui.main.tab.TaskFragment
import com.net.common.ui.majia.MainPetTuActivity
import com.net.common.ui.splash.SplashActivity
import com.net.common.ui.test.TestActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.xframework.extensions.mLastClickMills
import com.xtheme.manager.XThemePreLoadManager
import com.xtheme.store.XThemeDataStoreManager
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer
import java.net.URLEncoder

/** H16 anti-screenshot asked by the server; H17 screens no caller opens yet. */
@RunWith(RobolectricTestRunner::class)
class OrphanScreensTest {

    /**
     * Resetting mLastClickMills to 0 before every tap keeps a tap made soon after the previous one
     * from being measured against it. The 200 ms idle lets the dialog's callback and dismissal
     * complete.
     */
    private fun click(view: View) {
        mLastClickMills = 0
        view.performClick()
        Host.idleUntil(200)
    }

    @Test
    fun theServerTurnsOnAntiScreenshotForTheNextPages() {
        Host.serve()
        StandInServer.state.preventCheating = true
        DataStoreManager.isAgreeFirstRule = true
        DataStoreManager.needShowSplashGuide = false
        // The splash itself must not be secure, because the server's flag is only known once
        // start-up has asked for it. Only the screen created afterwards carries FLAG_SECURE.
        val splash = Host.launch(SplashActivity::class.java)
        assertEquals(0, splash.window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
        var main: Any? = null
        // Keeps the first started screen that Host.next() yields. If it is not MainPetTuActivity,
        // the assertion message prints what actually started.
        Host.idleUntil { Host.next()?.also { main = it } != null }
        assertTrue("$main", main is MainPetTuActivity)
        assertTrue(DataStoreManager.preventCheat)
        assertNotEquals(0, (main as MainPetTuActivity).window.attributes.flags and WindowManager.LayoutParams.FLAG_SECURE)
    }

    @Test
    fun theOneButtonDialogsAnswerTrue() {
        Host.serve()
        val activity = Host.launch(TestActivity::class.java)
        val answers = mutableListOf<String>()
        // Both dialogs are shown before either is tapped, so they must coexist, and each listener
        // records its own prefix. The ordered expected list also checks that the USB dialog's
        // answer came first.
        CheckUsbDebugDialog().apply { clickListener = { answers += "usb:$it" } }.show(activity)
        CheckHasSimDialog().apply { clickListener = { answers += "sim:$it" } }.show(activity)
        Host.idleUntil(200)
        click(Host.dialogs(activity).filterIsInstance<CheckUsbDebugDialog>().single().binding.btnConfirm)
        click(Host.dialogs(activity).filterIsInstance<CheckHasSimDialog>().single().binding.btnAgree)
        assertEquals(listOf("usb:true", "sim:true"), answers)
        assertTrue(Host.dialogs(activity).isEmpty())
    }

    @Test
    fun theAgreementDialogLinksAndAnswers() {
        Host.serve()
        val activity = Host.launch(TestActivity::class.java)
        val answers = mutableListOf<Boolean>()
        // Each call builds a fresh AgreementDialog that appends to the same answers list, shows it
        // and idles so its binding is ready.
        fun open() = AgreementDialog().apply { allowClickListener = { answers += it } }.also { it.show(activity); Host.idleUntil(200) }
        val first = open()
        val text = first.binding.tvAgreement.text
        assertTrue(text.contains("《用户协议》") && text.contains("《隐私政策》"))
        // Disagree reports false and agree reports true, while the close button reports nothing.
        // That is why three dialogs produce only the two answers expected below.
        click(first.binding.btnDisagree)
        click(open().binding.btnAgree)
        val closed = open()
        click(closed.binding.btnClose)
        assertEquals(listOf(false, true), answers)
        assertTrue(Host.dialogs(activity).isEmpty())
    }

    @Test
    fun theTaskTabLoadsItsPageAndTakesRefreshes() {
        Host.serve()
        Host.agreed()
        // The global config is requested and stored before the fragment is created, so whatever
        // the tab reads from XThemeDataStoreManager is already filled.
        XThemePreLoadManager.requestGlobalConfig()
        Host.idleUntil { XThemeDataStoreManager.getGlobalConfig().isNotBlank() }
        val activity = Host.launch(TestActivity::class.java)
        val page = StandInServer.url + "h5/task"
        // The page address is URL-encoded into the route's webUrl parameter. The WebView must load
        // that same address followed by an item_id query, for example StandInServer.url +
        // "h5/task?item_id=…", so the tab decodes it and appends its own parameter.
        val tab = TaskFragment("petmaster://app/task?webUrl=" + URLEncoder.encode(page, "UTF-8"))
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        Host.idleUntil(300)
        // Breadth-first walk over the tab's views. Each step maps a level to all children of its
        // ViewGroups, and the sequence stops at the first empty level. The first WebView found at
        // any depth is taken.
        val web = generateSequence(listOf(tab.requireView())) { views ->
            views.flatMap { v -> if (v is android.view.ViewGroup) (0 until v.childCount).map { v.getChildAt(it) } else emptyList() }
                .takeIf { it.isNotEmpty() }
        }.flatten().filterIsInstance<android.webkit.WebView>().first()
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.startsWith("$page?item_id="))
        assertTrue("the first show of the day is counted", Host.idleUntil { DataStoreManager.showInsertAdDate > 0 })
        // A post on LiveEventBus under refreshWebTaskTab must reach the tab, which passes the
        // payload to the page quoted inside a switchCoinActive JavaScript call.
        LiveEventBus.get("refreshWebTaskTab", String::class.java).post("coin")
        Host.idleUntil(300)
        assertEquals("switchCoinActive('coin')", shadowOf(web).lastEvaluatedJavascript)
    }
}
