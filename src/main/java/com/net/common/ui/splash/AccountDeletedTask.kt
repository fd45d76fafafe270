/*
 * Shows the "设备已注销" dialog once, after a 500 ms pause. Its button finishes every activity, quits
 * the app through quitAppTask, resets the shown flag and posts false on USER_ACCOUNT_DELETED.
 */
package com.net.common.ui.splash

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.getBoolean
import com.net.common.ui.dialog.DeleteConfirmDialog
import com.net.common.ui.main.quitAppTask
import com.xy.xframework.lifecycle.ActivityManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 账号已注销：弹出“设备已注销”提示，点击后退出APP。
 * DeleteConfirmDialog.showed keeps several observers from opening it twice; posting false
 * afterwards keeps a sticky delivery from reopening it.
 */
suspend fun onUserAccountDeleted(activity: AppCompatActivity, deleted: Boolean) {
    delay(500)
    // A false value, or a dialog that is already open, leaves everything as it is.
    if (deleted && !DeleteConfirmDialog.showed) {
        DeleteConfirmDialog.showed = true
        DeleteConfirmDialog.newInstance(
            "设备已注销",
            "",
            "",
            "退出APP"
        ).putString("mode", "2")
            .setBtnCallBack {
                ActivityManager.finishAllActivity()
                // quitAppTask runs in this activity's scope; it waits another 500 ms before
                // ActivityManager.exitApp.
                activity.lifecycleScope.launch {
                    quitAppTask()
                }
                DeleteConfirmDialog.showed = false
                getBoolean(LiveEventBusKey.USER_ACCOUNT_DELETED).post(false)
                true
            }.show(activity)
    }
}
