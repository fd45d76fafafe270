/*
 * Drives sign-in from the login screen against StandInServer in normal mode. loginScreen() starts
 * from SplashActivity with the first rule already agreed, then waits for LoginWechatActivity, its
 * login layout and the app's copy of the function switches. Waiting for the switches lets
 * prevent_addiction_switch decide, when it is 1, whether a real-name dialog follows sign-in. The
 * tests cover an unticked agreement, which brings up a tips dialog first; the real-name form's
 * local checks and a server refusal; a signed-in user checked again at the next start; and a
 * refused auth call that leaves the screen unchanged.
 */
package com.net.common.ui.login

import android.view.View
import com.net.common.manager.DataStoreManager
import com.net.common.manager.UserManager
import com.net.common.ui.Review.next
import com.net.common.ui.Review.open
import com.net.common.ui.Review.started
import com.net.common.ui.Review.starts
import com.net.common.ui.Review.tap
import com.net.common.ui.splash.SplashActivity
import com.net.qavideo.cocos.CocosKotlinActivity
import game.Game
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** N1: WeChat sign-in from the login screen, the agreement tips, the real-name check, then the game host. */
@RunWith(RobolectricTestRunner::class)
class LoginWechatActivityTest {

    /** A later start in normal mode, as a guest, up to the login screen showing its button. */
    private fun loginScreen(): LoginWechatActivity {
        DataStoreManager.isAgreeFirstRule = true
        Host.launch(SplashActivity::class.java)
        var login: LoginWechatActivity? = null
        // The as? cast yields null for any screen that is not the login page, so the wait goes on
        // until one is seen.
        Host.idleUntil { (Host.next() as? LoginWechatActivity)?.also { login = it } != null }
        val page = login!!
        Host.idleUntil { page.binding.loginLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.binding.loginLayout.visibility)
        // the app-wide switches asked for at start are in (a user takes longer to tap)
        Host.idleUntil { DataStoreManager.functionSwitchBean.prevent_addiction_switch == StandInServer.state.functionSwitches["prevent_addiction_switch"] }
        return page
    }

    /**
     * Reified, so one helper returns the first showing dialog of any requested type, or null when
     * there is none.
     */
    private inline fun <reified T> dialog(page: LoginWechatActivity): T? = Host.dialogs(page).filterIsInstance<T>().firstOrNull()

    /**
     * The real-name dialog appears only after the sign-in call has answered, so it is awaited
     * first. The !! fails the test if it never showed.
     */
    private fun realNameDialog(page: LoginWechatActivity): RealNameVerifyDialog {
        Host.idleUntil { dialog<RealNameVerifyDialog>(page) != null }
        return dialog<RealNameVerifyDialog>(page)!!
    }

    @Test
    fun signInWithWechatAfterTheTipsAndTheRealNameCheckThenTheGame() {
        Host.serve(normal = true)
        // Switching prevent_addiction_switch to 1 on the server is what makes the real-name check
        // follow sign-in, and loginScreen waits until the app holds the same value.
        StandInServer.state.functionSwitches["prevent_addiction_switch"] = 1
        val page = loginScreen()
        assertFalse("the agreement is not ticked", page.binding.ivAgreement.isSelected)

        tap(page.binding.btnLogin)
        val tips = dialog<LoginTipsDialog>(page)!!
        // With the box unticked, the tips dialog stands between the tap and the auth request, so
        // wechatUserAuth is not called until the user agrees.
        assertFalse("nothing asked of WeChat yet", "api/login/wechatUserAuth" in Game.calls())
        tap(tips.binding.btnAgree)
        assertTrue("agreeing ticks the box", page.binding.ivAgreement.isSelected)

        // By the time the real-name dialog is up, the auth call has marked the account as bound
        // both on the server and in UserManager.
        val verify = realNameDialog(page)
        assertTrue(StandInServer.state.user!!.wechatBound)
        assertTrue(UserManager.isBindWechat)
        verify.binding.edRealName.setText("张三")
        verify.binding.edRealNum.setText("110101199003071234")
        // With a name and an 18-character number accepted, the success toast shows, the server
        // stores the name, and the dialog is dismissed.
        assertEquals("登录成功,正在努力进入,请稍后~", Game.toastOf { tap(verify.binding.tvVerifySure) })
        assertEquals("张三", StandInServer.state.user!!.realName)
        assertNull(dialog<RealNameVerifyDialog>(page))

        // After a successful check the login screen finishes and CocosKotlinActivity is the next
        // screen, which is sent gameOnResume().
        Host.idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        val game = Host.next()
        assertTrue("$game", game is CocosKotlinActivity)
        assertTrue(Game.sent.contains("gameOnResume()"))
    }

