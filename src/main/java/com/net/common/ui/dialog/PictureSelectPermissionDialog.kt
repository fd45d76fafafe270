/*
 * Centered permission prompt whose wording depends on the permissionType argument: "camera"
 * selects the camera text, and any other value selects the photo-library text. The allow button
 * clears clickEmptyView, calls clickAllow and dismisses. onDismiss calls clickRefuse only while
 * clickEmptyView is still true, so every other way of closing counts as a refusal.
 */
package com.net.common.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.base.MBBaseViewModel
import com.net.common.databinding.DialogPictureSelectPermissionBinding
import com.xy.xframework.extensions.setSingleClick

class PictureSelectPermissionDialog : MBBaseDialogFragment<DialogPictureSelectPermissionBinding, MBBaseViewModel>() {

    interface ClickAllowListener {
        fun clickAllow()
        fun clickRefuse()
    }

    var listener: ClickAllowListener? = null
    /**
     * Starts true and is cleared only by tvAllow. onDismiss reads it to tell a refusal from an
     * acceptance.
     */
    var clickEmptyView = true     //是否点击了外部
    private var mPerType: String? = "picture"//权限弹窗类型


    companion object{
        /**
         * Any perType other than "camera", the default included, ends up showing the photo wording
         * in initView.
         */
        fun newInstance(perType: String? = "") : PictureSelectPermissionDialog{
            val dialog = PictureSelectPermissionDialog()
            val args = Bundle()
            args.putString("permissionType",perType)
            dialog.arguments = args
            return dialog
        }
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getLayoutId(): Int = R.layout.dialog_picture_select_permission

    override fun initListener() {
        binding.tvAllow.setSingleClick {
            // Cleared before dismissing so the onDismiss that follows does not also report a
            // refusal.
            clickEmptyView = false
            listener?.clickAllow()
            dismissAllowingStateLoss()
        }
    }

    override fun initView() {
        val arguments = arguments
        if (arguments != null) {
            // A missing or null key falls back to "picture". Without arguments, the field keeps
            // its initial "picture".
            mPerType = arguments.getString("permissionType") ?: "picture"
        }
        if(mPerType == "camera"){
            binding.tvTitle.text = "请允许相机权限"
            binding.tvContent.text = "需要您的允许，用于使用相机拍摄照片生成AI效果。"
        }else{
            binding.tvTitle.text = "请允许照片访问权限"
            binding.tvContent.text = "需要您的选择，用于访问照片库用选择本地照片生成AI效果。"
        }


    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // With cancelable() returning true, a back press or outside tap leaves the flag true and
        // leads to clickRefuse.
        if (clickEmptyView){
            listener?.clickRefuse()
        }
    }

    override fun cancelable(): Boolean = true
}
