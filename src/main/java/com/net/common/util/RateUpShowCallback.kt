/*
 * The only effect per call is a "showed popupCode" line in DynamicDataListUtils.log with the
 * bean's code.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Holds the bean; popupCode is read each time this is invoked.
 */
class RateUpShowCallback(private val bean: DynamicDataBean) : Function0<Unit> {
    override fun invoke() {
        DynamicDataListUtils.log("showed popupCode ${bean.popupCode}")
    }
}
