/*
 * Asks the user to confirm in a dialog that cannot be cancelled. The confirm button reports true,
 * and the cancel and close buttons report false, to the callback set by setBtnCallBack. Each
 * button then dismisses the dialog.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogDeleteTipsBinding
import com.xy.xframework.extensions.setSingleClick

class DeleteTipsDialog : MBBaseDialog<DialogDeleteTipsBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_delete_tips

    override fun getPageName(): String = "注销提示弹窗"

    override fun cancelable(): Boolean = false

    override fun initListener() {
        binding.sureFrame.setSingleClick {
            block?.invoke(true)
            dismissAllowingStateLoss()
        }
        binding.cancelFrame.setSingleClick {
            block?.invoke(false)
            dismissAllowingStateLoss()
        }
        binding.closeView.setSingleClick {
            block?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Optional: if no callback is set, the buttons only dismiss the dialog.
     */
    var block: ((Boolean) -> Unit)? = null
    /**
     * Returns the dialog itself, so the call can be chained after newInstance.
     */
    fun setBtnCallBack(block: (Boolean) -> Unit) = apply {
        this.block = block
    }

    companion object {
        fun newInstance(): DeleteTipsDialog {
            // Arguments start as an empty Bundle.
            val args = Bundle()
            val fragment = DeleteTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
