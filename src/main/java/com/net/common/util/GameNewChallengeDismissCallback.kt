/*
 * A call writes one line to DynamicDataListUtils.log and leaves the bean and everything else
 * unchanged.
 */
package com.net.common.util

import com.net.common.bean.DynamicDataBean

/**
 * Differs from GameNewChallengeShowCallback only in its "dismiss" log prefix; popupCode read on invoke.
 */
class GameNewChallengeDismissCallback(private val bean: DynamicDataBean) : Function0<Unit> {
    override fun invoke() {
        DynamicDataListUtils.log("dismiss popupCode ${bean.popupCode}")
    }
}
