/*
 * Extension that passes the receiving WebEvent unchanged to WebEventManager.refreshData.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

fun WebEvent.refreshWebEvent() {
    WebEventManager.refreshData(this)
}