    @Test
    fun theRealNameCheckRefusesEmptyShortAndWrongNumbers() {
        Host.serve(normal = true)
        StandInServer.state.functionSwitches["prevent_addiction_switch"] = 1
        val page = loginScreen()
        tap(page.binding.ivAgreement)
        tap(page.binding.btnLogin)
        assertNull("no tips when ticked", dialog<LoginTipsDialog>(page))
        val verify = realNameDialog(page)

        // The form checks in a fixed order: empty name, empty number, then length. A 14-character
        // number is refused locally, so no real-name request is made for any of these.
        assertEquals("请输入姓名", Game.toastOf { tap(verify.binding.tvVerifySure) })
        verify.binding.edRealName.setText("张三")
        assertEquals("请输入身份证号码", Game.toastOf { tap(verify.binding.tvVerifySure) })
        verify.binding.edRealNum.setText("11010119900307")
        assertEquals("身份证长度必须为18位", Game.toastOf { tap(verify.binding.tvVerifySure) })
        assertFalse("api/appUser/realNameAuthentication" in Game.calls())

        // An 18-character number passes the local checks and reaches the server, which refuses it.
        // The dialog stays open, no real name is stored and the login screen is not finished.
        verify.binding.edRealNum.setText("11010119900307123A")
        tap(verify.binding.tvVerifySure)
        assertTrue(Game.waitCall("api/appUser/realNameAuthentication"))
        Host.idleUntil(1_000)
        assertTrue("refused by the server: the dialog stays", verify.dialog!!.isShowing)
        assertNull(StandInServer.state.user!!.realName)
        assertFalse(page.isFinishing)

        // Closing the dialog without verifying dismisses it and leaves the user on the login page.
        tap(verify.binding.imgCloseVerify)
        assertNull(dialog<RealNameVerifyDialog>(page))
        assertFalse("closed: the user stays on the login screen", page.isFinishing)
    }

    @Test
    fun aSignedInUserIsCheckedAtTheNextStartThenGoesStraightToTheGame() {
        Host.serve(normal = true)
        StandInServer.state.functionSwitches["prevent_addiction_switch"] = 1
        // The first run signs in and dismisses the real-name dialog unverified, leaving a bound
        // but unchecked user; Host.close() then ends that run so the second start works only from
        // what was stored.
        DataStoreManager.isAgreeFirstRule = true
        open(SplashActivity::class.java)
        assertTrue(starts(LoginWechatActivity::class.java))
        val login = next<LoginWechatActivity>()
        Host.idleUntil { login.get().binding.loginLayout.visibility == View.VISIBLE && DataStoreManager.functionSwitchBean.prevent_addiction_switch == 1 }
        tap(login.get().binding.ivAgreement)
        tap(login.get().binding.btnLogin)
        tap(realNameDialog(login.get()).binding.imgCloseVerify)
        assertTrue("signed in, not checked", UserManager.isBindWechat)
        Host.close()

        // Captured before the second start, so the identity check below can tell a fresh
        // update-check answer from the one left by the first run.
        val before = LoginViewModel.appUpdateData.value
        open(SplashActivity::class.java)
        assertTrue(starts(LoginWechatActivity::class.java))
        val page = next<LoginWechatActivity>().get()
        // each answer of the start's update check opens the check anew
        Host.idleUntil { LoginViewModel.appUpdateData.value !== before }
        val verify = realNameDialog(page)
        // A signed-in user is not shown the login button; the real-name dialog opens while the
        // layout is still hidden.
        assertNotEquals("no login asked", View.VISIBLE, page.binding.loginLayout.visibility)
        verify.binding.edRealName.setText("李四")
        verify.binding.edRealNum.setText("11010119900307123X")
        // The server's answer is shown as the toast, and as after a success CocosKotlinActivity is
        // started and the login screen finishes.
        assertEquals("已在防沉迷系统实名过，可直接进入游戏", Game.toastOf { tap(verify.binding.tvVerifySure) })
        assertEquals(CocosKotlinActivity::class.java.name, started()?.component?.className)
        assertTrue(page.isFinishing)
    }

    @Test
    fun closingTheTipsOrARefusedAuthKeepsTheLoginScreen() {
        Host.serve(normal = true)
        val page = loginScreen()
        tap(page.binding.btnLogin)
        tap(dialog<LoginTipsDialog>(page)!!.binding.btnClose)
        assertNull(dialog<LoginTipsDialog>(page))
        assertFalse(page.binding.ivAgreement.isSelected)

        tap(page.binding.ivAgreement)
        // With the box ticked, a 500 from the auth endpoint shows a generic failure toast rather
        // than the server's message. It leaves the account unbound, keeps the layout visible and
        // starts no screen.
        StandInServer.failNext("api/login/wechatUserAuth", 500, "微信授权失败")
        assertEquals("授权失败", Game.toastOf { tap(page.binding.btnLogin) })
        assertFalse(UserManager.isBindWechat)
        assertEquals(View.VISIBLE, page.binding.loginLayout.visibility)
        assertNull(shadowOf(Host.app).nextStartedActivity)
    }
}
