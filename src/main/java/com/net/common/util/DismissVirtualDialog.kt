/*
 * Thin wrapper that asks the given XVirtualDialog to dismiss itself.
 */
package com.net.common.util

import com.xy.xframework.dialog.list.XVirtualDialog

fun dismissVirtualDialog(xvd: XVirtualDialog) {
    xvd.dismissDialog()
}
