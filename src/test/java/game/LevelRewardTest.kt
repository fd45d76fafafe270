/*
 * Covers the level-reward popups raised through showDynamic. popupCode 104 is a cleared level; 101
 * and 102 are red packets that the server queues in pendingPopups and hands over on a userInfo
 * refresh. Claims go to getCleanCarReward on StandInServer, and its cashCents and diamondCents
 * show what was paid. Every popup that closes is reported to the game as a dynamicEnd. Ad-bound
 * buttons end in the ad-error toast, and propAdButtonType from gameInfo decides whether a withdraw
 * button needs an ad.
 */
package game

import android.view.View
import com.alibaba.fastjson.JSONObject
import com.net.common.ad.dailog.RewardRedCoinsResultDialog
import com.net.petbetu.ui.dialog.GxCrossDialog
import com.net.petbetu.ui.dialog.GxRewardDialog
import com.net.petbetu.ui.game.GameRewardDialog
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** N4: a level cleared, its red packet claimed with getCleanCarReward, and the result shown. */
@RunWith(RobolectricTestRunner::class)
class LevelRewardTest {

    /**
     * linkedMapOf keeps the keys in the order given.
     */
    private fun popup(vararg p: Pair<String, Any?>) = JSONObject(linkedMapOf(*p))

    /** What the app told the game of each dialog that ended. */
    private fun ends() = Game.jsonSentTo("dynamicEnd")

    @Test
    fun levelClearedThenTheRedPacketClaimedAndItsResultShown() {
        val activity = Game.host()
        // popupCode 104 with buttonType 1 is a plain confirm. The dialog shows the cash amount
        // with 元 added.
        Game.raise("showDynamic", """{"popupCode":104,"popupUniqueId":"lv3","cashAmount":"0.3","content":"再过2关可提现","buttonType":1}""")
        val cross = Game.shown<GxCrossDialog>(activity)
        assertTrue(Game.texts(cross.binding.root).toString(), Game.texts(cross.binding.root).containsAll(listOf("恭喜通关", "0.3元", "再过2关可提现")))
        Game.tap(cross.binding.tvSure)
        assertTrue(Host.idleUntil { ends().isNotEmpty() })
        assertEquals("lv3", ends().single().getString("popupUniqueId"))
        assertTrue(Host.dialogs(activity).isEmpty())

        // Queued on the server and delivered with the next user info, which the refresh event
        // fetches.
        StandInServer.pendingPopups += popup(
            "popupCode" to 101, "cashAmount" to "0.30", "redPackAmount" to "0.05", "redPackSoundEffectsFlag" to 0,
            "buttonUrl" to "petmaster://app/playRewardAd?bizParams=bizSceneCode%3D116", "buttonText2" to "仅要原奖励"
        )
        Game.raise("refresh", "userInfo")
        val reward = Game.shown<GameRewardDialog>(activity)
        assertTrue(Game.texts(reward.binding.root).containsAll(listOf("0.30元", "0.05元", "领取", "仅要原奖励")))

        // The ad button fails, the dialog stays, and no claim is sent.
        assertEquals("no ad to watch", "广告显示异常", Game.toastOf { Game.tap(reward.binding.clBtn) })
        assertTrue(reward.isAdded)
        assertTrue("getCleanCarReward" !in Game.calls().joinToString())

        // Keeping the base reward claims it. 0.30 is paid as 30 cents of cash and 0.05 as 5 cents
        // of diamonds.
        Game.tap(reward.binding.tvBtn)
        val result = Game.shown<RewardRedCoinsResultDialog>(activity)
        assertTrue(Game.texts(result.binding.root).containsAll(listOf("0.30元", "0.05元")))
        val user = StandInServer.state.user!!
        assertEquals(30L, user.cashCents)
        assertEquals(5L, user.diamondCents)
        assertTrue(Host.idleUntil { ends().size == 2 })
        // Two ends: the cross dialog's, and popupCode 103 sent when the result dialog closes, not
        // the red packet's own.
        assertEquals("the red packet's end is left to its result", 103, ends().last().getIntValue("popupCode"))
    }

