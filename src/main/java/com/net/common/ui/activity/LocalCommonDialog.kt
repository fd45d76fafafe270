/*
 * XThemeCommonDialog variant that reports the fragment's own isCancelable flag and opts out of
 * system-window fitting.
 */
package com.net.common.ui.activity

import com.xtheme.component.dialog.XThemeCommonDialog

class LocalCommonDialog : XThemeCommonDialog() {

    override fun cancelable(): Boolean { return isCancelable}

    override fun fitsSystemWindows(): Boolean {
        return false
    }
}
