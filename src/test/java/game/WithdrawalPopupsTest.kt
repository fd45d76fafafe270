/*
 * Raises game events that open withdrawal popups on the game host and checks their texts, where
 * their buttons lead, and that each close sends the game exactly one dynamicEnd carrying the
 * popup's id. shown() idles until a dialog of a type appears, and tap() gets past the click guard.
 * popup() and adButtonType() raise the game's showDynamic and gameInfo events, and ends() counts
 * dynamicEnd messages for an id. propAdButtonType, set through gameInfo, decides whether a rate-up
 * button waits for a rewarded ad, so it is cleared after each test.
 */
package game

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import com.net.common.manager.WebEventManager
import com.net.petbetu.ui.dialog.RateUpDialog
import com.net.petbetu.ui.dialog.TxRewardDialog
import com.net.petbetu.ui.dialog.TxTipsDialog
import com.net.petbetu.ui.level.LevelDialog
import com.net.petbetu.ui.withdraw.WithdrawRmbDialog
import com.xy.xframework.extensions.mLastClickMills
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** N11: the reward, rate-up and tip popups of withdrawals, each ending with the game told. */
@RunWith(RobolectricTestRunner::class)
class WithdrawalPopupsTest {

    private inline fun <reified T : DialogFragment> shown(activity: Activity): T {
        // Waits up to five seconds for the dialog; single() then fails if more than one dialog of
        // that type is showing.
        Host.idleUntil(5_000) { Host.dialogs(activity).any { it is T } }
        return Host.dialogs(activity).filterIsInstance<T>().single()
    }

    private val DialogFragment.root: View get() = dialog!!.window!!.decorView

    /** A tap past the app's 500 ms guard against double taps. */
    private fun tap(view: View) {
        // Zeroing the last-click time makes the guard treat this as a first tap. A timeout of 0
        // makes idleUntil run exactly one 100 ms step, so the click's posted work runs, and then
        // return.
        mLastClickMills = 0
        view.performClick()
        Host.idleUntil(0, 100)
    }

    private fun popup(json: String) = Game.raise("showDynamic", json)

    /** The game's state: "1" = its buttons need no rewarded ad. */
    private fun adButtonType(type: String) =
        Game.raise("gameInfo", """{"gameBaseUserDataVo":{"gameBaseUBarrierDataVo":{"propAdButtonType":"$type"}}}""")

    /** The game's state is kept by the app for the process; the next test starts a new one. */
    @After
    fun forgetTheGamesState() {
        // A value left set would make a later test's ad checks depend on the order the tests run
        // in.
        WebEventManager.propAdButtonType = null
    }

    /**
     * The message holds the popup's JSON escaped inside a string literal, so the id is matched
     * with backslash-escaped quotes around the key and the value.
     */
    private fun ends(id: String) = Game.sentTo("dynamicEnd").count { "\\\"popupUniqueId\\\":\\\"$id\\\"" in it }

    @Test
    fun aRedPacketPrizeShowsItsRewardPopupUntilTaken() {
        val activity = Game.host()
        // The prize event alone must show the reward popup and leave the user's diamondCents at
        // 10, which the popup shows as +0.10.
        Game.raise("prizeDialog", """{"orderNo":"o1","bonusType":"2"}""")
        val reward = shown<TxRewardDialog>(activity)
        assertEquals(listOf("+0.10元", "领取"), Game.texts(reward.root))
        assertEquals(10L, StandInServer.state.user!!.diamondCents)
        // The id is read from the popup's own data, since the prize event carried none.
        val id = reward.bean!!.popupUniqueId!!

        Host.idleUntil(0, 1_000)
        tap(reward.binding.bottomFrame)
        assertFalse(reward.dialog?.isShowing == true)
        assertEquals(1, ends(id))
    }

    @Test
    fun rateUpGoesWhereItsButtonPointsOrWaitsForTheAd() {
        val activity = Game.host()
        // 0 means buttons that point at a rewarded ad need the ad to be watched.
        adButtonType("0")
        popup("""{"popupCode":108,"popupUniqueId":"r1","withdrawalRateOld":"1%","withdrawalRateNew":"30%","buttonUrl":"petmaster://app/WithdrawRmbDialog"}""")
        val rate = shown<RateUpDialog>(activity)
        // The rates 1% and 30% are drawn as background pictures; 2.5% below has no picture and is
        // written as text.
        assertNotNull("known rates are pictures", rate.binding.tvRate.background)
        assertNotNull(rate.binding.tvRate2.background)
        tap(rate.binding.tvSure)
        shown<WithdrawRmbDialog>(activity)
        assertFalse(rate.dialog?.isShowing == true)
        assertEquals(1, ends("r1"))
        // Dismisses everything so that the next shown<RateUpDialog> finds only the new popup;
        // single() would fail with two.
        Host.dialogs(activity).forEach { it.dismissAllowingStateLoss() }

        popup("""{"popupCode":108,"popupUniqueId":"r2","withdrawalRateOld":"1%","withdrawalRateNew":"2.5%","buttonUrl":"petmaster://app/playRewardAd?bizParams=rate"}""")
        val byAd = shown<RateUpDialog>(activity)
        assertEquals("another rate is written", "2.5%", byAd.binding.tvRate2.text.toString())
        assertNull(byAd.binding.tvRate2.background)
        tap(byAd.binding.tvSure)
        // Allows three seconds for an end message that must not come. idleUntil returns false
        // here, and the wait gives a late message time to show up before the assertion.
        Host.idleUntil(3_000) { ends("r2") > 0 }
        assertTrue("the ad was not watched: it stays", byAd.dialog!!.isShowing)
        assertEquals(0, ends("r2"))

        // Switches to 1 while the popup stays open. The next tap on the same button must now close
        // it, so the type is read when the button is tapped, not when the popup opened.
        adButtonType("1")
        tap(byAd.binding.tvSure)
        assertFalse("no ad needed: it closes", byAd.dialog?.isShowing == true)
        assertEquals(1, ends("r2"))
    }

    @Test
    fun aTipGoesOnWhereItPointsOrIsClosed() {
        val activity = Game.host()
        adButtonType("0")
        popup("""{"popupCode":112,"popupUniqueId":"t1","content":"红包余额不足，继续赚钱吧","buttonType":2,"buttonUrl":"petmaster://app/LevelDialog"}""")
        val tip = shown<TxTipsDialog>(activity)
        assertEquals(listOf("温馨提示", "红包余额不足，继续赚钱吧"), Game.texts(tip.root))
        tap(tip.binding.bottomFrame)
        // The tip's bottom button follows buttonUrl, and the level dialog must appear before the
        // tip counts as closed.
        shown<LevelDialog>(activity)
        assertFalse(tip.dialog?.isShowing == true)
        assertEquals(1, ends("t1"))
        Host.dialogs(activity).forEach { it.dismissAllowingStateLoss() }

        popup("""{"popupCode":112,"popupUniqueId":"t2","content":"提现审核中","buttonType":1,"buttonUrl":"petmaster://app/LevelDialog"}""")
        val closed = shown<TxTipsDialog>(activity)
        tap(closed.binding.closeView)
        assertFalse(closed.dialog?.isShowing == true)
        assertEquals(1, ends("t2"))
        // Another half second lets any navigation posted by closing run, so an absent LevelDialog
        // means none was started.
        Host.idleUntil(0, 500)
        assertTrue("closing goes nowhere", Host.dialogs(activity).none { it is LevelDialog })
    }
}
