/*
 * Drives PermissionManager on a TestActivity in four cases: permissions already granted, a refused
 * system prompt that leads to PermissionAgainDialog and then the app details settings page, the
 * one-time explain dialog, and the reward-count gate on the location tip dialog. Each callback
 * value goes into a list, so the tests check both the values and how many times the callback ran.
 * Shared state in DataStoreManager and PermissionManager is set directly before any call that
 * depends on it.
 */
package com.net.common.manager

import android.Manifest
import android.provider.Settings
import com.net.common.MyApplication
import android.view.View
import com.net.common.ui.dialog.PermissionExplainDialog
import com.net.common.ui.dialog.PermissionExplainVirtualDialog
import com.net.common.ui.dialog.PermissionTipDialog
import com.xtheme.manager.XThemePreLoadManager
import com.net.common.ui.permission.PermissionAgainDialog
import com.net.common.ui.test.TestActivity
import com.xy.xframework.extensions.mLastClickMills
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** H11: permissions asked for a function, the system prompt, the "still denied" dialog, the explain and tip dialogs. */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

    /**
     * Clears the shared last-click time so the app's repeated-click guard lets this tap through.
     * It then runs the main looper for 300 ms so that dialogs can close and follow-up work can
     * start.
     */
    private fun click(view: View) {
        mLastClickMills = 0
        view.performClick()
        Host.idleUntil(300)
    }

    @Test
    fun grantedPermissionsAnswerAtOnce() {
        Host.serve()
        val activity = Host.launch(TestActivity::class.java)
        shadowOf(Host.app).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
        val results = mutableListOf<Boolean>()
        PermissionManager.requirePermission(activity, "日历提醒") { results += it }
        // A function name with no entry still answers true at once. An unknown name therefore
        // never blocks the caller or shows a dialog.
        PermissionManager.requirePermission(activity, "no such function") { results += it }
        assertEquals(listOf(true, true), results)
        assertTrue(Host.dialogs(activity).isEmpty())
    }

    @Test
    fun aRefusedPromptLeadsToTheStillDeniedDialogAndTheSettingsPage() {
        Host.serve()
        val page = Robolectric.buildActivity(TestActivity::class.java).setup()
        val activity = page.get()
        val results = mutableListOf<Boolean>()
        PermissionManager.requirePermission(activity, "美颜设置") { results += it }
        // Refusing the prompt returns the permissions it asked for, which shows that this function
        // name needs the camera permission and nothing else.
        assertEquals(listOf(Manifest.permission.CAMERA), Host.answerPermissionPrompt(activity, allow = false))
        assertTrue(Host.idleUntil { Host.dialogs(activity).isNotEmpty() })
        // The refusal is recorded in the deny list as a count of 1 against the camera permission.
        assertEquals(mapOf(Manifest.permission.CAMERA to 1), DataStoreManager.permissionDenyList.toMap())
        val again = Host.dialogs(activity).filterIsInstance<PermissionAgainDialog>().single()
        assertEquals("使用「美颜设置」需要相机权限，您已拒绝授权，请前往设置中开启。", again.binding.tvContent.text.toString())
        // While the still-denied dialog is open, the callback is held back and reports neither
        // true nor false.
        assertTrue(results.isEmpty())

        click(again.binding.btnOpen)
        // The open button in the dialog starts the app details settings page for a result.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).nextStartedActivityForResult.intent.action)
        shadowOf(Host.app).grantPermissions(Manifest.permission.CAMERA)
        // Pausing and resuming the page is the return from settings. The grant is checked again at
        // that point, and the held callback finally gets true.
        page.pause().resume()
        assertEquals("granted in the settings", listOf(true), results)
    }

    @Test
    fun theExplainDialogShowsOnceAndNotNowAsksNothing() {
        Host.serve()
        val activity = Host.launch(TestActivity::class.java)
        PermissionExplainVirtualDialog(activity).showDialog(activity)
        Host.idleUntil(300)
        // The flag reads false after one showing, and that is how the dialog is kept to a single
        // showing.
        assertFalse("shown once", DataStoreManager.isShowPermissionExplain)
        click(Host.dialogs(activity).filterIsInstance<PermissionExplainDialog>().single().binding.btnNotNow)
        assertTrue(Host.dialogs(activity).isEmpty())
        // Not now requests no permission at all, so no request ever reaches the activity.
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun theLocationTipShowsOnlyAfterEnoughRewardAds() {
        Host.serve()
        Host.agreed()
        XThemePreLoadManager.requestGlobalConfig()
        // The reward threshold comes from the global config, so the test waits until the config
        // request has filled ad_check_location_permissions_count.
        Host.idleUntil { DataStoreManager.globalConfig.ad_check_location_permissions_count != null }
        val activity = Host.launch(TestActivity::class.java)
        val results = mutableListOf<Boolean>()
        // Clearing the cached dialog makes the first call start with no dialog.
        PermissionManager.mPermissionTipDialog = null
        // This sets the count one short of the threshold. For example, with a threshold of 3,
        // showRewardTime is 2, the tip is skipped and the callback gets true at once.
        DataStoreManager.showRewardTime = DataStoreManager.globalConfig.ad_check_location_permissions_count!! - 1
        PermissionManager.showPermissionTipDialog(activity) { results += it }
        assertEquals(listOf(true), results)
        // At the threshold the tip shows instead. Two calls give only one dialog, and neither
        // callback fires while it is open, so results still holds only the first true.
        DataStoreManager.showRewardTime += 1
        PermissionManager.showPermissionTipDialog(activity) { results += it }
        PermissionManager.showPermissionTipDialog(activity) { results += it }
        Host.idleUntil(300)
        assertEquals(1, Host.dialogs(activity).filterIsInstance<PermissionTipDialog>().size)
        assertEquals(listOf(true), results)
    }
}
