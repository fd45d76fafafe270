/*
 * Suspends, polling every 500 ms and logging the activity's lifecycle state, until the dialog is
 * shown, and always returns 1.
 */
package com.net.common.util

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.xy.xframework.dialog.list.XVirtualDialog
import com.xy.xframework.extensions.getSimpleName

import kotlinx.coroutines.delay

import kotlin.jvm.internal.Ref

/**
 * dialog显示上才执行
 */
suspend fun waitForDialogShown(isShow: Ref.BooleanRef, xvd: XVirtualDialog,act: Activity): Int {
    // Either flag ends the wait, and if neither becomes true the loop ends only when the coroutine
    // is cancelled.
    while (!isShow.element && !xvd.isShown) {
        DynamicDataListUtils.log("XVirtualDialog !isShow ${(act as AppCompatActivity).lifecycle.currentState} ${act.getSimpleName()}")
        delay(500)
    }
    return 1
}
