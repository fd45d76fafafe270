/*
 * Each call builds "showed popupCode" plus the bean's code and passes it to
 * DynamicDataListUtils.log.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Show callback logging this popup code under the list tag.
 */
class TxSuccessShowCallback(private val bean: DynamicDataBean) : () -> Unit {

    override fun invoke() {
        DynamicDataListUtils.log("showed popupCode ${bean.popupCode}")
    }

}
