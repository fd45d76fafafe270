/*
 * Passes a web event's mData to the copy extension, skipping null mData.
 */
package com.net.common.manager

import com.net.common.constant.copy
import com.xy.xframework.bean.WebEvent

/**
 * Description: 复制到剪贴板
 */
fun copyWebEventData(webEvent: WebEvent) {
    webEvent.mData?.let {
        it.copy()
    }
}