    @Test
    fun crossWithdrawNeedsAnAdUnlessTheGameMakesItFreeAndOtherwiseFollowsItsRoute() {
        val activity = Game.host()
        // Mode "2" makes the ad-bound withdraw button wait on an ad.
        Game.raise("gameInfo", propAdButtonType("2"))
        Game.raise("showDynamic", """{"popupCode":104,"popupUniqueId":"c1","cashAmount":"1","buttonType":2,"buttonUrl":"petmaster://app/playRewardAd?bizParams=bizSceneCode%3D116"}""")
        val cross = Game.shown<GxCrossDialog>(activity)
        assertEquals("广告显示异常", Game.toastOf { Game.tap(cross.binding.tvSure) })
        assertTrue("stays until an ad is watched", cross.isAdded && ends().isEmpty())

        Game.raise("gameInfo", propAdButtonType("1"))
        // In mode "1" the same tap ends the dialog at once.
        Game.tap(cross.binding.tvSure)
        assertTrue(Host.idleUntil { ends().isNotEmpty() && !cross.isAdded })
        assertEquals("c1", ends().single().getString("popupUniqueId"))

        Game.raise("gameInfo", propAdButtonType("2"))
        // A buttonUrl that is not an ad is followed as a route, even in mode "2", and the dialog
        // still ends.
        Game.raise("showDynamic", """{"popupCode":104,"popupUniqueId":"c2","cashAmount":"1","buttonType":2,"buttonUrl":"petmaster://app/TiXianListActivity"}""")
        val toWithdraw = Game.shown<GxCrossDialog>(activity)
        Game.tap(toWithdraw.binding.tvSure)
        assertEquals("com.net.petbetu.ui.activity.TiXianListActivity", shadowOf(Host.app).nextStartedActivity.component!!.className)
        assertTrue(Host.idleUntil { ends().size == 2 && !toWithdraw.isAdded })
        assertEquals("c2", ends().last().getString("popupUniqueId"))
    }

    @Test
    fun theBaseRewardIsKeptWithoutAnAdAClaimIsPaidOnceAndRefusalsAreShown() {
        val activity = Game.host()
        // popupCode 102 with id r1 is queued for the next refresh.
        StandInServer.pendingPopups += popup(
            "popupCode" to 102, "popupUniqueId" to "r1", "redPackAmount" to "0.08",
            "buttonUrl" to "petmaster://app/playRewardAd?bizParams=bizSceneCode%3D116"
        )
        Game.raise("refresh", "userInfo")
        val reward = Game.shown<GxRewardDialog>(activity)
        assertTrue(Game.texts(reward.binding.root).containsAll(listOf("领取", "仅要原奖励")))
        assertEquals("广告显示异常", Game.toastOf { Game.tap(reward.binding.tvSure) })
        assertTrue(reward.isAdded)

        // btn2 keeps the base reward: 0.08 is paid as 8 cents of diamonds.
        Game.tap(reward.binding.btn2)
        val result = Game.shown<RewardRedCoinsResultDialog>(activity)
        assertTrue(Game.texts(result.binding.root).contains("0.08元"))
        assertTrue(Host.idleUntil { ends().isNotEmpty() })
        val user = StandInServer.state.user!!
        assertEquals(8L, user.diamondCents)

        // The game shows the same red packet again: the server refuses, the game is told it ended.
        Game.raise("showDynamic", """{"popupCode":102,"popupUniqueId":"r1","redPackAmount":"0.08"}""")
        val again = Game.shown<GxRewardDialog>(activity)
        // The server refuses the repeat of r1. The dialog closes with a dynamicEnd, and the
        // balance stays at 8.
        assertEquals("奖励已领取", Game.toastOf { Game.tap(again.binding.btn2) })
        assertTrue(Host.idleUntil { !again.isAdded })
        assertEquals("r1", ends().last().getString("popupUniqueId"))
        assertEquals(8L, user.diamondCents)

        // Any other refusal of the server is shown the same way.
        StandInServer.failNext("api/petGame/getCleanCarReward", 500, "活动太火爆，请稍后再试")
        Game.raise("showDynamic", """{"popupCode":101,"popupUniqueId":"r2","cashAmount":"0.3","redPackAmount":"0.05"}""")
        val refused = Game.shown<GameRewardDialog>(activity)
        assertEquals("活动太火爆，请稍后再试", Game.toastOf { Game.tap(refused.binding.tvBtn) })
        assertTrue(Host.idleUntil { !refused.isAdded })
        assertEquals("r2", ends().last().getString("popupUniqueId"))
        // Nothing was paid for r2: diamonds stay 8 and cash stays 0.
        assertEquals(listOf(8L, 0L), listOf(user.diamondCents, user.cashCents))

        // A red packet the server never sent is refused.
        Game.raise("showDynamic", """{"popupCode":102,"popupUniqueId":"r3","redPackAmount":"0.08"}""")
        val unknown = Game.shown<GxRewardDialog>(activity)
        // r3 was never queued, so the server has no such reward and refuses it.
        assertEquals("奖励不存在", Game.toastOf { Game.tap(unknown.binding.btn2) })
        assertTrue(Host.idleUntil { !unknown.isAdded })
        assertEquals(8L, user.diamondCents)
        assertTrue(Host.dialogs(activity).isEmpty())
    }

    /**
     * The same gameInfo payload builder as ChallengeTest's.
     */
    private fun propAdButtonType(type: String) =
        """{"gameBaseUserDataVo":{"gameBaseUBarrierDataVo":{"propAdButtonType":"$type"}}}"""
}
