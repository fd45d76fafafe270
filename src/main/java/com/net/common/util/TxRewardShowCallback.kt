/*
 * Invoking it passes "showed popupCode" plus bean.popupCode to DynamicDataListUtils.log and
 * changes nothing.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Show callback that writes the popup code to the debug log.
 */
class TxRewardShowCallback(private val bean: DynamicDataBean) : () -> Unit {

    override fun invoke() {
        DynamicDataListUtils.log("showed popupCode ${bean.popupCode}")
    }

}
