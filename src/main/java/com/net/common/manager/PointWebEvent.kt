/*
 * Extension that hands the receiving WebEvent to WebEventManager's point handling.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

fun WebEvent.pointWebEvent() {
    WebEventManager.handlePoint(this)
}
