/*
 * Drives the coin cash withdrawal dialogs from game routes and popups and checks their texts,
 * follow-up dialogs and the messages sent back to the game. Coins are set on StandInServer's user
 * before the cash dialog opens, and that balance decides which dialog a tap leads to. shown waits
 * for one dialog of a type and returns it, and gone waits for it to close. row scrolls the
 * withdrawal list so the row has a view, and tap climbs from a text to the clickable view around
 * it.
 */
package game

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.net.petbetu.ui.dialog.TxTipsDialog
import com.net.petbetu.ui.withdraw.ImproveDialog
import com.net.petbetu.ui.withdraw.PaymentDialog
import com.net.petbetu.ui.withdraw.WithdrawPayDialog
import com.net.petbetu.ui.withdraw.WithdrawRmbDialog
import com.net.petbetu.ui.withdraw.WithdrawTagDialog
import com.net.petbetu.utils.ViewToast
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** N9: cash (coin) withdrawal: its targets, the fee and steps, the payment account, the improve popup, refusals. */
@RunWith(RobolectricTestRunner::class)
class CashWithdrawalTest {

    private inline fun <reified T : DialogFragment> shown(activity: Activity): T {
        Host.idleUntil(5_000) { Host.dialogs(activity).any { it is T } }
        // single() fails if two dialogs of the type are shown at once.
        return Host.dialogs(activity).filterIsInstance<T>().single()
    }

    private inline fun <reified T : DialogFragment> gone(activity: Activity) =
        Host.idleUntil(3_000) { Host.dialogs(activity).none { it is T } }

    /**
     * Needs the dialog created and its window present, or the !! throws.
     */
    private val DialogFragment.root: View get() = dialog!!.window!!.decorView

    /** The cash dialog opened by the game's route, its list loaded. */
    private fun openCash(activity: Activity): WithdrawRmbDialog {
        Game.raise("route", "petmaster://app/WithdrawRmbDialog")
        // Waits until the list has rows, since they come from a request to the server.
        return shown<WithdrawRmbDialog>(activity).also { dialog -> Host.idleUntil { (dialog.binding.rvList.adapter?.itemCount ?: 0) > 0 } }
    }

    private fun WithdrawRmbDialog.row(i: Int): View {
        binding.rvList.scrollToPosition(i)
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so the
        // list is scrolled and run first.
        Host.idleUntil(0, 100)
        return binding.rvList.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** A tap on [text] as a user makes it: it reaches the clickable view around the text, past the app's 500 ms guard. */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var view = find(root) ?: error("no \"$text\" in ${Game.texts(root)}")
        // Climbs parent by parent to the first clickable view; a text with no clickable ancestor
        // fails once the climb passes the root.
        while (!view.isClickable) view = view.parent as View
        Game.tap(view)
    }

    @Test
    fun enoughCoinsShowTheFeeTheStepsAndThePaymentAccount() {
        val activity = Game.host()
        StandInServer.state.user!!.coins = 5_000
        val cash = openCash(activity)
        val texts = Game.texts(cash.root)
        // 5000 coins at 10000 coins to 1 yuan show as a 0.5 balance; the rows list 0.30 for 3000
        // coins and 1.00 for 10000.
        assertTrue(texts.toString(), texts.containsAll(listOf("0.5", "10000金币=1元", "0.30元", "需3000金币", "1.00元", "需10000金币")))

        tap(cash.root, "立即提现")
        val pay = shown<WithdrawPayDialog>(activity)
        // The pause lets the steps appear one after the other, so the third step is at full alpha
        // when read.
        Host.idleUntil(0, 3_500)
        assertTrue(Game.texts(pay.root).containsAll(listOf(StandInServer.state.user!!.nickname, "手续费(元)", "0", "提交申请", "审核", "系统审核", "到账", "打款至微信零钱")))
        assertEquals("the steps come in one by one", 1f, pay.binding.tvThirdContent.alpha)
        tap(pay.root, "确定")
        assertTrue(gone<WithdrawPayDialog>(activity))

        // With 5000 coins the first row, needing 3000, is within reach and opens the payment
        // account dialog.
        Game.tap(cash.row(0))
        val account = shown<PaymentDialog>(activity)
        assertEquals(listOf(StandInServer.state.user!!.nickname, "0.30", "提现0.30元将消耗3000金币", "现金提现需要连续登录3天", "确认信息无误"), Game.texts(account.root))
        tap(account.root, "确认信息无误")
        assertTrue(gone<PaymentDialog>(activity))
        assertTrue("the cash dialog stays", cash.dialog!!.isShowing)
    }

