package com.net.common.manager

import android.Manifest
import android.view.View
import com.net.common.ui.dialog.PermissionExplainDialog
import com.net.common.ui.dialog.PermissionExplainVirtualDialog
import com.net.common.ui.dialog.PermissionTipDialog
import com.xtheme.manager.XThemePreLoadManager
import com.net.common.ui.test.TestActivity
import com.xy.xframework.extensions.mLastClickMills
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * H11: permissions asked for a function, the explain and tip dialogs. A request that reaches the
 * system prompt goes through PermissionX, which does not run with the AndroidX set of this build
 * (see the report), so only the paths before the prompt are here.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionManagerTest {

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
        PermissionManager.requirePermission(activity, "no such function") { results += it }
        assertEquals(listOf(true, true), results)
        assertTrue(Host.dialogs(activity).isEmpty())
    }

    @Test
    fun theExplainDialogShowsOnceAndNotNowAsksNothing() {
        Host.serve()
        val activity = Host.launch(TestActivity::class.java)
        PermissionExplainVirtualDialog(activity).showDialog(activity)
        Host.idleUntil(300)
        assertFalse("shown once", DataStoreManager.isShowPermissionExplain)
        click(Host.dialogs(activity).filterIsInstance<PermissionExplainDialog>().single().binding.btnNotNow)
        assertTrue(Host.dialogs(activity).isEmpty())
        assertEquals(null, shadowOf(activity).lastRequestedPermission)
    }

    @Test
    fun theLocationTipShowsOnlyAfterEnoughRewardAds() {
        Host.serve()
        XThemePreLoadManager.requestGlobalConfig()
        Host.idleUntil { DataStoreManager.globalConfig.ad_check_location_permissions_count != null }
        val activity = Host.launch(TestActivity::class.java)
        val results = mutableListOf<Boolean>()
        PermissionManager.mPermissionTipDialog = null
        DataStoreManager.showRewardTime = DataStoreManager.globalConfig.ad_check_location_permissions_count!! - 1
        PermissionManager.showPermissionTipDialog(activity) { results += it }
        assertEquals(listOf(true), results)
        DataStoreManager.showRewardTime += 1
        PermissionManager.showPermissionTipDialog(activity) { results += it }
        PermissionManager.showPermissionTipDialog(activity) { results += it }
        Host.idleUntil(300)
        assertEquals(1, Host.dialogs(activity).filterIsInstance<PermissionTipDialog>().size)
        assertEquals(listOf(true), results)
    }
}
