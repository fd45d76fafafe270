/*
 * Tests the red-packet withdrawal ladder opened by route, from the first choice between auto and
 * manual withdrawal through a rung claimed, refused or out of reach, to the result and tip popups.
 * Balances are set on the StandInServer user in cents before the ladder opens. Outcomes are read
 * back from the user's withdrawals and settings, the request body and the resumed dialogs. With
 * showChooseTxWay set to true the route opens the ladder without the way choice. Helpers at the
 * end wait for resumed dialogs, scroll rows into view and catch toasts shown inside a dialog.
 */
package game

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ned.petmaster.R
import com.net.common.bean.FunctionSwitchConfigBean
import com.net.common.manager.DataStoreManager
import com.net.common.ui.Review
import com.net.common.ui.web.WebActivity
import com.net.petbetu.ui.dialog.TxRedMainDialog
import com.net.petbetu.ui.dialog.TxSelectWayDialog
import com.net.petbetu.ui.dialog.TxSuccessDialog
import com.net.petbetu.ui.dialog.TxTipsDialog
import com.net.petbetu.utils.ViewToast
import com.net.qavideo.cocos.CocosKotlinActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** N8: the red-packet withdrawal ladder, the auto/manual choice, a withdrawal applied and its result. */
@RunWith(RobolectricTestRunner::class)
class RedPacketWithdrawalTest {

    @Test
    fun firstOpenAsksTheWayThenARungIsWithdrawnAndTheResultShown() {
        val activity = Game.host()
        val user = StandInServer.state.user!!
        // 150 cents shows as 1.5 in the ladder's title.
        user.diamondCents = 150
        Game.raise("route", "petmaster://app/TxRedMainDialog")
        val way = shown<TxSelectWayDialog>(activity)
        assertTrue("manual until chosen", way.binding.v2.isSelected)
        // The two taps pick an option and confirm it, which the server saves as autoWithdrawalFlag
        // 1 before the ladder opens.
        Review.tap(way.binding.clCenter)
        Review.tap(way.binding.adContainer)
        assertTrue(Host.idleUntil { user.settings["autoWithdrawalFlag"] == 1 })

        val ladder = shown<TxRedMainDialog>(activity)
        val b = ladder.binding
        // The ladder always holds five rungs.
        assertTrue(Host.idleUntil { b.rcv.adapter!!.itemCount == 5 })
        assertTrue("the switch shows the way chosen", b.vCheck.isSelected)
        assertTrue(Host.idleUntil(3_000) { b.titleText.text.toString() == "1.5" })
        // Rung 0 asks 0.30 and 150 cents covers it, so its progress reads 100%.
        assertEquals(listOf("0.30/0.30元", "0.30元", "红包满0.30元可提现", "100%", "提现"), Review.texts(rung(b.rcv, 0)))

        // The g view of a rung is the one these tests tap to ask for a withdrawal.
        Review.tap(rung(b.rcv, 0).findViewById(R.id.g))
        assertTrue(Host.idleUntil { user.withdrawals.size == 1 })
        // The body of the last apply request names rung 0 as bizMetaId 1 with bizType 1.
        val apply = JSON.parseObject(StandInServer.requests.last { it.path == "api/withdrawalApprovalData/gameWithdrawalApply" }.body)
        assertEquals(listOf(1, 1), listOf(apply.getInteger("bizMetaId"), apply.getInteger("bizType")))
        // 150 - 30 leaves 120 cents.
        assertEquals(120L, user.diamondCents)
        val result = shown<TxSuccessDialog>(activity)
        assertFalse(ladder.isAdded)
        assertEquals("现金打款已到账", result.binding.tvStatus.text.toString())
        assertEquals("0.30", result.binding.tvAmount.text.toString())
        assertEquals(user.nickname, result.binding.tvUserName.text.toString())

        // Clearing what was sent leaves only the result popup's end for endedPopups to read.
        Game.sent.clear()
        Review.tap(result.binding.btnConfirm)
        assertFalse(result.isAdded)
        // 106 is the popup code the result dialog reports when it closes.
        assertEquals("the game hears the result popup ended", listOf(106), endedPopups())

        // the claimed rung's row, bound again to the next rung as the list reuses rows
        val list = ladder(activity).binding.rcv
        // After the ladder reopens, rung 0 shows as claimed, with its a view at alpha 0.6.
        val claimed = list.findViewHolderForAdapterPosition(0)!!
        assertEquals(0.6f, claimed.itemView.findViewById<View>(R.id.a).alpha)
        // The cast lets onBindViewHolder take the holder, since the adapter's holder type is not
        // known here; binding it to rung 1 must set alpha back to 1 so that a reused row drops the
        // claimed look.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).onBindViewHolder(claimed, 1)
        assertEquals(1f, claimed.itemView.findViewById<View>(R.id.a).alpha)
    }

