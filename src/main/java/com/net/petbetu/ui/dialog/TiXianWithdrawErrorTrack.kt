/*
 * Logs a cash-click track event with code "4" and the message of the given response error.
 */
package com.net.petbetu.ui.dialog

import com.net.common.util.TrackUtil
import com.xy.network.XResponseThrowable

internal object TiXianWithdrawErrorTrack : (XResponseThrowable) -> Unit {
    override fun invoke(it: XResponseThrowable) {
        TrackUtil.toCashClick("4", it.msg)
    }
}
