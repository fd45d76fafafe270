/*
 * Invoking it passes "dismiss popupCode" plus bean.popupCode to DynamicDataListUtils.log and
 * changes nothing.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Dismiss callback that writes the popup code to the debug log.
 */
class TxRewardDismissCallback(private val bean: DynamicDataBean) : () -> Unit {

    override fun invoke() {
        DynamicDataListUtils.log("dismiss popupCode ${bean.popupCode}")
    }

}
