/*
 * Tests the lucky bag dialog opened by route, whose content depends on how long ago the user's
 * luckBagStartedAt clock on StandInServer began. The first test sets the clock back 65 minutes and
 * claims the bag. The second checks the refusals, that only one bag shows at a time, and that the
 * bag closes when the activity comes back to the foreground. The game hears through dynamicEnd
 * when a bag ends.
 */
package game

import com.net.petbetu.ui.giftpack.GiftPackDialog
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** N13: the lucky bag of what the pets found while the player was away: shown, claimed, doubled by an ad. */
@RunWith(RobolectricTestRunner::class)
class LuckyBagTest {

    private fun away(minutes: Long) {
        // The extra second keeps the elapsed time from falling short of the whole minutes, so 65
        // minutes reads as 1小时5分0秒.
        StandInServer.state.user!!.luckBagStartedAt = System.currentTimeMillis() - minutes * 60_000 - 1_000
    }

    @Test
    fun theBagShowsWhatThePetsFoundAndItsClaimPaysTheCoins() {
        val activity = Game.host()
        away(65)
        Game.raise("route", "petmaster://app/GiftPackDialog")
        val bag = Game.shown<GiftPackDialog>(activity)
        // The amount comes from the server's answer, so the test waits for it: 425 coins for 65
        // minutes, with 850 as the doubled offer.
        assertTrue(Host.idleUntil { bag.binding.firstText.text == "425" })
        val texts = Game.texts(bag.binding.root)
        assertTrue(texts.toString(), texts.containsAll(listOf("在您离开的 1小时5分0秒 宠物们遇到了如下奇遇：", "425", "850", "领取", "翻倍领取")))
        assertEquals(3, bag.binding.recyclerList.adapter!!.itemCount)
        assertTrue(texts.toString(), texts.any { it.startsWith("小柴在散步时捡到了") })

        Game.tap(bag.binding.firstButton)
        assertTrue(Host.idleUntil { Host.dialogs(activity).isEmpty() })
        // Claiming without the ad pays the single amount, 425, and the bag closes.
        assertEquals(425L, StandInServer.state.user!!.coins)
        assertTrue(Host.idleUntil { Game.sentTo("dynamicEnd").isNotEmpty() })
        assertEquals("{}", Game.jsonSentTo("dynamicEnd").single().toJSONString())
    }

    @Test
    fun nothingFoundIsRefusedNoAdNoDoubleOneBagAtATimeAndItClosesWhenThePlayerComesBack() {
        val activity = Game.host()
        Game.emit("route", "petmaster://app/GiftPackDialog")
        // The route arrives twice, so a second bag is opened while the first one is on its way.
        Game.raise("route", "petmaster://app/GiftPackDialog")
        Host.idleUntil(1_000)
        val bag = Game.shown<GiftPackDialog>(activity)
        assertTrue("a second bag closes itself and leaves the first one's state", GiftPackDialog.isShowed && Game.sentTo("dynamicEnd").isEmpty())
        // With no time away there is nothing to claim, and the dialog stays open.
        assertEquals("暂无可领取的奖励", Game.toastOf { Game.tap(bag.binding.firstButton) })
        assertTrue(bag.isAdded)

        away(20)
        // Twenty minutes away gives something to claim, but the double button needs an ad, which
        // fails here and pays nothing.
        assertEquals("广告显示异常", Game.toastOf { Game.tap(bag.binding.secondButton) })
        assertTrue(bag.isAdded)
        assertEquals(0L, StandInServer.state.user!!.coins)

        Game.raise("route", "petmaster://app/GiftPackDialog")
        Host.idleUntil(1_000)
        // A later route while the bag is open adds no second bag.
        assertEquals(1, Host.dialogs(activity).count { it is GiftPackDialog })

        // Sending the activity to the background and back closes the open bag and clears isShowed,
        // still without paying coins.
        Game.controller.pause().stop()
        Game.controller.restart().start().resume()
        assertTrue(Host.idleUntil { !bag.isAdded })
        assertFalse(GiftPackDialog.isShowed)
        assertEquals(0L, StandInServer.state.user!!.coins)
    }
}
