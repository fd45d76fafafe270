/*
 * Holds the btnType that the tips dialog was built with and the TxRedMainDialog to close; both
 * conditions are checked on every tap.
 */
package com.net.petbetu.ui.dialog

internal class TxTipsCallback(
    private val btnType: String?,
    private val dialog: TxRedMainDialog
) : (Boolean) -> Unit {

    /**
     * Needs true and btnType exactly "1"; null or other types keep it open.
     */
    override fun invoke(isConfirm: Boolean) {
        if (isConfirm) {
            if (btnType == "1") {
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