    @Test
    fun rungsOutOfReachSayWhyAndARefusedWithdrawalIsShown() {
        val activity = Game.host()
        val user = StandInServer.state.user!!
        DataStoreManager.showChooseTxWay = true
        // 10 cents reaches no rung.
        user.diamondCents = 10
        var ladder = ladder(activity)
        // Rung 1 is refused by the dialog itself while rung 0 is unclaimed, with a toast caught
        // inside the dialog's main view.
        assertEquals("请先完成上一档提现", toastIn(ladder.binding.clDialogMain) { Review.tap(rung(ladder.binding.rcv, 1).findViewById(R.id.g)) })

        // Rung 0 at 10 cents is refused before any request, with a tip whose button sends the user
        // to earn more.
        Review.tap(rung(ladder.binding.rcv, 0).findViewById(R.id.g))
        var tips = shown<TxTipsDialog>(activity)
        assertEquals("红包余额不足，继续游戏赚取红包吧", tips.binding.tvContent.text.toString())
        assertEquals(R.drawable.text_qzq, shadowOf(tips.binding.buttonImage.drawable).createdFromResId)
        assertFalse("not asked of the server", Game.calls().contains("api/withdrawalApprovalData/gameWithdrawalApply"))
        Review.tap(tips.binding.bottomFrame)
        assertFalse("go and earn: the ladder closes too", tips.isAdded || ladder.isAdded)

        // Back at 100 cents the ladder is opened again, and the test waits until rung 0 shows the
        // amount the server now answers.
        user.diamondCents = 100
        ladder = ladder(activity)
        val list = ladder.binding.rcv
        assertTrue("the ladder as the server now answers it", Host.idleUntil { "0.30/0.30元" in Review.texts(rung(list, 0)) })
        // The balance drops after the ladder loaded, so the dialog still sends the request, which
        // the server refuses; the tip shows the shortfall 30 - 20 = 10 cents as 0.10元.
        user.diamondCents = 20  // spent meanwhile
        Review.tap(rung(ladder.binding.rcv, 0).findViewById(R.id.g))
        assertTrue(Game.waitCall("api/withdrawalApprovalData/gameWithdrawalApply"))
        tips = shown(activity)
        assertEquals("红包余额不足，还差0.10元", tips.binding.tvContent.text.toString())
        // A refused request leaves the ladder open and records no withdrawal.
        assertTrue(ladder.isAdded)
        assertEquals(0, user.withdrawals.size)
        Review.tap(tips.binding.closeView)
        assertFalse(tips.isAdded)
        assertTrue("closing the tip keeps the ladder", ladder.isAdded)
    }

    @Test
    fun theAutoSwitchIsSavedAndTheLinksFollowTheirSwitches() {
        val activity = Game.host()
        DataStoreManager.showChooseTxWay = true
        // as a page that loaded the server's switches leaves them
        DataStoreManager.functionSwitchBean = FunctionSwitchConfigBean().apply {
            diamond_withdrawal_user_agreement_switch = 0
            diamond_withdrawal_rule_switch = 1
        }
        val ladder = ladder(activity)
        val b = ladder.binding
        assertFalse(b.vCheck.isSelected)
        // The tap is saved on the server as autoWithdrawalFlag 1, and the switch shows as selected
        // once that answer arrives.
        Review.tap(b.vCheck)
        assertTrue(Host.idleUntil { b.vCheck.isSelected })
        assertEquals(1, StandInServer.state.user!!.settings["autoWithdrawalFlag"])

        assertEquals(View.GONE, b.noticeText.visibility)
        assertEquals(View.VISIBLE, b.rightActionText.visibility)
        Review.tap(b.rightActionText)
        // Robolectric's shadow of the application records the activity the tap started: a
        // WebActivity on the server's withdrawalRule path.
        val page = shadowOf(Host.app).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("${StandInServer.url}h5/withdrawalRule", page.getStringExtra("url"))
    }

