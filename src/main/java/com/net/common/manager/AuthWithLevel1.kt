/*
 * Passes the web event to WebEventManager.auth with level argument 1.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

fun authWithLevel1(webEvent: WebEvent) {
    WebEventManager.auth(webEvent, 1)
}
