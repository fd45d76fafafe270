/*
 * A no-argument callback for one DynamicDataBean; invoking it only writes the bean's popupCode to
 * DynamicDataListUtils.log after a "dismiss" prefix.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Dismiss callback; it only logs the popupCode and has no other effect.
 */
internal class XVirtualDismissCallback(val bean: DynamicDataBean) : Function0<Unit> {
    override fun invoke() {
        DynamicDataListUtils.log("dismiss popupCode ${bean.popupCode}")
    }

}
