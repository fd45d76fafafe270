/*
 * Removing the observer that PopupShowCallback stored on the dialog ends its rewardResultBack
 * subscription, and then the popup code is logged; a null observer skips the removal.
 */
package com.net.common.util

import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.xframework.bean.WebEvent

/**
 * Reads dialog.dynamicBean.popupCode when invoked, not when this action is created.
 */
class PopupDismissCallback(private val dialog: CocosVirtualDialog) : Function0<Unit> {
    override fun invoke() {
        dialog.rewardObserver?.let { LiveEventBus.get<WebEvent>("rewardResultBack").removeObserver(it) }
        DynamicDataListUtils.log("dismiss popupCode ${dialog.dynamicBean.popupCode}")
    }
}
