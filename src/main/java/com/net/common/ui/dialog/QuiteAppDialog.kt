/*
 * Confirmation dialog for quitting. Confirm dismisses it and then runs the block set through
 * setBtnCallBack; cancel only dismisses. Unlike the privacy dialogs, cancelable() returns true.
 */
package com.net.common.ui.dialog

import android.os.Bundle
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogQuiteAppBinding
import com.xy.xframework.extensions.setSingleClick

/**
 * "退出应用？" on back from the main pages: confirm runs the callback (the caller quits the app),
 * cancel only closes the dialog.
 */
class QuiteAppDialog : MBBaseDialog<DialogQuiteAppBinding>() {

    private var block: (() -> Unit)? = null

    companion object {
        fun newInstance(): QuiteAppDialog {
            val dialog = QuiteAppDialog()
            dialog.arguments = Bundle()
            return dialog
        }
    }

    /**
     * Returns the dialog itself, so setting the callback and showing can be chained.
     */
    fun setBtnCallBack(block: () -> Unit) = apply {
        this.block = block
    }

    override fun getLayoutId(): Int = R.layout.dialog_quite_app

    override fun getPageName(): String = "退出应用弹窗"

    override fun cancelable(): Boolean = true

    override fun initListener() {
        binding.btnConfirm.setSingleClick {
            // Dismisses first, then invokes the block; with no block set, confirm only closes.
            dismissAllowingStateLoss()
            block?.invoke()
        }
        binding.btnCancel.setSingleClick {
            dismissAllowingStateLoss()
        }
    }
}