    @Test
    fun rowsOutOfTurnOrOutOfReachAndServerRefusalsAreShown() {
        val activity = Game.host()
        StandInServer.state.user!!.coins = 10_000
        val cash = openCash(activity)
        // Row 1 is tapped before row 0 has been withdrawn, so the tips dialog answers instead of a
        // payment.
        Game.tap(cash.row(1))
        val tip = shown<TxTipsDialog>(activity)
        assertEquals(listOf("温馨提示", "请先完成上一档提现"), Game.texts(tip.root))
        assertEquals("继续赚钱", tip.btnName)
        Game.tap(tip.binding.closeView)
        assertTrue(gone<TxTipsDialog>(activity))

        // Row 2 is out of reach for the 10000-coin balance and gives only a toast.
        assertEquals("金币余额不足", Game.toastOf { Game.tap(cash.row(2)) })
        Host.idleUntil { ViewToast.toastView == null }

        StandInServer.failNext("api/configBizMeta/coinWithdrawalTask", 500, "提现功能维护中")
        // A failed list request ends in the server's message as the toast.
        assertEquals("提现功能维护中", Game.toastOf { Game.emit("route", "petmaster://app/WithdrawRmbDialog") })
    }

    @Test
    fun targetsNotReachedFromTheCashDialogAndFromTheGame() {
        val activity = Game.host()
        StandInServer.state.user!!.coins = 1_000
        val cash = openCash(activity)
        tap(cash.root, "立即提现")
        val target = shown<WithdrawTagDialog>(activity)
        Host.idleUntil(0, 1_000)
        // 1000 coins is 0.10 at 10000 coins per yuan, below every target, so the target dialog
        // comes instead of the pay dialog.
        assertTrue(Host.idleUntil { Game.texts(target.root).containsAll(listOf("当前可提现", "0.10元", "金币满额即可提现")) })
        tap(target.root, "确定")
        assertTrue("both close", gone<WithdrawTagDialog>(activity) && gone<WithdrawRmbDialog>(activity))
        assertTrue("a local target is not the game's popup", Game.sentTo("dynamicEnd").isEmpty())

        Game.raise("showDynamic", """{"popupCode":105,"popupUniqueId":"t1","content":"再过3关可提现","cashAmount":"0.30","buttonType":1}""")
        val fromGame = shown<WithdrawTagDialog>(activity)
        Host.idleUntil(0, 1_000)
        assertTrue(Host.idleUntil { Game.texts(fromGame.root).containsAll(listOf("0.30元", "再过3关可提现")) })
        tap(fromGame.root, "确定")
        assertTrue(gone<WithdrawTagDialog>(activity))
        // The reply keeps only popupCode and popupUniqueId from the popup's JSON, escaped into one
        // string argument.
        assertEquals(listOf("dynamicEnd(\"{\\\"popupCode\\\":105,\\\"popupUniqueId\\\":\\\"t1\\\"}\")"), Game.sentTo("dynamicEnd"))
    }

    @Test
    fun improvePopupShowsTheRankTurnsOnAutoWithdrawalAndClosesItself() {
        val activity = Game.host()
        Game.raise("showDynamic", """{"popupCode":110,"popupUniqueId":"i1","content":"12"}""")
        val improve = shown<ImproveDialog>(activity)
        Host.idleUntil(0, 1_000)
        assertTrue(Host.idleUntil { Game.texts(improve.root) == listOf("恭喜您成为平台第12位幸运用户") })
        // The popup turns autoWithdrawalFlag on in the user's server settings and asks the game to
        // refresh the user.
        assertTrue(Host.idleUntil { StandInServer.state.user!!.settings["autoWithdrawalFlag"] == 1 })
        assertTrue("the app's user is refreshed", Host.idleUntil { Game.sent.contains("refreshUser()") })
        // No dynamicEnd yet: it is sent once, when the popup closes by itself.
        assertFalse(Game.sent.any { it.startsWith("dynamicEnd") })
        // five seconds of real time: under launchWhenResumed the delay runs on the coroutines' own clock, not the main looper's
        assertTrue(Host.idleUntil(10_000) { Host.dialogs(activity).none { it is ImproveDialog } })
        assertEquals(1, Game.sentTo("dynamicEnd").count { "i1" in it })
    }
}
