/*
 * Drives the Mine tab of the review main screen under Robolectric and checks where each row leads.
 * mineTab taps the right-hand tab and picks out the one MineFragment. opens taps a row, waits
 * until a start is recorded, then takes that start off the app's queue, so each call sees only its
 * own page. Every test begins with Host.serve() so StandInServer answers the app's requests, and
 * StandInServer state set before reviewMain is what the screen loads.
 */
package com.net.common.ui.mine

import android.view.View
import com.net.common.ui.Review.next
import com.net.common.ui.Review.reviewMain
import com.net.common.ui.Review.started
import com.net.common.ui.Review.tap
import com.net.common.ui.Review.texts
import com.net.common.ui.majia.MainPetTuActivity
import com.net.common.ui.setting.ContactActivity
import com.net.common.ui.setting.FeedbackActivity
import com.net.common.ui.web.WebActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Before
    fun serve() = Host.serve()

    private fun mineTab(main: MainPetTuActivity): MineFragment {
        tap(main.binding.clTabRight)
        // single() fails if the tab holds no MineFragment or more than one.
        return main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
    }

    /** Taps [row] and answers which page it opened (class and "url" extra), forgetting the start. */
    private fun opens(row: View): Pair<String?, String?> {
        tap(row)
        Host.idleUntil { started() != null }
        val intent = shadowOf(Host.app).nextStartedActivity
        // A row that starts a page without a "url" extra yields null as the second value, which is
        // why the feedback and contact checks compare only the class.
        return intent?.component?.className to intent?.getStringExtra("url")
    }

    /** R4: the Mine rows open the privacy policy and user agreement pages, feedback and contact; the update row says it is the latest. */
    @Test
    fun rowsOpenTheirPages() {
        val mine = mineTab(reviewMain())
        assertEquals(WebActivity::class.java.name to "${StandInServer.url}h5/privacyPolicyAgreement", opens(mine.binding.clPrivatePolicy))
        assertEquals(WebActivity::class.java.name to "${StandInServer.url}h5/userAgreement", opens(mine.binding.clUsePolicy))
        assertEquals(FeedbackActivity::class.java.name, opens(mine.binding.clFeedback).first)
        assertEquals(ContactActivity::class.java.name, opens(mine.binding.clContact).first)
        tap(mine.binding.clUpdate)
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast())
    }

    /** R4 rule: the feedback row shows only while the server's user_advise_enter_switch is 1. */
    @Test
    fun feedbackRowFollowsTheServerSwitch() {
        // Set before reviewMain so the switch is already 0 when the Mine tab is built.
        StandInServer.state.functionSwitches["user_advise_enter_switch"] = 0
        val mine = mineTab(reviewMain())
        assertEquals(View.GONE, mine.binding.clFeedback.visibility)
    }

    /** R6: the contact row opens "联系我们". */
    @Test
    fun contactUs() {
        val mine = mineTab(reviewMain())
        tap(mine.binding.clContact)
        val contact = next<ContactActivity>().get()
        assertTrue("联系我们" in texts(contact))
    }
}
