/*
 * Bottom sheet that offers three choices. Each button sends a fixed code to listener and then
 * closes the dialog, so each accepted tap produces one callback followed by a dismiss.
 */
package com.net.common.ui.dialog

import android.view.Gravity
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogImagePickSelectBinding
import com.xtheme.base.XThemeBaseViewModel
import com.xy.xframework.extensions.setSingleClick

class ImagePickSelectDialog : MBBaseDialogFragment<DialogImagePickSelectBinding, XThemeBaseViewModel>() {

    /**
     * Receives 1 from tvAlbum, 2 from tvCamera and 0 from tvCancel. If it is null, taps only
     * dismiss. This class never calls it when the dialog is closed any other way.
     */
    var listener: ((type: Int) -> Unit)? = null

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun getLayoutId(): Int = R.layout.dialog_image_pick_select

    override fun getAnimation() = R.style.popAnimation

    override fun initListener() {
        binding.tvAlbum.setSingleClick {
            listener?.invoke(1)
            dismissAllowingStateLoss()
        }
        binding.tvCamera.setSingleClick {
            listener?.invoke(2)
            dismissAllowingStateLoss()
        }
        binding.tvCancel.setSingleClick {
            listener?.invoke(0)
            dismissAllowingStateLoss()
        }
    }

}
