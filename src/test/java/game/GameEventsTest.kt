/*
 * Checks that each event the game raises through CocosBridge reaches its handler. It looks at what
 * that handler leaves behind: the clipboard, vibrator, SoundPool, event bus, a server request, a
 * started activity, a dialog or a script sent back. Both tests run on a fresh host from Game.host.
 * The first covers the service events and the answer to an unknown event. The second covers the
 * two auth levels and the permission request.
 */
package game

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.media.SoundPool
import android.os.Vibrator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ned.petmaster.R
import com.net.common.manager.DataStoreManager
import com.net.common.share.ShareDialog
import com.net.common.ui.login.RealNameVerifyDialog
import com.net.common.util.SoundUtil
import com.xy.common.base.XBaseConfig
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** N3: each event the game raises reaches its handler; any other event is answered appNoSupport. */
@RunWith(RobolectricTestRunner::class)
class GameEventsTest {

    @Test
    fun serviceEventsReachTheirHandlers() {
        val activity = Game.host()
        Game.raise("copy", "INVITE42")
        val clip = Host.app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("INVITE42", clip.primaryClip!!.getItemAt(0).text)
        // emit leaves the event unhandled until toastOf runs the looper, so the short-lived toast
        // is caught.
        assertEquals("game log", Game.toastOf { Game.emit("log", "game log") })

        val vibrator = Host.app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        Game.raise("vibrate", "50")
        assertEquals(50L, shadowOf(vibrator).milliseconds)

        // With the voice flag at 1 the sign sound is played.
        DataStoreManager.localFlagVoice = 1
        Game.raise("playSignSound", "sign")
        // The SoundPool is reached through SoundUtil's getter by reflection. Marking the sound as
        // loaded lets the shadow record the play.
        val pool = SoundUtil::class.java.getDeclaredMethod("getSoundPool").apply { isAccessible = true }.invoke(SoundUtil) as SoundPool
        shadowOf(pool).notifyResourceLoaded(R.raw.sign, true)
        assertTrue(shadowOf(pool).wasResourcePlayed(R.raw.sign))

        // Tracking uploads go to StandInServer. The type "show" arrives in the body as item_show.
        XBaseConfig.trackUploadAddress = "${StandInServer.url}track"
        Game.raise("point", """{"type":"show","itemCode":"game_btn","itemAttr":{"level":"3"}}""")
        assertTrue(Host.idleUntil { StandInServer.requests.any { it.path == "track" && "game_btn" in it.body && "item_show" in it.body } })

        var tab: String? = null
        LiveEventBus.get<String>("isShowMainTab", String::class.java).observeForever { tab = it }
        Game.raise("showMainTab", "1")
        assertEquals("1", tab)

        Game.raise("refresh", "userInfo")
        assertTrue(Game.waitCall("api/appUser/getUserInfo"))

        Game.raise("route", "petmaster://app/TiXianListActivity")
        // The route deep link starts the withdraw list activity, checked by class name.
        assertEquals("com.net.petbetu.ui.activity.TiXianListActivity", shadowOf(Host.app).nextStartedActivity.component!!.className)

        Game.raise("share", """{"shareUrl":"https://example.org/s","shareType":3,"shareTitle":"来玩","shareDesc":"宠物"}""")
        Host.idleUntil(2_000) { Host.dialogs(activity).any { it is ShareDialog } }
        assertTrue(Host.dialogs(activity).any { it is ShareDialog })

        Game.sent.clear()
        Game.raise("pay", """{"orderNo":"o1"}""")
        Host.idleUntil(2_000) { Game.sent.isNotEmpty() }
        // Payment is answered with payResult("0") within two seconds.
        assertEquals(listOf("payResult(\"0\")"), Game.sent)

        Game.sent.clear()
        Game.raise("someNewEvent", "x")
        // An unknown event is answered with the app's version and nothing else.
        assertEquals(listOf("appNoSupport(\"${XBaseConfig.appVersion}\")"), Game.sent)

        Game.raise("finish")
        assertTrue(activity.isFinishing)
    }

    @Test
    fun authLevelsSignInWithWechatAndPermissionsAreAsked() {
        val activity = Game.host()
        Game.raise("authLevel1")
        Host.idleUntil { Game.sentTo("authResult").isNotEmpty() }
        assertEquals(listOf("authResult(\"1\")"), Game.sentTo("authResult"))
        // Level 1 binds WeChat on the server and answers "1".
        assertTrue(StandInServer.state.user!!.wechatBound)

        Game.sent.clear()
        Game.raise("authLevel2")
        Host.idleUntil { Host.dialogs(activity).any { it is RealNameVerifyDialog } }
        val dialog = Host.dialogs(activity).filterIsInstance<RealNameVerifyDialog>().single()
        // Level 2 opens the real-name form and answers only once it is submitted and accepted.
        assertFalse("answered only after the real-name check", Game.sent.any { it.startsWith("authResult") })
        dialog.binding.edRealName.setText("张三")
        dialog.binding.edRealNum.setText("110101199003071234")
        dialog.binding.tvVerifySure.performClick()
        Host.idleUntil { Game.sentTo("authResult").isNotEmpty() }
        assertEquals(listOf("authResult(\"1\")"), Game.sentTo("authResult"))
        assertEquals("张三", StandInServer.state.user!!.realName)

        // The permission payload is a JSON array of permission names, and the activity requests
        // exactly those.
        Game.raise("permission", """["${Manifest.permission.READ_CALENDAR}"]""")
        Host.idleUntil(3_000) { shadowOf(activity).lastRequestedPermission != null }
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), shadowOf(activity).lastRequestedPermission.requestedPermissions.toList())
    }
}
