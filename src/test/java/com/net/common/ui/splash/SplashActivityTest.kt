/*
 * Checks the splash start: the privacy dialog on a first start, its refuse and remain path, the
 * server's startGameSwitch choosing between the review main screen and the WeChat login, and the
 * two-page guide. DataStoreManager flags carry the state between steps. isAgreeFirstRule gates
 * everything after consent, and needShowSplashGuide decides whether the guide comes. startUps
 * counts startUp requests, showing that nothing reaches the server before agreement.
 */
package com.net.common.ui.splash

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.net.common.manager.DataStoreManager
import com.net.common.ui.Review.started
import com.net.common.ui.Review.starts
import com.net.common.ui.Review.tap
import com.net.common.ui.dialog.PrivacyPolicyDialog
import com.net.common.ui.dialog.PrivacyPolicyRemainDialog
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.majia.MainPetTuActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Before
    fun serve() = Host.serve()

    /**
     * single() fails unless exactly one dialog is showing, and the cast fails if it is not the
     * privacy dialog.
     */
    private fun privacyDialog(splash: SplashActivity) = Host.dialogs(splash).single() as PrivacyPolicyDialog

    private fun startUps() = StandInServer.requests.count { it.path == "api/xtheme/startUp" }

    /** S1: a first start asks for the privacy terms before anything; agreeing starts the business and goes on (to the guide). */
    @Test
    fun firstStartAgreeGoesOn() {
        val splash = Host.launch(SplashActivity::class.java)
        val dialog = privacyDialog(splash)
        assertTrue("《隐私政策》" in dialog.binding.tvContent.text)
        // No startUp request yet: the business waits for the agreement.
        assertEquals(0, startUps())
        tap(dialog.binding.btnAgree)
        assertTrue(DataStoreManager.isAgreeFirstRule)
        assertTrue(starts(SplashGuideActivity::class.java))
        // Agreeing sends exactly one startUp request.
        assertEquals(1, startUps())
        assertTrue(splash.isFinishing)
    }

    /** S1: refusing shows the "remain" page; leaving there closes the app with nothing started. */
    @Test
    fun refusingClosesTheApp() {
        val splash = Host.launch(SplashActivity::class.java)
        tap(privacyDialog(splash).binding.btnRefuse)
        val remain = Host.dialogs(splash).single() as PrivacyPolicyRemainDialog
        tap(remain.binding.btnExit)
        assertTrue(splash.isFinishing)
        assertFalse(DataStoreManager.isAgreeFirstRule)
        // The idle gives any late work time to send a request, so the empty request list means
        // nothing was started.
        Host.idleUntil(500)
        assertTrue(StandInServer.requests.isEmpty())
    }

    /** S1: the "remain" page can still agree, and the start goes on. */
    @Test
    fun remainPageAgrees() {
        val splash = Host.launch(SplashActivity::class.java)
        tap(privacyDialog(splash).binding.btnRefuse)
        tap((Host.dialogs(splash).single() as PrivacyPolicyRemainDialog).binding.btnAgree)
        assertTrue(DataStoreManager.isAgreeFirstRule)
        assertTrue(starts(SplashGuideActivity::class.java))
    }

    /** S2: a later start follows the server's startGameSwitch: review mode to the review main screen, normal mode to the WeChat login. */
    @Test
    fun serverAnswerDecidesTheMode() {
        // Both flags set beforehand skip the privacy dialog and the guide, so the launch goes
        // straight to the server's answer.
        DataStoreManager.isAgreeFirstRule = true
        DataStoreManager.needShowSplashGuide = false
        Host.launch(SplashActivity::class.java)
        assertTrue(starts(MainPetTuActivity::class.java))
        assertFalse(DataStoreManager.startGameSwitch)

        // Clears the earlier start so the next starts check sees only the second launch.
        shadowOf(Host.app).clearNextStartedActivities()
        // With normalMode on, the answer carries the switch on, which the app stores in
        // startGameSwitch and follows to the login.
        StandInServer.normalMode = true
        Host.launch(SplashActivity::class.java)
        assertTrue(starts(LoginWechatActivity::class.java))
        assertTrue(DataStoreManager.startGameSwitch)
    }

    /** S3: the guide's two pages; the button on the last one opens the review main screen; the guide is marked seen. */
    @Test
    fun guideThenReviewMain() {
        val guide = Host.launch(SplashGuideActivity::class.java)
        assertFalse(DataStoreManager.needShowSplashGuide)
        val pager = guide.binding.bannerGuide.getChildAt(0) as ViewPager2
        assertEquals(2, pager.adapter!!.itemCount)
        // The jump button is hidden on the first page and shows only once the pager is on its
        // second, last page.
        assertFalse(guide.binding.tvJumpMain.isShown)
        pager.currentItem = 1
        Host.idleUntil(500) { guide.binding.tvJumpMain.visibility == View.VISIBLE }
        tap(guide.binding.tvJumpMain)
        assertEquals(MainPetTuActivity::class.java.name, started()?.component?.className)
        assertTrue(guide.isFinishing)
    }
}
