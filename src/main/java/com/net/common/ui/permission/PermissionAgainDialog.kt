/*
 * Dialog shown after permissions were refused. It builds its message from the "functionName"
 * argument and the JSON list in "requestPermission". It reports the user's choice as a boolean to
 * the listener set through setListener.
 */
package com.net.common.ui.permission

import com.alibaba.fastjson.JSON
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.FragmentDialogPermissionBinding
import com.net.common.manager.PermissionManager
import com.xy.xframework.extensions.setSingleClick

/**
 * "权限仍未开启" after a request was refused: arguments "functionName" and "requestPermission" (the
 * still missing permissions as a JSON list). The listener gets true for 去设置 and false for 取消.
 */
class PermissionAgainDialog : MBBaseDialog<FragmentDialogPermissionBinding>() {

    private var listener: ((Boolean) -> Unit)? = null

    fun setListener(listener: (Boolean) -> Unit) {
        this.listener = listener
    }

    override fun getLayoutId(): Int = R.layout.fragment_dialog_permission

    override fun getPageName(): String = "权限设置弹窗"

    /**
     * Returns false, so the dialog is meant to close only through its two buttons.
     */
    override fun cancelable(): Boolean = false

    override fun initView() {
        super.initView()
        val functionName = arguments?.getString("functionName").orEmpty()
        // orEmpty turns a null parse result into an empty list, which gives an empty permission
        // name in the text.
        val permissions = JSON.parseArray(arguments?.getString("requestPermission"), String::class.java).orEmpty()
        // 权限名称去重，例如读写存储都显示为“存储”
        val names = permissions.map { PermissionManager.permissionNameMap[it] ?: it }.distinct()
        binding.tvContent.text =
            "使用「$functionName」需要${names.joinToString("、")}权限，您已拒绝授权，请前往设置中开启。"
    }

    override fun initListener() {
        binding.btnOpen.setSingleClick {
            dismissAllowingStateLoss()
            listener?.invoke(true)
        }
        binding.btnCancel.setSingleClick {
            dismissAllowingStateLoss()
            listener?.invoke(false)
        }
    }
}
