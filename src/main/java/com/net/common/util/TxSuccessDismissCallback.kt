/*
 * Each call builds "dismiss popupCode" plus the bean's code and passes it to
 * DynamicDataListUtils.log.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Dismiss callback logging this popup code under the list tag.
 */
class TxSuccessDismissCallback(private val bean: DynamicDataBean) : () -> Unit {

    override fun invoke() {
        DynamicDataListUtils.log("dismiss popupCode ${bean.popupCode}")
    }

}
