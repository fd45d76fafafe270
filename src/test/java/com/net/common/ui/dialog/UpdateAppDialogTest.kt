/*
 * Checks the update check made at start, as seen on the login screen.
 * LoginViewModel.getAppUpdate() is called and its LiveData awaited before LoginWechatActivity is
 * launched and searched for an UpdateAppDialog. StandInServer.state.latestVersion and forceUpdate
 * choose the case. With no newer version, or with a failed check, no dialog appears and the login
 * layout shows. An optional update lets "later" reveal the login layout. A forced update hides
 * "later", downloads the package, opens the installer and keeps both the dialog and the hidden
 * layout.
 */
package com.net.common.ui.dialog

import android.Manifest
import android.content.Intent
import android.view.View
import com.net.common.bean.UserInfo
import com.net.common.manager.UserManager
import com.net.common.ui.login.LoginViewModel
import com.net.common.ui.login.LoginWechatActivity
import com.xy.common.base.XBaseConfig
import game.Game
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/** H4: the update check at start, its dialog on the login screen, the download, forced mode. */
@RunWith(RobolectricTestRunner::class)
class UpdateAppDialogTest {

    /**
     * Signs out by storing an empty UserInfo, then waits until appUpdateData holds a different
     * object. Because the comparison is by identity (!==), even an answer equal to the previous
     * one ends the wait, so the check has always answered before the login screen is created.
     */
    private fun checkAndOpenLogin(): LoginWechatActivity {
        UserManager.updateUserInfo(UserInfo())
        val before = LoginViewModel.appUpdateData.value
        LoginViewModel.getAppUpdate()
        Host.idleUntil { LoginViewModel.appUpdateData.value !== before }
        return Host.launch(LoginWechatActivity::class.java).also { Host.idleUntil(300) }
    }

    /**
     * Null when no update dialog is showing, so the same helper both fetches the dialog and proves
     * it is gone.
     */
    private fun updateDialog(login: LoginWechatActivity) = Host.dialogs(login).filterIsInstance<UpdateAppDialog>().firstOrNull()

    @Test
    fun anOfferedUpdateWaitsForTheUserThenLaterGoesOn() {
        Host.serve(normal = true)
        StandInServer.state.latestVersion = "1.1"
        val login = checkAndOpenLogin()
        val dialog = updateDialog(login)!!
        assertEquals("发现新版本", dialog.binding.tvTitle.text.toString())
        assertEquals("修复已知问题，提升使用体验", dialog.binding.tvContent.text.toString())
        assertNotEquals("the login waits", View.VISIBLE, login.binding.loginLayout.visibility)
        Game.tap(dialog.binding.tvLater)
        Host.idleUntil { login.binding.loginLayout.visibility == View.VISIBLE }
        assertNull(updateDialog(login))
        assertEquals(View.VISIBLE, login.binding.loginLayout.visibility)
    }

    @Test
    fun noUpdateOrAFailedCheckGoesStraightOn() {
        Host.serve(normal = true)
        // The version request is made to answer 500 once; the check still completes, so the wait
        // in checkAndOpenLogin ends and the login goes straight on.
        StandInServer.failNext("api/dialogData/versionUpgrade", 500, "服务器繁忙")
        val login = checkAndOpenLogin()
        assertNull(updateDialog(login))
        assertEquals(View.VISIBLE, login.binding.loginLayout.visibility)
        // the app already has the latest version
        StandInServer.state.latestVersion = XBaseConfig.appVersion
        assertNull(updateDialog(checkAndOpenLogin()))
    }

    @Test
    fun aForcedUpdateDownloadsAndNeverGoesOn() {
        Host.serve(normal = true)
        StandInServer.state.latestVersion = "1.1"
        StandInServer.state.forceUpdate = true
        val login = checkAndOpenLogin()
        val dialog = updateDialog(login)!!
        assertEquals("no 'later' in forced mode", View.GONE, dialog.binding.tvLater.visibility)
        // Storage permissions are granted first so the tap on the update button can start the
        // download without a permission prompt.
        shadowOf(Host.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Game.tap(dialog.binding.flUpdate)
        var install: Intent? = null
        // nextStartedActivity removes one started intent per call and returns null when none are
        // left, so each pass drains the whole queue. install keeps a match found in an earlier
        // pass, because those intents are already consumed.
        Host.idleUntil {
            install = generateSequence { shadowOf(Host.app).nextStartedActivity }
                .firstOrNull { it.type == "application/vnd.android.package-archive" } ?: install
            install != null
        }
        assertNotNull("the installer is opened", install)
        assertTrue(StandInServer.requests.any { it.path == "h5/app-release.apk" })
        // A hidden progress bar marks the finished download. The login layout must stay hidden,
        // because in forced mode the flow never goes on.
        assertEquals("download done", View.GONE, dialog.binding.progressBar.visibility)
        assertNotNull("the dialog stays", updateDialog(login))
        assertNotEquals(View.VISIBLE, login.binding.loginLayout.visibility)
    }
}
