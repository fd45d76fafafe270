/*
 * Drives the daily cash challenge through the app as a user and the game would. Each test starts
 * from Game.host, sets server data in StandInServer.state, and raises game events: showDynamic
 * with a popupCode, showChallengeDialog with a dialogType, gameInfo and route. It then taps the
 * challenge page and the dialogs those events bring up. Results are read from the scripts the app
 * sends the game (dynamicEnd, dismissGameDialog, startGamePlay, closeGamePlay), from StandInServer
 * requests and withdrawals, and from the texts on screen. gameInfo decides whether an extra chance
 * waits on an ad, and in these tests the ad path ends in the ad-error toast.
 */
package game

import com.net.common.manager.WebEventManager
import com.net.petbetu.ui.dialog.GameChallengeFailedDialog
import com.net.petbetu.ui.dialog.GameChallengeGuideDialog
import com.net.petbetu.ui.dialog.GameChallengeRecordDialog
import com.net.petbetu.ui.dialog.GameChallengeRetainDialog
import com.net.petbetu.ui.dialog.GameChallengeRuleDialog
import com.net.petbetu.ui.dialog.GameChallengeStartDialog
import com.net.petbetu.ui.dialog.GameChallengeSucceedDialog
import com.net.petbetu.ui.dialog.GameChallengeTipsDialog
import com.net.petbetu.ui.dialog.GameChallengeWelfareDialog
import com.net.petbetu.ui.dialog.GameNewChallengeDialog
import com.net.petbetu.ui.dialog.TxSuccessDialog
import com.net.petbetu.ui.game.GamePlayActivity
import com.net.qavideo.cocos.CocosActivity
import com.net.qavideo.cocos.CocosKotlinActivity
import com.xy.xframework.lifecycle.ActivityManager
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ChallengeDay
import server.StandInServer

/** N6: the daily cash challenge: its page, start, the game's start/fail/retry/success popups, record, rules, withdrawal. */
@RunWith(RobolectricTestRunner::class)
class ChallengeTest {

    /** What the app told the game of each dialog that ended. */
    private fun ends() = Game.jsonSentTo("dynamicEnd")

    /**
     * Builds the gameInfo payload with propAdButtonType nested three objects deep. As these tests
     * use it, "2" makes a retry or extra chance wait on a rewarded ad, and "1" lets it start at
     * once.
     */
    private fun propAdButtonType(type: String) =
        """{"gameBaseUserDataVo":{"gameBaseUBarrierDataVo":{"propAdButtonType":"$type"}}}"""

    /** The challenge page as the game opens it, once its data is shown. */
    private fun openPage(): GamePlayActivity {
        // Counts the daily-data requests already made, so the wait below needs a new one; a page
        // opened earlier in the same test has already made one.
        val asked = Game.calls().count { it == "api/challenge/challengeDailyData" }
        Game.raise("route", "petmaster://app/GamePlayActivity")
        val page = Host.next() as GamePlayActivity
        assertTrue(Host.idleUntil { Game.calls().count { it == "api/challenge/challengeDailyData" } > asked })
        // Half a second more, so views bound from that response are filled before callers read
        // them.
        Host.idleUntil(500)
        return page
    }

    /**
     * Class name of the next activity started on the application, or null. Robolectric takes it
     * off its queue when read, so each call sees the following start.
     */
    private fun nextActivity() = shadowOf(Host.app).nextStartedActivity?.component?.className

