/*
 * Dialog with a single open button that cannot be cancelled. It tracks an impression on setup. On
 * a tap it dismisses, tracks the click with position "1" and then calls clickListener.
 */
package com.net.common.ui.dialog

import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogPermissionTipBinding
import com.net.common.util.TrackUtil
import com.xy.xframework.extensions.setSingleClick

class PermissionTipDialog : MBBaseDialog<DialogPermissionTipBinding>() {

    /**
     * Called after the dismiss and the tracking. If it is null, a tap only closes the dialog and
     * tracks.
     */
    var clickListener: (() -> Unit)? = null

    override fun initListener() {
        binding.btnOpen.setSingleClick {
            dismissAllowingStateLoss()
            TrackUtil.positionClick("1")
            clickListener?.invoke()
        }
    }

    override fun initView() {
        super.initView()
        TrackUtil.positionShow()
    }

    override fun getLayoutId(): Int = R.layout.dialog_permission_tip
    override fun cancelable(): Boolean = false
}
