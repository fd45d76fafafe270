/*
 * A button callback for the withdrawal tips dialog: a confirming tap closes the held
 * TxRedMainDialog, allowing state loss.
 */
package com.net.petbetu.ui.dialog

internal class TiXianItemTipsDismissAction(private val dialog: TxRedMainDialog) : (Boolean) -> Unit {

    /**
     * Same as TiXianDialogTipsDismiss: true dismisses the parent, false keeps it.
     */
    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            dialog.dismissAllowingStateLoss()
        }
    }
}
