/*
 * Confirmation dialog whose arguments Bundle carries title, content and button texts. The Bundle
 * is built by newInstance, and chained putString calls can add further entries. Pressing sureFrame
 * calls block with true.
 */
package com.net.common.ui.dialog

import android.os.Bundle
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogDeleteConfimBinding
import com.xy.xframework.extensions.setSingleClick

class DeleteConfirmDialog : MBBaseDialog<DialogDeleteConfimBinding>() {

    var block: ((needServer: Boolean) -> Boolean)? = null
    /**
     * Read once on first access. It becomes an empty string when the arguments or the mode key are
     * absent.
     */
    val mode by lazy {
        arguments?.getString("mode") ?: ""
    }

    companion object {
        var showed = false

        fun newInstance(title: String, content: String, leftBtn: String, rightBtn: String): DeleteConfirmDialog {
            return DeleteConfirmDialog().apply {
                arguments = Bundle().apply {
                    putString("title", title)
                    putString("content", content)
                    putString("leftBtn", leftBtn)
                    putString("rightBtn", rightBtn)
                }
            }
        }
    }

    /**
     * Writes into the existing arguments and returns this for chaining. If the dialog was not
     * built by newInstance, there is no Bundle and the write is skipped.
     */
    fun putString(key: String, value: String?): DeleteConfirmDialog {
        arguments?.putString(key, value)
        return this
    }

    fun setBtnCallBack(block: (needServer: Boolean) -> Boolean): DeleteConfirmDialog {
        this.block = block
        return this
    }

    override fun initListener() {
        binding.sureFrame.setSingleClick {
            block?.invoke(true)
        }
    }

    override fun getLayoutId(): Int = R.layout.dialog_delete_confim

    override fun cancelable(): Boolean = false
}
