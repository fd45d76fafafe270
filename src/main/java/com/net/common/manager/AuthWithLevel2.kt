/*
 * Passes the web event to WebEventManager.auth with level argument 2.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

fun authWithLevel2(webEvent: WebEvent) {
    WebEventManager.auth(webEvent, 2)
}
