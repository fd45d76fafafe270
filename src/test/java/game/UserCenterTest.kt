/*
 * Drives the personal-centre dialog that the game opens through its route event, against the
 * StandInServer user, and checks where each control leads. userCenter() raises the route on a
 * running game host and idles until the dialog's invite code is bound, so each test starts from a
 * dialog that already shows the server's user. The first test follows the switches to the server,
 * to DataStoreManager and to messages sent to the game, then logs out and signs back in. The
 * second test makes the save fail, cancels the exit prompt and opens account deletion.
 */
package game

import com.alibaba.fastjson.JSON
import com.net.common.manager.DataStoreManager
import com.net.common.manager.UserManager
import com.net.common.ui.Review.tap
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.setting.DeleteAccountActivity
import com.net.petbetu.ui.dialog.ExitTipsDialog
import com.net.petbetu.ui.dialog.UserCenterDialog
import com.net.qavideo.cocos.CocosKotlinActivity
import com.xy.xframework.lifecycle.ActivityManager
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** N14: the personal centre the game opens: switches, log out, delete account. */
@RunWith(RobolectricTestRunner::class)
class UserCenterTest {

    /**
     * The first dialog fragment of type T that is showing on the activity, or null;
     * filterIsInstance keeps the reified type, so callers need no cast.
     */
    private inline fun <reified T> dialog(activity: CocosKotlinActivity): T? = Host.dialogs(activity).filterIsInstance<T>().firstOrNull()

    /** The game host, and the personal centre opened by the game's route, with the user shown. */
    private fun userCenter(): Pair<CocosKotlinActivity, UserCenterDialog> {
        val activity = Game.host()
        Game.raise("route", "petmaster://app/MineDialog")
        // Waits on the invite-code text rather than on the dialog alone: the dialog can exist
        // before the user's data is bound, and the assertions below read the bound texts.
        Host.idleUntil { dialog<UserCenterDialog>(activity)?.binding?.inviteCodeText?.text?.startsWith("邀请码:P") == true }
        return activity to dialog<UserCenterDialog>(activity)!!
    }

    @Test
    fun switchesAreSavedOrToldToTheGameAndLogOutGoesToTheLogin() {
        val (activity, center) = userCenter()
        val user = StandInServer.state.user!!
        assertEquals(user.nickname, center.binding.headerText.text.toString())
        assertEquals("邀请码:${user.inviteCode}", center.binding.inviteCodeText.text.toString())
        assertEquals("活跃等级:1", center.binding.infoText.text.toString())

        assertTrue("recommendation on", center.binding.cb4.isSelected)
        tap(center.binding.cb4)
        // The tap only starts a save, and the server's settings map changes when the request is
        // answered, so the test idles for that first. The whole map is then compared, which shows
        // the save writes messageNotifyFlag at 1 alongside the switch.
        Host.idleUntil { user.settings["personalRecommendationFlag"] == 0 }
        assertEquals(mapOf("messageNotifyFlag" to 1, "personalRecommendationFlag" to 0), user.settings)
        // The checkbox is awaited separately: it flips after the save is answered, and the second
        // test shows it stays put when the save is refused.
        Host.idleUntil { !center.binding.cb4.isSelected }
        assertFalse(center.binding.cb4.isSelected)

        // Clears earlier messages so that sentTo below sees only the two switch taps.
        Game.sent.clear()
        // Read before the tap because the message for cb2 must carry the flipped value, so a
        // stored 1 is expected to arrive as 0 (1 - music).
        val music = DataStoreManager.localFlagMusic
        tap(center.binding.cb2)
        tap(center.binding.cb3)
        // Each message to the game has the form name(arg), with arg a JSON string literal.
        // Stripping the brackets, parsing the literal to a String and parsing that again yields
        // the object the game receives.
        val told = Game.sentTo("userManualChange").map { JSON.parseObject(it.substringAfter("(").removeSuffix(")").let { s -> JSON.parse(s) as String }) }
        assertEquals(2, told.size)
        assertEquals(1 - music, told[0].getIntValue("localFlagMusic"))
        // cb3 is checked against the voice flag as stored after the tap, not against a computed
        // flip, and the checkbox's selection must agree with that flag.
        assertEquals(DataStoreManager.localFlagVoice, told[1].getIntValue("localFlagVoice"))
        assertEquals(center.binding.cb3.isSelected, DataStoreManager.localFlagVoice == 1)

        tap(center.binding.btnRight)
        val exit = dialog<ExitTipsDialog>(activity)!!
        tap(exit.binding.sureFrame)
        val login = Game.started<LoginWechatActivity>()
        assertTrue("api/login/logOut" in Game.calls())
        assertNull(dialog<UserCenterDialog>(activity))
        assertNotEquals("a new guest replaces the user", user.id, UserManager.userInfo.id)

        // signed in again: the running game host comes back, the only one
        Game.signIn(login)
        // The same instance must come back, the login page must be destroyed, and ActivityManager
        // must hold exactly one CocosKotlinActivity, so a second game host fails here even if the
        // first one is shown.
        assertSame(activity, Game.started<CocosKotlinActivity>())
        assertTrue(login.isDestroyed)
        assertEquals(1, ActivityManager.activityStore.count { it.get() is CocosKotlinActivity })
        // Counts getLuckBagStart calls before sending the host to the background. Pausing and
        // stopping it must add exactly one, so both a missing call and a repeated call fail; the
        // one-second idle gives the network thread time to answer.
        val asked = Game.calls().count { it == "api/gameother/getLuckBagStart" }
        Game.controller.pause().stop()
        Host.idleUntil(1_000)
        assertEquals("the background is told once", asked + 1, Game.calls().count { it == "api/gameother/getLuckBagStart" })
    }

    @Test
    fun aRefusedSaveKeepsTheSwitchCancelStaysAndDeleteOpensItsPage() {
        val (activity, center) = userCenter()
        // failNext makes only the next call to this path answer 500 with that message, and the
        // toast raised by the tap must show the server's message as it is.
        StandInServer.failNext("api/appUser/saveUserInfoData", 500, "保存失败")
        assertEquals("保存失败", Game.toastOf { tap(center.binding.cb4) })
        assertTrue("unchanged", center.binding.cb4.isSelected)
        // The refused save must leave the server's settings empty, so nothing was written by the
        // failed request.
        assertTrue(StandInServer.state.user!!.settings.isEmpty())

        tap(center.binding.btnRight)
        tap(dialog<ExitTipsDialog>(activity)!!.binding.cancelFrame)
        // Half a second of idling gives a log-out request time to appear, so its absence means the
        // cancel sent none.
        Host.idleUntil(500)
        assertFalse("api/login/logOut" in Game.calls())
        assertTrue(center.dialog!!.isShowing)

        tap(center.binding.btnLeft)
        // Deletion leaves through an intent rather than a dialog: the component of the next
        // started activity is read from the application's shadow without creating that activity.
        assertEquals(DeleteAccountActivity::class.java.name, shadowOf(Host.app).nextStartedActivity.component!!.className)
    }
}
