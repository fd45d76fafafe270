/*
 * A call writes only "showed popupCode" and bean.popupCode through DynamicDataListUtils.log.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Show callback that logs the shown popup's code.
 */
class WithdrawTagShowCallback(private val bean: DynamicDataBean) : () -> Unit {

    override fun invoke() {
        DynamicDataListUtils.log("showed popupCode ${bean.popupCode}")
    }

}
