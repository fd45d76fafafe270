/*
 * Handles a click on an item's tip by showing that item's tip text as a toast, then logging a
 * cash-click track event with code "4" and the same text.
 */
package com.net.petbetu.ui.dialog

import android.view.View

import com.net.common.util.TrackUtil
import com.net.petbetu.bean.TxRedMainDialogItemBean

internal class TiXianTipClick(
    private val dialog: TxRedMainDialog,
    private val item: TxRedMainDialogItemBean
) : (View) -> Unit {

    override fun invoke(it: View) {
        dialog.toast(item.tipContent)
        TrackUtil.toCashClick("4", item.tipContent)
    }
}
