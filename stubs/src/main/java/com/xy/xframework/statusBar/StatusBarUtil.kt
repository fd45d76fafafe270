// Stand-in for the maker's xframework SDK (com.xy.xframework): status bar helpers.
package com.xy.xframework.statusBar

import android.app.Activity
import android.view.View

object StatusBarUtil {

    /** [dark] = dark status bar icons/text (for light backgrounds). */
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        val decor = activity.window.decorView
        @Suppress("DEPRECATION")
        decor.systemUiVisibility = if (dark) {
            decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
    }
}
