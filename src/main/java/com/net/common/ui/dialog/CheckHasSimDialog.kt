/*
 * Notice dialog with one button, which dismisses the dialog and then calls clickListener with
 * true; no other value is passed, and cancelable() returns false.
 */
package com.net.common.ui.dialog

import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogHasSimBinding
import com.xy.xframework.extensions.setSingleClick

class CheckHasSimDialog : MBBaseDialog<DialogHasSimBinding>() {
    var clickListener: ((Boolean) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_has_sim

    override fun initListener() {
        binding.btnAgree.setSingleClick {
            dismissAllowingStateLoss()
            clickListener?.invoke(true)
        }
    }

    override fun cancelable(): Boolean = false

}
