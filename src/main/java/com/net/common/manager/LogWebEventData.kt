package com.net.common.manager

import com.hjq.toast.Toaster as AppLogger
import com.xy.xframework.bean.WebEvent

/**
 * Description: 日志打印
 */
fun logWebEventData(webEvent: WebEvent) {
    // Logs only mData at info level; other event fields are not logged.
    AppLogger.show(webEvent.mData)
}
