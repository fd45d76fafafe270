// Stand-in for the maker's xframework SDK (com.xy.xframework): global hook told whenever an
// IBaseDialog is shown or dismissed (see IBaseDialog.registerDialogCallbacks).
package com.xy.xframework.dialog.list

open class XThemeDialogCallback {

    open fun onDialogShow(dialog: IBaseDialog) {}

    open fun onDialogDismiss(dialog: IBaseDialog) {}
}
