/*
 * Shows a new TxRedMainDialog, whatever Boolean it receives.
 */
package com.net.petbetu.ui.dialog

import kotlin.Unit

internal object ShowRedMainAction : Function1<Boolean, Unit> {
    override fun invoke(isConfirm: Boolean) {
        TxRedMainDialog.newInstance().show()
    }
}
