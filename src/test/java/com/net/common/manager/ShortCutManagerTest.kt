/*
 * Starts the app in normal mode through SplashActivity, checks the dynamic shortcuts made at
 * start, then opens what two of them lead to. The clean-cache shortcut is sent back through
 * SplashActivity while the login page is running. It must reach that same LoginWechatActivity with
 * shortCutType 2, which runs a scan before the login shows. The deep-uninstall case starts the
 * login page directly with shortCutType 3.
 */
package com.net.common.manager

import android.content.Intent
import android.content.pm.ShortcutManager
import android.view.View
import com.net.common.bean.UserInfo
import com.net.common.ui.login.LoginViewModel
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.splash.SplashActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** H10: the home-screen shortcuts made at start in normal mode, and the flows they open. */
@RunWith(RobolectricTestRunner::class)
class ShortCutManagerTest {

    @Test
    fun theCleanCacheShortcutScansThenGoesToTheLogin() {
        Host.serve(normal = true)
        DataStoreManager.isAgreeFirstRule = true
        UserManager.updateUserInfo(UserInfo())
        Host.launch(SplashActivity::class.java)
        var login: Any? = null
        // Waits for the first page after the splash and keeps it, so it can be compared with the
        // page the shortcut reaches.
        Host.idleUntil { Host.next()?.also { login = it } != null }
        assertTrue("$login", login is LoginWechatActivity)
        val shortcuts = Host.app.getSystemService(ShortcutManager::class.java).dynamicShortcuts.sortedBy { it.rank }
        assertEquals(listOf("清理缓存", "深度卸载"), shortcuts.map { it.shortLabel.toString() }.drop(1))
        // Only the prefix of the first shortcut's label is checked.
        assertTrue(shortcuts[0].shortLabel.startsWith("待提现红包"))

        // the user taps "清理缓存" on the home screen: the running login screen gets it
        Host.launch(SplashActivity::class.java, Intent(shortcuts[1].intent))
        var next: LoginWechatActivity? = null
        Host.idleUntil { (Host.next() as? LoginWechatActivity)?.also { next = it } != null }
        val page = next!!
        // assertSame shows that the running page received the shortcut, rather than a new instance
        // being created.
        assertSame(login, page)
        assertEquals("2", page.shortCutType)
        assertEquals(View.VISIBLE, page.binding.scanningLayout.visibility)
        // Waiting in 500 ms steps for up to 5 s leaves room for the scan's timed text changes.
        Host.idleUntil(timeoutMs = 5_000, ms = 500) { page.binding.tvScanTip.text == "正在扫描清理软件缓存文件" }
        // scanned, the interstitial (not shown here), then the login
        Host.idleUntil(timeoutMs = 5_000, ms = 500) { page.binding.cleanLayout.visibility == View.GONE }
        assertEquals(View.GONE, page.binding.cleanLayout.visibility)
        assertEquals(View.VISIBLE, page.binding.loginLayout.visibility)
    }

    @Test
    fun theDeepUninstallShortcutPlaysItsAdsThenGoesToTheLogin() {
        Host.serve(normal = true)
        UserManager.updateUserInfo(UserInfo())
        val before = LoginViewModel.appUpdateData.value
        LoginViewModel.getAppUpdate()
        // The current update value is held, and the test waits until getAppUpdate replaces it, so
        // the update check has finished before the login page opens.
        Host.idleUntil { LoginViewModel.appUpdateData.value !== before }
        val intent = Intent(Host.app, LoginWechatActivity::class.java).putExtra("shortCutType", "3")
        val page = Host.launch(LoginWechatActivity::class.java, intent)
        Host.idleUntil(timeoutMs = 5_000, ms = 500) { page.binding.loginLayout.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, page.binding.loginLayout.visibility)
        // the interstitial then the rewarded ad were asked for; the rewarded one says it was not shown
        assertEquals("广告显示异常", ShadowToast.getTextOfLatestToast())
    }
}
