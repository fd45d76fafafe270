/*
 * Click handler that looks up the "withdrawalRule" agreement URL, adds a "提现规则" title parameter
 * and navigates to it; if the lookup returns null, nothing happens.
 */
package com.net.petbetu.ui.dialog

import android.view.View
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.xtheme.manager.XThemeAgreementManager

internal object WithdrawRuleAction : Function1<View, Unit> {
    override fun invoke(it: View) {
        XThemeAgreementManager.getAgreement("withdrawalRule")?.withParams("title", "提现规则")?.navigation()
    }
}
