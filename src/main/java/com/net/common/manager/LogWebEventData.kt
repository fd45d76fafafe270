package com.net.common.manager

import com.hjq.toast.Toaster
import com.xy.xframework.bean.WebEvent

/**
 * Description: 日志打印
 */
fun logWebEventData(webEvent: WebEvent) {
    // Shows only mData, as a toast; other event fields are not shown.
    Toaster.show(webEvent.mData)
}
