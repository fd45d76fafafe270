/*
 * A call writes "dismiss popupCode" and bean.popupCode through DynamicDataListUtils.log, nothing
 * more.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Dismiss callback that logs the dismissed popup's code.
 */
class WithdrawTagDismissCallback(private val bean: DynamicDataBean) : () -> Unit {

    override fun invoke() {
        DynamicDataListUtils.log("dismiss popupCode ${bean.popupCode}")
    }

}
