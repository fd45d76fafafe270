/*
 * Tests how popups queued on StandInServer reach the app in any server answer and are shown one at
 * a time, with each end reported to the game as dynamicEnd carrying its popupUniqueId. Some codes
 * are drawn by the game itself: the app hands them over with dynamicRewardResult and waits for
 * rewardResultBack with the same id before it moves on. Popups wait while the activity is in the
 * background, and a malformed showDynamic event shows nothing. The last test also sends the app's
 * beans through a Parcel and back.
 */
package game

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.net.common.ad.dailog.RewardRedCoinsResultDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.bean.EcpmConfig
import com.net.common.bean.ShortcutBean
import com.net.common.bean.StartUpBean
import com.net.petbetu.bean.WithdrawPopupBean
import com.net.petbetu.ui.dialog.TxRewardDialog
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

    /**
     * Building from a LinkedHashMap keeps the pairs in the order given, so the JSON fields come
     * out as written.
     */
    private fun popup(vararg p: Pair<String, Any?>) = JSONObject(linkedMapOf(*p))

    /**
     * The popupUniqueId of each ended popup, in the order the ends were sent.
     */
    private fun ended() = Game.jsonSentTo("dynamicEnd").map { it.getString("popupUniqueId") }

    @Test
    fun popupsOfAnAnswerShowInOrderAndTheGameIsToldWhenEachEnds() {
        val activity = Game.host()
        // Three popups in one answer: 113, then 401 for the game to draw, then 103, whose cash and
        // red-packet amounts appear in a result dialog.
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
        // The game receives 401's code, id and amount.
        assertEquals(listOf(401, "u2", "0.50"), listOf(handed.getIntValue("popupCode"), handed.getString("popupUniqueId"), handed.getString("redPackAmount")))
        // A rewardResultBack for another id is ignored; only u2 lets the queue move on.
        Game.raise("rewardResultBack", "another")
        Host.idleUntil(1_000)
        assertTrue("the game draws 401 until it says it is done", Host.dialogs(activity).isEmpty())

        Game.raise("rewardResultBack", "u2")
        // Once u2 comes back, 103 shows as a result dialog.
        val result = Game.shown<RewardRedCoinsResultDialog>(activity)
        assertTrue(Game.texts(result.binding.root).containsAll(listOf("0.10元", "0.05元")))
        Game.tap(result.binding.root)
        assertTrue(Host.idleUntil { ended().size == 2 })
        // 401 never ends through dynamicEnd, so only u1 and u3 appear.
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
        // The background call to getLuckBagStart is the server answer that carries the popups
        // here.
        assertTrue(Game.waitCall("api/gameother/getLuckBagStart"))
        Host.idleUntil(3_000)
        // Three seconds in the background with nothing ended shows the popups wait.
        assertTrue("nothing shown in the background", ended().isEmpty())
        Game.controller.restart().start().resume()
        assertTrue(Host.idleUntil { ended().isNotEmpty() })
        // Only b1 ends: 117 gave way without an ad and is not reported.
        assertEquals(listOf("b1"), ended())

        // An empty event and a truncated JSON event are both dropped: nothing more ends and
        // nothing is handed to the game.
        Game.raise("showDynamic", "")
        Game.raise("showDynamic", "{popupCode:")
        Host.idleUntil(4_000)
        assertEquals(listOf("b1"), ended())
        assertFalse(Game.sent.any { it.startsWith("dynamicRewardResult(") })
    }

    /** N15: a reward popup's button runs its caller's callback; its bean, and the app's other beans, come back whole from a parcel. */
    @Test
    fun aRewardPopupRunsItsCallbackAndBeansSurviveAParcel() {
        val activity = Game.host()
        StandInServer.pendingPopups += popup("popupCode" to 107, "popupUniqueId" to "r1", "redPackAmount" to "0.30")
        Game.raise("refresh", "userInfo")
        val reward = Game.shown<TxRewardDialog>(activity)
        // Writes the dialog's arguments to a parcel, rewinds to 0 and reads them back, so the bean
        // is checked after a full round trip.
        val saved = Parcel.obtain().run { writeBundle(reward.arguments); setDataPosition(0); readBundle(TxRewardDialog::class.java.classLoader)!! }
        val bean = saved.getParcelable<DynamicDataBean>("bean")!!
        assertEquals(listOf(107, "r1", "0.30"), listOf(bean.popupCode, bean.popupUniqueId, bean.redPackAmount))

        var tapped: Boolean? = null
        // The callback receives true on the button tap; the lambda's own result is true as well.
        reward.setBtnCallBack { tapped = it; true }
        Game.tap(reward.binding.bottomFrame)
        assertEquals(true, tapped)
        assertTrue(Host.idleUntil { ended() == listOf("r1") })

        // Nested user and tagEcpmConfig objects are parsed so the round trip covers nested
        // parcelables too.
        val startUp = JSON.parseObject("""{"registerTime":5,"startGameSwitch":1,"user":{"userName":"n"},"tagEcpmConfig":{"adSpaceCode":"c","loadFlag":"1"}}""", StartUpBean::class.java)
        val back = parcelled(startUp)
        assertEquals(listOf(5L, 1, "n", "c", "1"), listOf(back.registerTime, back.startGameSwitch, back.user?.userName, back.tagEcpmConfig?.adSpaceCode, back.tagEcpmConfig?.loadFlag))
        assertEquals("1", parcelled(EcpmConfig().apply { loadFlag = "1" }).loadFlag)
        assertEquals("l", parcelled(ShortcutBean().apply { linkUrl = "l" }).linkUrl)
        val withdraw = JSON.parseObject("""{"fee":"0.1","contentList":[{"title":"t","content":"c"}]}""", WithdrawPopupBean::class.java)
        assertEquals(listOf("0.1", "t", "c"), parcelled(withdraw).let { listOf(it.fee, it.contentList!![0]!!.title, it.contentList!![0]!!.content) })
    }

    /**
     * Writes the bean with flags 0, rewinds and reads it back with its own class loader; the !!
     * fails the test if nothing comes back.
     */
    private fun <T : Parcelable> parcelled(bean: T): T = Parcel.obtain().run {
        writeParcelable(bean, 0)
        setDataPosition(0)
        readParcelable<T>(bean.javaClass.classLoader)!!
    }
}
