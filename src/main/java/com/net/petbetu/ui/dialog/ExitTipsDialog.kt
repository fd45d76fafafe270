/*
 * Asks the user to confirm or cancel in a dialog that cannot be cancelled and does not fit system
 * windows. The confirm button reports true and the cancel button reports false to the callback
 * from setBtnCallBack, and each then dismisses the dialog.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogExitTipsBinding
import com.xy.xframework.extensions.setSingleClick

class ExitTipsDialog : MBBaseDialog<DialogExitTipsBinding>() {

    override fun getLayoutId(): Int = R.layout.dialog_exit_tips

    override fun getPageName(): String = "退出提示弹窗"

    override fun cancelable(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun initListener() {
        binding.sureFrame.setSingleClick {
            block?.invoke(true)
            dismissAllowingStateLoss()
        }
        binding.cancelFrame.setSingleClick {
            block?.invoke(false)
            dismissAllowingStateLoss()
        }
    }

    /**
     * Writes into the Bundle created by newInstance. On an instance built another way, arguments
     * may be null and the value is dropped.
     */
    fun putString(key: String, value: String?) = apply {
        arguments?.putString(key, value)
    }

    var block: ((Boolean) -> Unit)? = null
    /**
     * Returns this dialog so setup calls can be chained.
     */
    fun setBtnCallBack(block: (Boolean) -> Unit) = apply {
        this.block = block
    }

    companion object {
        fun newInstance(): ExitTipsDialog {
            val args = Bundle()
            val fragment = ExitTipsDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
