/*
 * Raises the game's gameInfo and showPropDialog events and follows the prop dialog and the fail
 * dialog to the dynamicEnd message the app sends back. gameInfo comes first because its
 * propAdButtonType decides whether the prop is used at once (1) or only after an ad (2). A num of
 * 0 skips the prop dialog and shows the fail dialog directly. Each test ends by checking that no
 * dialog is left.
 */
package game

import android.view.View
import com.net.petbetu.ui.game.GameFailDialog
import com.net.petbetu.ui.prop.PropDialog
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/** N5: props and revive offered by the game, and a lost level. */
@RunWith(RobolectricTestRunner::class)
class PropAndFailTest {

    /** What the app told the game of each dialog that ended. */
    private fun ends() = Game.jsonSentTo("dynamicEnd")

    /**
     * The nested gameInfo JSON with only propAdButtonType set, the one field these tests vary.
     */
    private fun propAdButtonType(type: String) =
        """{"gameBaseUserDataVo":{"gameBaseUBarrierDataVo":{"propAdButtonType":"$type"}}}"""

    @Test
    fun aFreePropIsUsedOnTheServerAndTheGameIsToldWhichOne() {
        val activity = Game.host()
        Game.raise("gameInfo", propAdButtonType("1"))
        Game.raise("showPropDialog", """{"num":"2","type":"3"}""")
        val prop = Game.shown<PropDialog>(activity)
        assertTrue(Game.texts(prop.binding.root).containsAll(listOf("重新洗牌场上的箱子", "本局还剩2次", "使用", "放弃")))

        // Tapping the content uses the prop: the server records one use of type 3, the game gets
        // propType 3 and the dialog closes.
        Game.tap(prop.binding.llContent)
        assertTrue(Host.idleUntil { ends().isNotEmpty() })
        assertEquals(3, ends().single().getIntValue("propType"))
        assertEquals(mapOf("3" to 1), StandInServer.state.user!!.propsUsed)
        assertTrue(Host.dialogs(activity).isEmpty())
    }

    @Test
    fun reviveNeedsAnAdAndDecliningItLosesTheLevel() {
        val activity = Game.host()
        Game.raise("gameInfo", propAdButtonType("2"))
        // Type 4 is the revive offer; failTip carries over to the fail dialog shown if it is
        // declined.
        Game.raise("showPropDialog", """{"num":"1","type":"4","failTip":"差一点就过关了","failBtnType":"1"}""")
        val revive = Game.shown<PropDialog>(activity)
        assertTrue(Game.texts(revive.binding.root).contains("是否刷新当前3辆车并继续游戏"))
        // The uses-left count is hidden for a revive.
        assertEquals(View.GONE, revive.binding.tvNum.visibility)

        // With propAdButtonType 2 the tap wants an ad, which fails here, so no prop call is made
        // and the dialog stays.
        assertEquals("广告显示异常", Game.toastOf { Game.tap(revive.binding.llContent) })
        assertTrue("stays, nothing used", revive.isAdded && ends().isEmpty())
        assertFalse("api/petGame/gameUseProp" in Game.calls())

        // Tapping outside the content declines, which replaces the revive dialog with the fail
        // dialog.
        Game.tap(revive.binding.flContainer)
        val fail = Game.shown<GameFailDialog>(activity)
        assertFalse(revive.isAdded)
        assertTrue(Game.texts(fail.binding.root).containsAll(listOf("差一点就过关了", "继续")))
        // "继续" asks for an ad; whatever the ad does, the level ends.
        Game.tap(fail.binding.tvContinue)
        assertTrue(Host.idleUntil { ends().isNotEmpty() })
        // Both fail paths end the level with type 3 in dynamicEnd.
        assertEquals(3, ends().single().getIntValue("type"))
        assertTrue(Host.idleUntil { Host.dialogs(activity).isEmpty() })
    }

    @Test
    fun noPropLeftShowsTheFailDialogWhoseCloseEndsTheLevel() {
        val activity = Game.host()
        Game.raise("showPropDialog", """{"num":"0","type":"1"}""")
        val fail = Game.shown<GameFailDialog>(activity)
        // num 0 means no prop dialog at all.
        assertTrue(Host.dialogs(activity).none { it is PropDialog })
        // With no failTip the tip view is INVISIBLE, keeping its space, not GONE.
        assertEquals("no tip given", View.INVISIBLE, fail.binding.tvTip.visibility)
        Game.tap(fail.binding.ivClose)
        assertTrue(Host.idleUntil { ends().isNotEmpty() })
        assertEquals(3, ends().single().getIntValue("type"))
        assertTrue(Host.dialogs(activity).isEmpty())
    }
}
