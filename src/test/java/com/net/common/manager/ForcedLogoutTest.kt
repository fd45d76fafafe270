/*
 * Robolectric tests of forced logout. They make StandInServer fail getUserInfo with 651 or 656, or
 * mark the token as deleted. They then follow the calls the app makes, the pages it opens, and the
 * toasts and dialog it shows.
 */
package com.net.common.manager

import android.os.Process
import com.net.common.ui.Review.next
import com.net.common.ui.Review.open
import com.net.common.ui.Review.starts
import com.net.common.ui.Review.tap
import com.net.common.ui.dialog.DeleteConfirmDialog
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.splash.SplashActivity
import game.Game
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import server.StandInServer

/** N16: server codes 651/656 log the user out and block the login; 10010 tells that the account is gone. */
@RunWith(RobolectricTestRunner::class)
class ForcedLogoutTest {

    @Test
    fun code651LogsOutToABlockedLoginOnce() {
        Game.host()
        // Kept to show that the logout swaps in a new guest id.
        val user = UserManager.userInfo.id
        StandInServer.failNext("api/appUser/getUserInfo", 651, "账号异常")
        Game.raise("refresh", "userInfo")
        // The first started activity signals that the 651 has been handled.
        Host.idleUntil { shadowOf(Host.app).peekNextStartedActivity() != null }
        assertTrue("api/login/logOut" in Game.calls())
        assertTrue(DataStoreManager.isBlackPeople)
        assertNotEquals("a new guest replaces the user", user, UserManager.userInfo.id)

        val auths = Game.calls().count { it == "api/login/wechatUserAuth" }
        var login: LoginWechatActivity? = null
        // Opening the login page already shows the network-error toast.
        assertEquals("当前网络环境异常，请稍后再试!", Game.toastOf { login = Host.next() as LoginWechatActivity })
        val page = login!!
        Host.idleUntil(1_000)
        // Ticks the agreement first, so the login tap is refused because of the block and not
        // because of a missing agreement.
        tap(page.binding.ivAgreement)
        assertEquals("当前网络环境异常，请稍后再试!", Game.toastOf { tap(page.binding.btnLogin) })
        Host.idleUntil(1_000)
        // No wechatUserAuth call was made after the block, counted against the number from before
        // the login page.
        assertEquals("login blocked", auths, Game.calls().count { it == "api/login/wechatUserAuth" })

        // a later 656 in the same run does not log out again
        val asked = Game.calls().count { it == "api/appUser/getUserInfo" }
        StandInServer.failNext("api/appUser/getUserInfo", 656, "账号异常")
        // A second failure, 656 this time, in the same process.
        UserManager.requestUserInfo()
        assertTrue(Host.idleUntil { Game.calls().count { it == "api/appUser/getUserInfo" } > asked })
        Host.idleUntil(1_000)
        assertEquals(1, Game.calls().count { it == "api/login/logOut" })
        assertNull(shadowOf(Host.app).nextStartedActivity)
    }

    @Test
    fun aDeletedAccountIsToldAtTheNextStartAndTheAppExits() {
        Host.serve(normal = true)
        DataStoreManager.isAgreeFirstRule = true
        open(SplashActivity::class.java)
        assertTrue(starts(LoginWechatActivity::class.java))
        next<LoginWechatActivity>()
        // Closes the first session so that the next launch starts from the kept token.
        Host.close()
        // the account is deleted on the server (from another device) while this one keeps its token
        StandInServer.state.deletedTokens += UserManager.userToken

        val splash = Host.launch(SplashActivity::class.java)
        // The next splash learns that the account is deleted and shows DeleteConfirmDialog.
        Host.idleUntil { Host.dialogs(splash).any { it is DeleteConfirmDialog } }
        val dialog = Host.dialogs(splash).filterIsInstance<DeleteConfirmDialog>().single()
        assertEquals(listOf("设备已注销", "退出APP"), Game.texts(dialog.binding.root))
        // Tapping sureFrame finishes the splash and kills the process.
        tap(dialog.binding.sureFrame)
        assertTrue(splash.isFinishing)
        Host.idleUntil { ShadowProcess.wasKilled(Process.myPid()) }
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }
}