    @Test
    fun invitedThenStartedAndTheGamesStartFailRetryAndSuccessEndAsTheGameIsTold() {
        // Kept so that later popups can be expected on this same host after the challenge page has
        // closed.
        val host = Game.host()
        // popupCode 201 is the invitation; it shows on the controller's activity, the host started
        // by Game.host.
        Game.raise("showDynamic", """{"popupCode":201,"popupUniqueId":"n1","content":"闯关分现金已解锁"}""")
        val invite = Game.shown<GameNewChallengeDialog>(Game.controller.get())
        assertTrue(Game.texts(invite.binding.root).containsAll(listOf("闯关分现金已解锁", "返回", "去挑战")))
        Game.tap(invite.binding.tvChallenge)
        // Going to the challenge ends the invitation, so exactly one dynamicEnd carrying its
        // popupUniqueId is sent.
        assertEquals("n1", ends().single().getString("popupUniqueId"))

        val page = Host.next() as GamePlayActivity
        // Opened from the invitation, trackFrom is "1". The last test sees "4" from the retain
        // dialog and "3" from the welfare dialog.
        assertEquals("1", page.trackFrom)
        // The chances note is filled only once the daily data is bound, so it is what the test
        // waits on.
        assertTrue(Host.idleUntil { page.binding.tvBtnNotes.text.isNotEmpty() })
        val texts = Game.texts(page.binding.root)
        // A fresh user sees four chances left today and a zero balance. The message printed on
        // failure lists every text.
        assertTrue(texts.toString(), texts.containsAll(listOf("10000", "参与人数:0   达标人数：0", "今日剩余4次", "余额：0元", "规则", "记录", "提现")))
        // The countdown reads mm:ss or hh:mm:ss, and up to three seconds are allowed for its first
        // tick.
        assertTrue("midnight countdown", Host.idleUntil(3_000) { page.binding.tvCountdown.text.matches(Regex("(\\d\\d:)?\\d\\d:\\d\\d")) })

        Game.sent.clear()
        Game.tap(page.binding.flBtn)
        assertTrue(page.isFinishing)
        assertEquals(listOf("startGamePlay()"), Game.sent)
        // Game type 1 marks challenge mode for the game host; Game.host resets it to 0 in every
        // test.
        assertEquals(1, WebEventManager.curGameType)
        val game = Host.next() as CocosKotlinActivity
        // Starting does not launch a second game. The running host comes back as the next
        // activity, stays the one CocosActivity.activity points at, and is the only
        // CocosKotlinActivity in the activity store.
        assertSame("the running game host, told to start, is shown again", host, game)
        assertSame(game, CocosActivity.activity)
        assertEquals(1, ActivityManager.activityStore.count { it.get() is CocosKotlinActivity })

        Game.raise("showDynamic", """{"popupCode":202,"popupUniqueId":"c1","content":"达到100分即可瓜分奖池"}""")
        val start = Game.shown<GameChallengeStartDialog>(game)
        assertTrue(Game.texts(start.binding.root).contains("达到100分即可瓜分奖池"))
        Game.tap(start.binding.bottomFrame)

        // buttonType 99 with a free-retry label. The dialog shows that label and the goal score of
        // 100.
        Game.raise("showDynamic", """{"popupCode":204,"popupUniqueId":"c2","challengeResultScore":"60","challengeSuccessScore":"100","buttonType":99,"buttonText":"免费重试"}""")
        val failed = Game.shown<GameChallengeFailedDialog>(game)
        assertTrue(Game.texts(failed.binding.root).containsAll(listOf("免费重试", "100", "返回")))
        Game.tap(failed.binding.clChallengeAgain)

        Game.raise("showDynamic", """{"popupCode":203,"popupUniqueId":"c3","content":"恭喜挑战成功"}""")
        val succeed = Game.shown<GameChallengeSucceedDialog>(game)
        assertTrue(Game.texts(succeed.binding.root).contains("恭喜挑战成功"))
        Game.tap(succeed.binding.sureFrameLayout)
        // The three taps end the start, failed and succeeded dialogs. Their dynamicEnd types
        // arrive as 5, 7 and 6 in that order, and no dialog is left on the host.
        assertTrue(Host.idleUntil { ends().size == 3 })
        assertEquals(listOf(5, 7, 6), ends().map { it.getIntValue("type") })
        assertTrue(Host.dialogs(game).isEmpty())
    }

