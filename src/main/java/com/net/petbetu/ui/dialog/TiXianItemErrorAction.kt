/*
 * An error callback for the withdrawal request: it reports the failure's msg to
 * TrackUtil.toCashClick under the code "4".
 */
package com.net.petbetu.ui.dialog

import com.net.common.util.TrackUtil
import com.xy.network.XResponseThrowable

internal object TiXianItemErrorAction : (XResponseThrowable) -> Unit {
    /**
     * Same tracking as TiXianWithdrawErrorTrack; shows nothing to the user.
     */
    override fun invoke(it: XResponseThrowable) {
        // 提现失败埋点
        TrackUtil.toCashClick("4", it.msg)
    }
}
