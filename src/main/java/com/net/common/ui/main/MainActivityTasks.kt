/*
 * Suspend helpers launched from the main page: the account-deleted check, quitting the app after a
 * delay, and waiting for the root view to get its height.
 */
package com.net.common.ui.main

import com.net.common.base.MBBaseActivity
import com.net.common.ui.splash.onUserAccountDeleted
import com.xy.xframework.lifecycle.ActivityManager
import kotlinx.coroutines.delay

/**
 * 账号已注销
 */
suspend fun MainActivity.accountDeletedTask(deleted: Boolean) = onUserAccountDeleted(this, deleted)

/**
 * 退出APP：所有页面关闭 500 ms 后结束进程
 */
suspend fun quitAppTask() {
    // The pause runs before ActivityManager.exitApp.
    delay(500)
    ActivityManager.exitApp()
}

/**
 * 等待根布局完成测量后记录其高度 (polls every 100 ms)
 */
suspend fun onResumeCheck(activity: MBBaseActivity<*, *>) {
    val root = activity.binding.root
    // Checks every 100 ms until layout gives a nonzero height. Cancelling the coroutine ends the
    // wait inside delay.
    while (root.height == 0) {
        delay(100)
    }
    activity.viewHeight = root.height
}
