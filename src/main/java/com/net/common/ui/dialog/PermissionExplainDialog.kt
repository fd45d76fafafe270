/*
 * Dialog that explains a permission request. It records an impression through TrackUtil once its
 * view is set up. Each of its two buttons dismisses it, passes the choice to clickListener and
 * tracks the tapped label.
 */
package com.net.common.ui.dialog

import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogPermissionExplainBinding
import com.net.common.util.TrackUtil
import com.xy.xframework.extensions.setSingleClick

class PermissionExplainDialog : MBBaseDialog<DialogPermissionExplainBinding>() {

    /**
     * Gets true from btnOpen and false from btnNotNow. Because cancelable() returns false, those
     * buttons are the intended way to answer.
     */
    var clickListener: ((result: Boolean) -> Unit)? = null

    override fun initListener() {
        binding.btnOpen.setSingleClick {
            dismissAllowingStateLoss()
            clickListener?.invoke(true)
            TrackUtil.permissionClick("立即开启")
        }

        binding.btnNotNow.setSingleClick {
            dismissAllowingStateLoss()
            clickListener?.invoke(false)
            TrackUtil.permissionClick("暂不开启")
        }
    }

    override fun initView() {
        super.initView()
        TrackUtil.permissionShow()
    }

    override fun getLayoutId(): Int = R.layout.dialog_permission_explain
    override fun cancelable(): Boolean = false
}
