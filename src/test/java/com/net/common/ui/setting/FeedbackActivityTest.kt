/*
 * Checks the feedback page. The submit button's alpha tracks whether text is entered, and a submit
 * sends the description, contact and platform to StandInServer, then closes the page with a thanks
 * toast. An empty description or a server error keeps the page open. Each test opens
 * FeedbackActivity directly after Host.serve().
 */
package com.net.common.ui.setting

import com.net.common.ui.Review.open
import com.net.common.ui.Review.tap
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import server.Feedback
import server.StandInServer

@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {

    @Before
    fun serve() = Host.serve()

    /** R5: the text and phone reach the server, the thanks are shown and the page closes. */
    @Test
    fun sendFeedback() {
        val page = open(FeedbackActivity::class.java).get()
        // Alpha 0.5 marks the button dimmed while the fields are empty; entering text raises it to
        // 1.
        assertEquals(0.5f, page.binding.tvSubmit.alpha)
        page.binding.edFeedback.setText("测量结果页打不开")
        page.binding.edContact.setText("13800000000")
        assertEquals(1f, page.binding.tvSubmit.alpha)
        tap(page.binding.tvSubmit)
        assertTrue(Host.idleUntil { page.isFinishing })
        val user = StandInServer.state.users.values.single()
        // The stored entry carries the current user's id and "android" as the platform next to the
        // two field values.
        assertEquals(listOf(Feedback(user.id, "测量结果页打不开", "13800000000", "android")), StandInServer.state.feedback)
        assertEquals("提交成功，非常感谢您提出的宝贵意见， 我方会慎重审核后，给您反馈", ShadowToast.getTextOfLatestToast())
    }

    /** R5 rules: an empty description is refused before any request; a refusal by the server is told and the page stays. */
    @Test
    fun emptyTextAndServerRefusal() {
        val page = open(FeedbackActivity::class.java).get()
        tap(page.binding.tvSubmit)
        assertEquals("请具体描述您所遇到的问题", ShadowToast.getTextOfLatestToast())
        assertTrue(StandInServer.requests.none { it.path == "api/userAdvise/submitAdvise" })

        // failNext makes the next submit fail with 500 and that message, which the page shows as
        // its toast.
        StandInServer.failNext("api/userAdvise/submitAdvise", 500, "提交太频繁")
        page.binding.edFeedback.setText("无法保存体重")
        tap(page.binding.tvSubmit)
        assertTrue(Host.idleUntil { ShadowToast.showedToast("提交太频繁") })
        assertFalse(page.isFinishing)
        assertTrue(StandInServer.state.feedback.isEmpty())
    }
}
