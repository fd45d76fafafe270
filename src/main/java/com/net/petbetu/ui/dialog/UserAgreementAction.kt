/*
 * Click handler that adds a "用户协议" title parameter to the user agreement URL from
 * XThemeAgreementManager and navigates to it; if that URL is null, nothing happens.
 */
package com.net.petbetu.ui.dialog

import android.view.View
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.xtheme.manager.XThemeAgreementManager

internal object UserAgreementAction : Function1<View, Unit> {
    override fun invoke(it: View) {
        val cssUrl = XThemeAgreementManager.userAgreement
        cssUrl?.withParams("title", "用户协议")
            ?.navigation()
    }
}
