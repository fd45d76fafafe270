/*
 * Adapter that lets receiveWebData route the prize event to WebEventManager.prizeDialog.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

internal suspend fun WebEventManager.prizeDialogWebEvent(webEvent: WebEvent) {
    // Hands the whole event to prizeDialog without reading any fields.
    prizeDialog(webEvent)
}
