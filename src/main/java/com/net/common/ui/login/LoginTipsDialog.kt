/*
 * Non-cancelable dialog that asks the user to accept the agreements. The close and agree buttons
 * both record a tracked click and dismiss the dialog, but only agree then runs the callback stored
 * by setBtnCallBack. The two agreement links record which agreement was shown and navigate to its
 * target with a title parameter when the manager supplies one.
 */
package com.net.common.ui.login

import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogLoginTipsBinding
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.util.TrackUtil
import com.xtheme.manager.XThemeAgreementManager
import com.xy.xframework.extensions.setSingleClick

class LoginTipsDialog: MBBaseDialog<DialogLoginTipsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.dialog_login_tips
    }

    /**
     * Returning false means the user can leave only through the close or agree button.
     */
    override fun cancelable(): Boolean {
        return false
    }

    var block: (() -> Unit)? = null

    override fun initListener() {
        binding.btnClose.setSingleClick {
            TrackUtil.loginAgreementDialogClick("关闭")
            dismissAllowingStateLoss()
        }
        binding.tvPrivacyPolicy.setSingleClick {
            TrackUtil.agreementShow("2")
            XThemeAgreementManager.privacyPolicyAgreement
                ?.withParams("title", "隐私政策")
                ?.navigation()
        }
        binding.tvUserAgreement.setSingleClick {
            TrackUtil.agreementShow("1")
            XThemeAgreementManager.userAgreement
                ?.withParams("title", "用户协议")
                ?.navigation()
        }
        binding.btnAgree.setSingleClick {
            TrackUtil.loginAgreementDialogClick("同意")
            dismissAllowingStateLoss()
            // Runs after the dismiss call; if no callback was set, agree just closes the dialog.
            block?.invoke()
        }
    }

    override fun initView() {
        super.initView()
        TrackUtil.loginAgreementDialogShow()
    }

    /**
     * Replaces any earlier callback and returns this, so it can be chained onto construction
     * before the dialog is shown.
     */
    fun setBtnCallBack(block: () -> Unit): LoginTipsDialog {
        this.block = block
        return this
    }
}
