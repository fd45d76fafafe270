/*
 * Show action for a popup drawn by the Cocos side. It logs, then in a GlobalScope coroutine from
 * launchMainCatch sends jsonData through WebEventManager.notifyCocosRewardResult and decides when
 * the CocosVirtualDialog's queue slot is released. Codes 401 to 403 hold the slot until a matching
 * rewardResultBack event arrives, with the observer stored in dialog.rewardObserver so
 * PopupDismissCallback can remove it.
 */
package com.net.common.util

import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.net.common.bean.DynamicDataBean
import com.net.common.manager.WebEventManager
import com.xtheme.ext.launchMainCatch
import com.xy.xframework.bean.WebEvent
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay

internal class PopupShowCallback(
    val bean: DynamicDataBean,
    val jsonData: JSONObject?,
    val dialog: CocosVirtualDialog
) :
    Function0<Unit> {
    override fun invoke() {
        DynamicDataListUtils.log("showed popupCode ${bean.popupCode}")
        GlobalScope.launchMainCatch {
            // The reward result goes out 500 ms after the popup shows.
            delay(500)
            // jsonData may be null and is passed on as it is.
            WebEventManager.notifyCocosRewardResult(jsonData)
            // The code is read from dialog.dynamicBean, not bean. For 401, 402 and 403 the dialog
            // waits for a rewardResultBack event. Every other code closes at once.
            if (dialog.dynamicBean.popupCode == 401 || dialog.dynamicBean.popupCode == 402 || dialog.dynamicBean.popupCode == 403) {
                // observeForever has no lifecycle owner, so this subscription lasts until
                // removeObserver is called on it.
                LiveEventBus.get<WebEvent>("rewardResultBack")
                    .observeForever(Observer<WebEvent> {
                        DynamicDataListUtils.log("dismiss popupUniqueId = ${dialog.dynamicBean.popupUniqueId},WebEvent.mData = ${it.mData}")
                        // Only an event whose mData equals this dialog's popupUniqueId closes it.
                        if (dialog.dynamicBean.popupUniqueId == it.mData)
                            dialog.dismissDialog()
                    }.also { dialog.rewardObserver = it })

            } else {
                dialog.dismissDialog()
            }
        }
    }

}