    @Test
    fun recordRulesAndTheBalanceWithdrawnOnceThenRefused() {
        Game.host()
        // The first day's figures appear in the record as 10000元, 20人 and 500元, and the second
        // day's share appears as 0元.
        StandInServer.state.user!!.challenge.apply {
            balanceCents = 50
            history += ChallengeDay("2024-05-01", 1_000_000, 20, 50_000)
            history += ChallengeDay("2024-05-02", 800_000, 0, 0)
        }
        val page = openPage()
        // The 50 cents are shown as 0.5 yuan: the balance text drops the trailing zero, while the
        // paid dialog below shows 0.50.
        assertEquals("余额：0.5元", page.binding.tvBalance.text.toString())

        Game.tap(page.binding.tvRecord)
        val record = Game.shown<GameChallengeRecordDialog>(page)
        // Two days give "2期". Only the first, the one with a share, counts as a success ("1期").
        // The total divided is 50_000 + 0 cents = 500 yuan.
        assertTrue(Host.idleUntil { record.binding.tvTotalJoinNum.text == "2期" })
        assertEquals("1期", record.binding.tvTotalSuccessNum.text.toString())
        assertEquals("500", record.binding.tvTotalDivideAmount.text.toString())
        // The record rows bind after the totals, hence the extra idle before reading the list.
        Host.idleUntil(500)
        assertTrue(Game.texts(record.binding.rvRecord).containsAll(listOf("2024-05-01", "10000元", "20人", "500元", "2024-05-02", "0元")))
        Game.tap(record.binding.btnClose)

        Game.tap(page.binding.tvRule)
        val rules = Game.shown<GameChallengeRuleDialog>(page)
        // The rule text arrives after the dialog shows, so the test waits for it.
        assertTrue(Host.idleUntil { rules.binding.tVRule.text.contains("挑战活动规则的内容。") })
        Game.tap(rules.binding.btnClose)
        // Both dialogs are gone before withdrawing, so the next dialog found on the page is the
        // payment one.
        assertTrue(Host.idleUntil { Host.dialogs(page).isEmpty() })

        Game.tap(page.binding.tvWithdraw)
        // The whole 50 cents are paid in a single withdrawal, and the page re-reads a zero
        // balance.
        assertTrue(Host.idleUntil { page.binding.tvBalance.text == "余额：0元" })
        assertEquals(listOf(50L), StandInServer.state.user!!.withdrawals.map { it.amountCents })
        val paid = Game.shown<TxSuccessDialog>(page)
        assertTrue(Game.texts(paid.binding.root).containsAll(listOf("0.50", "现金打款已到账")))
        Game.tap(paid.binding.btnConfirm)

        // With nothing left, the page refuses by itself with the tips dialog naming the 0.3 yuan
        // minimum, and no second withdrawal reaches the server.
        Game.tap(page.binding.tvWithdraw)
        val tips = Game.shown<GameChallengeTipsDialog>(page)
        assertTrue(Game.texts(tips.binding.root).containsAll(listOf("余额不足0.3元，继续挑战赚取奖金吧", "继续")))
        Game.tap(tips.binding.continueButton)
        assertTrue(Host.idleUntil { Host.dialogs(page).isEmpty() })
        assertEquals(1, StandInServer.state.user!!.withdrawals.size)
    }

    @Test
    fun noChanceLeftIsToldAndAnAdChanceStartsOnlyWhenTheGameMakesItFree() {
        Game.host()
        // Raised before the page opens, so the start button already works in ad-required mode.
        Game.raise("gameInfo", propAdButtonType("2"))
        // Four used times leave none of the daily four. The start tap only shows the no-chances
        // toast and the page stays.
        StandInServer.state.user!!.challenge.usedTimes = 4
        val spent = openPage()
        assertEquals("今日挑战机会已用完，请明日再来~", Game.toastOf { Game.tap(spent.binding.flBtn) })
        assertFalse(spent.isFinishing)
        Game.sent.clear()
        // Back from the page closes it and sends closeGamePlay() and nothing else.
        Game.tap(spent.binding.ivBack)
        assertTrue(spent.isFinishing)
        assertEquals("the game leaves challenge mode", listOf("closeGamePlay()"), Game.sent)

        // One used time leaves three, as the note shows. The chance exists but needs an ad in mode
        // "2".
        StandInServer.state.user!!.challenge.usedTimes = 1
        val byAd = openPage()
        assertEquals("今日剩余3次", byAd.binding.tvBtnNotes.text.toString())
        Game.sent.clear()
        // No ad can play, so the ad-error toast shows, the page stays, and startGamePlay is not
        // sent.
        assertEquals("广告显示异常", Game.toastOf { Game.tap(byAd.binding.flBtn) })
        assertFalse(byAd.isFinishing)
        assertTrue(Game.sentTo("startGamePlay").isEmpty())

        // In mode "1" the same tap starts at once: the page finishes, startGamePlay() is sent, and
        // the game host is the next activity started.
        Game.raise("gameInfo", propAdButtonType("1"))
        Game.tap(byAd.binding.flBtn)
        assertTrue(byAd.isFinishing)
        assertEquals(listOf("startGamePlay()"), Game.sentTo("startGamePlay"))
        assertEquals(CocosKotlinActivity::class.java.name, nextActivity())
    }

