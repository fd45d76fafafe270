@file:JvmName("ViewToastKt")

package com.net.petbetu.utils

import android.app.Activity
import android.content.Context
import com.xy.xframework.lifecycle.ActivityManager

/**
 * Non-activity contexts, and null, fall back to the current activity.
 */
public fun Context?.showToast(text: String?, callBack: (() -> Unit)? = null) {
    if (this is Activity){
        ViewToast.show(this, text,callBack)
    }else{
        ViewToast.show(ActivityManager.currentActivity, text,callBack)
    }
}
