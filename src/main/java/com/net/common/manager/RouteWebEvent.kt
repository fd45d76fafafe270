/*
 * Extension that forwards the receiving WebEvent to WebEventManager.handleRouter for routing.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

fun WebEvent.routeWebEvent() {
    WebEventManager.handleRouter(this)
}
