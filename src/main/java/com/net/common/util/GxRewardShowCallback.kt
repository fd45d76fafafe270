/*
 * For popupCode 106 a call writes "showed popupCode 106" through DynamicDataListUtils.log; the
 * bean stays unchanged.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Show callback; it only logs the popupCode and has no other effect.
 */
internal class GxRewardShowCallback(val bean: DynamicDataBean) :
    Function0<Unit> {
    override fun invoke() {
        DynamicDataListUtils.log("showed popupCode ${bean.popupCode}")
    }

}
