/*
 * Non-cancelable, full-screen dialog that shows withdrawal details read as strings from
 * dialogArgument: user name, avatar, amount, and HTML info and tip. It reports a show event and a
 * confirm click through TrackUtil, and confirm only dismisses.
 */
package com.net.petbetu.ui.withdraw

import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogPaymentBinding
import com.net.common.util.TrackUtil
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.loadCircleCrop
import com.xy.xframework.extensions.setSingleClick

/**
 * 提现信息展示弹窗
 */
@Route(path = "/app/PaymentDialog")
class PaymentDialog : MBBaseDialogFragment<DialogPaymentBinding, WithdrawModel>() {
    override fun getLayoutId() = R.layout.dialog_payment

    override fun initView() {
        super.initView()
        val money = dialogArgument.getString("money")
        val info = dialogArgument.getString("info")
        val tip = dialogArgument.getString("tip")
        val userImg = dialogArgument.getString("userImg")
        val userName = dialogArgument.getString("userName")
        // If info is missing, both tracking calls use the same fixed text, so show and click
        // events share one label. The displayed info gets no such fallback.
        TrackUtil.requireShow(info ?: "现金提现需要连续登录3天")
        binding.tvUserName.text = userName
        binding.ivAvatar.loadCircleCrop(userImg)
        binding.tvMoney.text = money
        binding.tvInfo.setHtmlText(info)
        binding.tvTip.setHtmlText(tip)
        binding.btnConfirm.setSingleClick {
            dismissAllowingStateLoss()
            // Dismisses first, then tracks the click under the same label as the show event.
            TrackUtil.requireClick(info ?: "现金提现需要连续登录3天", "确认信息无误")
        }
    }

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.CENTER

    override fun cancelable() = false

    override fun fitsSystemWindows() = false
}
