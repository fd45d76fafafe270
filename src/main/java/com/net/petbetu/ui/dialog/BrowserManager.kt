/*
 * Opens an H5 url described by BrowserParams. An empty url is dropped. An outside page goes to the
 * system browser through the Activity, and any other url goes through its navigation route. Url
 * reads the red-bag and withdrawal page addresses from XThemeAgreementManager.
 */
package com.net.petbetu.ui.dialog

import android.app.Activity
import com.net.common.ext.navigation
import com.xtheme.manager.XThemeAgreementManager
import com.xy.xframework.extensions.openBrowser

/** An H5 page to open: in the system browser when [outside], else by its route (the app's web page). */
class BrowserParams(val outside: Boolean, val activity: Activity, val url: String)

object BrowserManager {
    fun openBrowser(params: BrowserParams) {
        if (params.url.isEmpty()) return
        if (params.outside) {
            params.activity.openBrowser(params.url)
        } else {
            params.url.navigation()
        }
    }
}

/** The withdrawal H5 pages: routes to the app's web page, from the server's agreement list. */
object Url {
    /**
     * These are getters, not stored values: each access asks XThemeAgreementManager again.
     */
    val redBagH5: String? get() = XThemeAgreementManager.getAgreement("redBagRule")
    val tixianAgreementH5: String? get() = XThemeAgreementManager.getAgreement("withdrawalAgreement")
    val tixianRuleH5: String? get() = XThemeAgreementManager.getAgreement("withdrawalRule")
}
