package com.net.common.manager

import app.log.helper.AppLogger
import com.xy.xframework.bean.WebEvent

/**
 * Description: 日志打印
 */
fun logWebEventData(webEvent: WebEvent) {
    // Logs only mData at info level; other event fields are not logged.
    AppLogger.i(webEvent.mData)
}
