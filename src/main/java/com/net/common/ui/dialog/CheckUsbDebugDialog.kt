/*
 * One-button notice dialog: btnConfirm dismisses the dialog and then passes true to clickListener,
 * so callers only ever receive true.
 */
package com.net.common.ui.dialog

import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogCheckUsbDebugBinding
import com.xy.xframework.extensions.setSingleClick

class CheckUsbDebugDialog : MBBaseDialog<DialogCheckUsbDebugBinding>() {
    var clickListener: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_check_usb_debug

    override fun initListener() {
        binding.btnConfirm.setSingleClick {
            dismissAllowingStateLoss()
            clickListener?.invoke(true)
        }
    }

    /**
     * Returns false to the base class's cancelable hook, so this button stays the only exit wired
     * here.
     */
    override fun cancelable(): Boolean = false

}