    @Test
    fun serverPopupsShowAWithdrawalUnderReviewThenATipLeadingToTheLadder() {
        val activity = Game.host()
        DataStoreManager.showChooseTxWay = true
        // Two popups queued for the next server answer: 106 with withdrawalStatus 3, shown as
        // under review, and 112, a tip whose buttonUrl routes to the ladder.
        StandInServer.pendingPopups += JSONObject(mapOf("popupCode" to 106, "withdrawalStatus" to "3", "withdrawalAmount" to "5.00", "content" to "预计1个工作日内到账"))
        StandInServer.pendingPopups += JSONObject(mapOf("popupCode" to 112, "content" to "红包满0.3元可提现", "buttonType" to 3, "buttonUrl" to "petmaster://app/TxRedMainDialog"))
        // The userInfo refresh is the server answer that carries the queued popups.
        Game.raise("refresh", "userInfo")

        val result = shown<TxSuccessDialog>(activity)
        assertEquals(listOf("提现审核中", "5.00", "预计1个工作日内到账"), listOf(result.binding.tvStatus, result.binding.tvAmount, result.binding.tvContent).map { it.text.toString() })
        // The tip line stays hidden for this status.
        assertEquals(View.GONE, result.binding.tvTip.visibility)
        Review.tap(result.binding.btnConfirm)

        val tips = shown<TxTipsDialog>(activity)
        assertEquals("红包满0.3元可提现", tips.binding.tvContent.text.toString())
        assertEquals("withdraw now", R.drawable.text_mstx, shadowOf(tips.binding.buttonImage.drawable).createdFromResId)
        Review.tap(tips.binding.bottomFrame)
        // The tip's button follows buttonUrl to the ladder, and both popups then report their end
        // in the order they showed.
        shown<TxRedMainDialog>(activity)
        assertEquals(listOf(106, 112), endedPopups())
    }

    /** The popup codes of the popups the game was told had ended. */
    private fun endedPopups() = Game.sentTo("dynamicEnd").map { JSON.parseObject(JSON.parse(it.substringAfter('(').dropLast(1)) as String).getInteger("popupCode") }

    /**
     * Opens the ladder by route and returns it once all five rungs are in the adapter; callers
     * that must skip the way choice set showChooseTxWay first.
     */
    private fun ladder(activity: CocosKotlinActivity): TxRedMainDialog {
        Game.raise("route", "petmaster://app/TxRedMainDialog")
        return shown<TxRedMainDialog>(activity).also { d -> assertTrue(Host.idleUntil { d.binding.rcv.adapter!!.itemCount == 5 }) }
    }

    /**
     * Only a resumed dialog counts, because a closing dialog of the same type, such as an earlier
     * ladder, can still be in the list; single fails if two are resumed.
     */
    private inline fun <reified T : DialogFragment> shown(activity: CocosKotlinActivity): T {
        Host.idleUntil { Host.dialogs(activity).any { it is T && it.isResumed } }
        return Host.dialogs(activity).filterIsInstance<T>().single { it.isResumed }
    }

    /** The ladder's row [i], scrolled into view. */
    private fun rung(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        // Scrolls first, then waits up to 500 ms for the layout to create the holder for row i.
        Host.idleUntil(500) { list.findViewHolderForAdapterPosition(i) != null }
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** Runs [action]; the text of the toast it shows inside [parent] (there only while it rises). */
    private fun toastIn(parent: ViewGroup, action: () -> Unit): String? {
        ViewToast.isShow = false
        var shown: String? = null
        // The toast is caught as the TextView added to parent, because it is removed again once it
        // has risen; the last child added wins, and a child that is not a TextView leaves null.
        parent.setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(p: View, child: View) { shown = (child as? TextView)?.text?.toString() }
            override fun onChildViewRemoved(p: View, child: View) {}
        })
        action()
        // Removing the listener keeps later changes to parent from being caught.
        parent.setOnHierarchyChangeListener(null)
        return shown
    }
}
