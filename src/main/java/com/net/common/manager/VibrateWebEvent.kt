/*
 * Vibrates for the duration given as a number string in the event data; "50" becomes 50L, and
 * VibrateUtil decides what a null duration does.
 */
package com.net.common.manager

import com.net.common.MyApplication
import com.net.common.util.VibrateUtil
import com.xy.xframework.bean.WebEvent

internal suspend fun WebEventManager.vibrateWebEvent(webEvent: WebEvent) {
    // Missing or non-numeric mData passes null as the duration.
    VibrateUtil.vibrate(MyApplication.instance, webEvent.mData?.toLongOrNull())
}
