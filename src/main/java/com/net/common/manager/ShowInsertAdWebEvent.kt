/*
 * Adapter so receiveWebData can reach showInsertAd through a suspend handler, like the other
 * events.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

/**
 * Forwards the whole event to showInsertAd; nothing else happens here.
 */
internal suspend fun WebEventManager.showInsertAdWebEvent(webEvent: WebEvent) {
    showInsertAd(webEvent)
}