    @Test
    fun aFailedChallengeRetriesOnlyWithAChanceOrAnAdAndBackAsksFirst() {
        val game = Game.host()
        Game.raise("gameInfo", propAdButtonType("2"))
        // buttonType 100 with no chances left. The retry tap swaps the dialog's content for the
        // no-chances message instead of ending it.
        Game.raise("showDynamic", """{"popupCode":204,"popupUniqueId":"f1","challengeResultScore":"30","challengeSuccessScore":"100","buttonType":100,"buttonText":"重新挑战"}""")
        val noChance = Game.shown<GameChallengeFailedDialog>(game)
        Game.tap(noChance.binding.clChallengeAgain)
        assertTrue(Game.texts(noChance.binding.clContent).contains("今日挑战机会已用完，请明日再来~"))
        assertTrue(noChance.isAdded && ends().isEmpty())
        // Back on that dialog ends it with type 6, the first and only dynamicEnd so far.
        Game.tap(noChance.binding.flChallengeBack)
        assertEquals(6, ends().single().getIntValue("type"))

        // Back pressed during a challenge: the game asks first; a failure arriving meanwhile closes the question.
        Game.raise("showChallengeDialog", """{"dialogType":"3"}""")
        // dialogType 3 is the leave-challenge question. Without a content field it shows its own
        // warning with quit and stay buttons.
        val asked = Game.shown<GameChallengeTipsDialog>(game)
        assertTrue(Game.texts(asked.binding.root).containsAll(listOf("返回将失去闯关进度，且消耗一次挑战机会！", "退出", "留下")))
        // buttonType 1 is retry by video. A failure arriving now closes the open question.
        Game.raise("showDynamic", """{"popupCode":204,"popupUniqueId":"f2","challengeResultScore":"30","challengeSuccessScore":"100","buttonType":1,"buttonText":"看视频重试"}""")
        val byAd = Game.shown<GameChallengeFailedDialog>(game)
        assertTrue(Host.idleUntil { !asked.isAdded })
        // The ad cannot play, so the toast shows and the failed dialog stays without a new
        // dynamicEnd.
        assertEquals("广告显示异常", Game.toastOf { Game.tap(byAd.binding.clChallengeAgain) })
        assertTrue(byAd.isAdded)
        assertEquals(1, ends().size)
        Game.tap(byAd.binding.flChallengeBack)

        // A content field replaces the default warning text.
        Game.raise("showChallengeDialog", """{"dialogType":"3","content":"现在退出将消耗一次机会"}""")
        val back = Game.shown<GameChallengeTipsDialog>(game)
        assertTrue(Game.texts(back.binding.root).contains("现在退出将消耗一次机会"))
        Game.tap(back.binding.quitButton)
        // Quitting answers the game with action 2 for dialog type 3.
        assertEquals(listOf("{\"action\":2,\"type\":3}"), Game.jsonSentTo("dismissGameDialog").map { it.toJSONString() })
        assertTrue(Host.idleUntil { Host.dialogs(game).isEmpty() })
    }

    @Test
    fun theGamesGuideRetainAndWelfareDialogsLeadToTheChallenge() {
        val game = Game.host()
        // dialogType 5 is the guide. A tap on it answers action 0 for type 5.
        Game.raise("showChallengeDialog", """{"dialogType":"5"}""")
        val guide = Game.shown<GameChallengeGuideDialog>(game)
        Game.tap(guide.binding.frameLayout)
        assertEquals(listOf("{\"action\":0,\"type\":5}"), Game.jsonSentTo("dismissGameDialog").map { it.toJSONString() })

        // dialogType 1 is the retain dialog. It shows reward and content, and its challenge button
        // answers action 1 for type 1 and opens the page with trackFrom "4".
        Game.raise("showChallengeDialog", """{"dialogType":"1","reward":"8888","content":"再坚持一下就能瓜分奖池"}""")
        val retain = Game.shown<GameChallengeRetainDialog>(game)
        assertTrue(Game.texts(retain.binding.root).containsAll(listOf("8888", "再坚持一下就能瓜分奖池", "留下继续", "立即挑战")))
        Game.tap(retain.binding.btnChallenge)
        assertEquals("{\"action\":1,\"type\":1}", Game.jsonSentTo("dismissGameDialog").last().toJSONString())
        assertEquals("4", (Host.next() as GamePlayActivity).trackFrom)

        // popupCode 205 is the welfare dialog, which shows buttonText as the amount. Going to the
        // challenge ends w1 and opens the page with trackFrom "3".
        Game.raise("showDynamic", """{"popupCode":205,"popupUniqueId":"w1","buttonText":"20000"}""")
        val welfare = Game.shown<GameChallengeWelfareDialog>(game)
        assertTrue(Game.texts(welfare.binding.root).containsAll(listOf("20000", "去挑战")))
        Game.tap(welfare.binding.tvChallenge)
        assertEquals("w1", ends().single().getString("popupUniqueId"))
        assertEquals("3", (Host.next() as GamePlayActivity).trackFrom)
    }
}
