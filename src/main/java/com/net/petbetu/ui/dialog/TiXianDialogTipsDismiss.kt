/*
 * Closes the given dialog only when invoked with true; false leaves it open.
 */
package com.net.petbetu.ui.dialog

internal class TiXianDialogTipsDismiss(private val dialog: TxRedMainDialog) : (Boolean) -> Unit {

    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
