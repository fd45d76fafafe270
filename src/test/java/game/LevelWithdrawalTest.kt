/*
 * Drives the level withdrawal dialog and the level-up popup through routes and events raised as
 * the game, then checks the screens, the calls made and what StandInServer recorded. Each test
 * opens its dialogs with Game.raise and finds them among the activity's dialogs with shown. Rows
 * are tapped only after they are scrolled into view and mLastClickMills is cleared. Withdrawals
 * are read back from the server state as bizType and cents pairs, so a claim is proven by what the
 * server stored and not by the screen alone.
 */
package game

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.net.petbetu.ui.dialog.TxSuccessDialog
import com.net.petbetu.ui.level.LevelDialog
import com.net.petbetu.ui.level.LevelUpDialog
import com.xy.xframework.extensions.mLastClickMills
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** N10: the level withdrawal dialog and the level-up popup that leads to it. */
@RunWith(RobolectricTestRunner::class)
class LevelWithdrawalTest {

    /**
     * Waits up to five seconds for a dialog of type T, then returns it; single() fails the test if
     * two such dialogs are open at once, so a duplicate popup cannot pass unnoticed.
     */
    private inline fun <reified T : DialogFragment> shown(activity: Activity): T {
        Host.idleUntil(5_000) { Host.dialogs(activity).any { it is T } }
        return Host.dialogs(activity).filterIsInstance<T>().single()
    }

    /**
     * The dialog's window decor view, so texts are read from everything the window shows; it
     * throws if the dialog has not been created yet.
     */
    private val DialogFragment.root: View get() = dialog!!.window!!.decorView

    /** The level dialog opened by the game's route, its list loaded. */
    private fun openLevels(activity: Activity): LevelDialog {
        Game.raise("route", "petmaster://app/LevelDialog?itemId=1")
        // Waits for a non-empty adapter as well as the dialog, because the rows arrive after the
        // dialog is shown and tapLevel needs them.
        return shown<LevelDialog>(activity).also { dialog -> Host.idleUntil { (dialog.binding.recyclerView.adapter?.itemCount ?: 0) > 0 } }
    }

    /** A tap on the row of level [n], scrolled into view, past the app's 500 ms guard against double taps. */
    private fun LevelDialog.tapLevel(n: Int) {
        // Level n sits at adapter position n - 1, so level 1 is row 0.
        binding.recyclerView.scrollToPosition(n - 1)
        Host.idleUntil(0, 100)
        // Clearing the last-click time lets two taps in one test both count; without it a second
        // tap inside 500 ms would be dropped.
        mLastClickMills = 0
        binding.recyclerView.findViewHolderForAdapterPosition(n - 1)!!.itemView.performClick()
    }

    /**
     * Each stored withdrawal as bizType to amountCents, so the level-1 claim below reads as 3 to
     * 30L.
     */
    private fun withdrawals() = StandInServer.state.user!!.withdrawals.map { it.bizType to it.amountCents }

    @Test
    fun aReachedLevelIsWithdrawnAndTheResultShown() {
        val activity = Game.host()
        val levels = openLevels(activity)
        // With the user as the server starts it, the header shows the amount both as 0.3 and 0.30,
        // and the rows show progress 1/1 for level 1 and 1/2 for level 2.
        assertTrue(Host.idleUntil { Game.texts(levels.root).containsAll(listOf(StandInServer.state.user!!.nickname, "0.3", "0.30", "Lv.1", "1/1", "Lv.2", "1/2", "提现至微信零钱")) })

        levels.tapLevel(1)
        // A level-1 claim pays 30 cents under bizType 3.
        assertTrue(Host.idleUntil { withdrawals() == listOf(3 to 30L) })
        shown<TxSuccessDialog>(activity)
        Host.idleUntil(0, 2_000)
        assertEquals("the celebration plays", View.VISIBLE, levels.binding.pagFinger.visibility)
        // Two list calls: the one that opened the dialog and the reload after the claim.
        assertTrue("the list is loaded again", Host.idleUntil { Game.calls().count { it == "api/configBizMeta/levelWithdrawalTask" } == 2 })
        // A second tap on the same level is refused with a toast and no second withdrawal.
        assertEquals("奖励已领取", Game.toastOf { levels.tapLevel(1) })
    }

    @Test
    fun higherLevelsWaitForAWatchedAdAndOthersAreRefused() {
        val activity = Game.host()
        // With level 2 reached, row 2 is claimable but only behind an ad, and row 3 is still out
        // of reach.
        StandInServer.state.user!!.level = 2
        val levels = openLevels(activity)

        levels.tapLevel(2)
        // Waits the full three seconds, so the assertion below shows the claim never came, not
        // merely that it had not come yet.
        Host.idleUntil(3_000) { "api/configBizMeta/levelWithdrawalTaskGetReward" in Game.calls() }
        assertFalse("no ad was watched: nothing is claimed", "api/configBizMeta/levelWithdrawalTaskGetReward" in Game.calls())

        assertEquals("达到3级可领取", Game.toastOf { levels.tapLevel(3) })

        // Only the next claim call fails, with status 500 and this message, which the dialog shows
        // as its toast while nothing is recorded.
        StandInServer.failNext("api/configBizMeta/levelWithdrawalTaskGetReward", 500, "提现失败，请稍后再试")
        assertEquals("提现失败，请稍后再试", Game.toastOf { levels.tapLevel(1) })
        assertTrue(withdrawals().isEmpty())
    }

    @Test
    fun levelUpPopupLeadsToTheLevelDialogAndTheGameIsToldWhenItCloses() {
        val activity = Game.host()
        StandInServer.state.user!!.level = 2
        // Popup code 109 opens the level-up popup; its content and cash amount fill the texts
        // checked below.
        Game.raise("showDynamic", """{"popupCode":109,"popupUniqueId":"l2","content":"恭喜升到2级","cashAmount":"0.5","levelNumber":"2"}""")
        val up = shown<LevelUpDialog>(activity)
        assertEquals(listOf("恭喜升到2级", "奖励", "0.5元", "查看"), Game.texts(up.root))

        mLastClickMills = 0
        // The button opens the level dialog with itemId and userLevel both 2 and closes the popup.
        up.binding.clBtn.performClick()
        val levels = shown<LevelDialog>(activity)
        assertFalse(up.dialog?.isShowing == true)
        assertEquals("2" to "2", levels.itemId to levels.userLevel)
        Host.idleUntil(0, 1_000)
        assertTrue(Host.idleUntil { Game.texts(levels.root).containsAll(listOf("Lv.2", "2/2")) })
        // The game is not told the popup ended while the level dialog it led to is open;
        // dynamicEnd comes only once the back button closes that dialog.
        assertTrue(Game.sentTo("dynamicEnd").isEmpty())

        mLastClickMills = 0
        levels.binding.ivBack.performClick()
        Host.idleUntil(3_000) { Game.sentTo("dynamicEnd").isNotEmpty() }
        assertEquals(listOf("dynamicEnd(\"{}\")"), Game.sentTo("dynamicEnd"))
    }
}
