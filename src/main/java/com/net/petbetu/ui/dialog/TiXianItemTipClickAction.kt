/*
 * Click handler that toasts the given item's tipContent through the dialog, ignoring the clicked
 * view.
 */
package com.net.petbetu.ui.dialog

import android.view.View
import com.net.petbetu.bean.TxRedMainDialogItemBean

class TiXianItemTipClickAction(
    private val dialog: TxRedMainDialog,
    private val item: TxRedMainDialogItemBean
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        dialog?.toast(item?.tipContent)
    }
}
