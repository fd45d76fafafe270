package game

import com.alibaba.fastjson.JSONObject
import com.net.common.ad.dailog.RewardRedCoinsResultDialog
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** N15: the popups any server answer carries are shown one after another, and the game is told when each ends. */
@RunWith(RobolectricTestRunner::class)
class ServerPopupsTest {

    private fun popup(vararg p: Pair<String, Any?>) = JSONObject(linkedMapOf(*p))

    private fun ended() = Game.jsonSentTo("dynamicEnd").map { it.getString("popupUniqueId") }

    @Test
    fun popupsOfAnAnswerShowInOrderAndTheGameIsToldWhenEachEnds() {
        val activity = Game.host()
        StandInServer.pendingPopups += listOf(
            popup("popupCode" to 113, "popupUniqueId" to "u1"),
            popup("popupCode" to 401, "popupUniqueId" to "u2", "redPackAmount" to "0.50"),
            popup("popupCode" to 103, "popupUniqueId" to "u3", "cashAmount" to "0.10", "redPackAmount" to "0.05")
        )
        Game.raise("refresh", "userInfo")

        assertTrue(Host.idleUntil { ended().isNotEmpty() })
        assertEquals(listOf("u1"), ended())
        assertTrue("401 waits for 113 to close", Game.sentTo("dynamicRewardResult").isEmpty())

        assertTrue(Host.idleUntil { Game.sentTo("dynamicRewardResult").isNotEmpty() })
        val handed = Game.jsonSentTo("dynamicRewardResult").single()
        assertEquals(listOf(401, "u2", "0.50"), listOf(handed.getIntValue("popupCode"), handed.getString("popupUniqueId"), handed.getString("redPackAmount")))
        Game.raise("rewardResultBack", "another")
        Host.idleUntil(1_000)
        assertTrue("the game draws 401 until it says it is done", Host.dialogs(activity).isEmpty())

        Game.raise("rewardResultBack", "u2")
        val result = Game.shown<RewardRedCoinsResultDialog>(activity)
        assertTrue(Game.texts(result.binding.root).containsAll(listOf("0.10元", "0.05元")))
        Game.tap(result.binding.root)
        assertTrue(Host.idleUntil { ended().size == 2 })
        assertEquals(listOf("u1", "u3"), ended())
        assertTrue(Host.dialogs(activity).isEmpty())
    }

    @Test
    fun popupsWaitForTheGameToBeBackAnAdPopupWithoutAdGivesWayAndTheGamesOwnPopupMustBeJson() {
        Game.host()
        // 117 plays an interstitial first; with no ad shown it gives way at once.
        StandInServer.pendingPopups += listOf(popup("popupCode" to 117, "popupUniqueId" to "b0", "content" to "通关"), popup("popupCode" to 113, "popupUniqueId" to "b1"))
        // Going to the background tells the server (the lucky bag clock); its answer carries the popup.
        Game.controller.pause().stop()
        assertTrue(Game.waitCall("api/gameother/getLuckBagStart"))
        Host.idleUntil(3_000)
        assertTrue("nothing shown in the background", ended().isEmpty())
        Game.controller.restart().start().resume()
        assertTrue(Host.idleUntil { ended().isNotEmpty() })
        assertEquals(listOf("b1"), ended())

        Game.raise("showDynamic", "")
        Game.raise("showDynamic", "{popupCode:")
        Host.idleUntil(4_000)
        assertEquals(listOf("b1"), ended())
        assertFalse(Game.sent.any { it.startsWith("dynamicRewardResult(") })
    }
}
