/*
 * Finishes the foreground activity tracked by ActivityManager, when there is one.
 */
package com.net.common.manager

import android.app.Activity
import com.net.common.ui.main.MainActivity
import com.xy.xframework.lifecycle.ActivityManager

/**
 * Description: 结束当前Activity
 */
fun finishCurrentActivity() {
    val activity: Activity? = ActivityManager.currentActivity
    // MainActivity is never finished here, and a null current activity is ignored.
    if (activity != null && activity !is MainActivity) {
        activity.finish()
    }
}
