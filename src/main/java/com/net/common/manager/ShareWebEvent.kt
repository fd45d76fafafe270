/*
 * Hands the web event straight to WebEventManager.share.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

fun shareWebEvent(webEvent: WebEvent) {
    WebEventManager.share(webEvent)
}
