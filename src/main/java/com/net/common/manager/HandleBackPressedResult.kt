/*
 * Relays a web event to WebEventManager's back-press result handling.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

fun handleBackPressedResult(webEvent: WebEvent) {
    WebEventManager.onBackPressedResult(webEvent)
}
