/*
 * A dialog that shows the logged-in user's profile and lets the user change three locally stored
 * flags and a server-side recommendation flag. It also routes to account deletion, logout, the
 * agreements and feedback. initView asks UserManager for fresh user info, and the observer set up
 * in initListener fills the header whenever that data posts. Closing through
 * dismissAllowingStateLoss also requests an interstitial ad from the hosting activity.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialog
import com.net.common.base.loadRoundGlideImg
import com.net.common.databinding.DialogUserCenterBinding
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.manager.DataStoreManager
import com.net.common.manager.UserManager
import com.net.common.manager.WebEventManager
import com.net.common.network.Request
import com.xtheme.manager.XThemeAgreementManager
import com.xy.network.ext.request
import com.xy.xframework.extensions.setSingleClick

/**
 *我的弹窗
 *
 */
@Route(path = "/app/MineDialog")
class UserCenterDialog : MBBaseDialog<DialogUserCenterBinding>() {

    companion object {
        /**
         * Creates the dialog with an empty argument Bundle.
         */
        fun newInstance(): UserCenterDialog {
            val args = Bundle()
            val newFragment = UserCenterDialog()
            newFragment.arguments = args
            return newFragment
        }
    }

    override fun initListener() {
        // The observer is tied to the dialog's lifecycle and runs on every user-info update, so
        // the switch for cb4 is re-synced from UserManager each time as well.
        UserManager.userInfoLiveData.observe(this) {
            binding.headerText.text = it.userName
            binding.inviteCodeText.text = "邀请码:${it.inviteCode}"
            binding.infoText.text = "活跃等级:${it.activeMetaLevel}"
            binding.ivHead.loadRoundGlideImg(it.headerImage, 11)
            binding.cb4.isSelected = UserManager.userInfo.recommendFlag == 1

        }
        binding.vClose.setSingleClick {
            this.dismissAllowingStateLoss()
        }
        // cb1 to cb3 share one pattern: the stored value 1 means selected. A click flips the view,
        // writes 1 or 0 back, then tells WebEventManager that the user changed a setting.
        binding.cb1.isSelected = DataStoreManager.localFlagDm == 1
        binding.cb1.setOnClickListener {
            binding.cb1.isSelected = !binding.cb1.isSelected
            DataStoreManager.localFlagDm = if (binding.cb1.isSelected) 1 else 0
            WebEventManager.userManualChange()
        }
        binding.cb2.isSelected = DataStoreManager.localFlagMusic == 1
        binding.cb2.setOnClickListener {
            binding.cb2.isSelected = !binding.cb2.isSelected
            DataStoreManager.localFlagMusic = if (binding.cb2.isSelected) 1 else 0
            WebEventManager.userManualChange()
        }
        binding.cb3.isSelected = DataStoreManager.localFlagVoice == 1
        binding.cb3.setOnClickListener {
            binding.cb3.isSelected = !binding.cb3.isSelected
            DataStoreManager.localFlagVoice = if (binding.cb3.isSelected) 1 else 0
            WebEventManager.userManualChange()
        }

        binding.cb4.isSelected = UserManager.userInfo.recommendFlag == 1
        binding.cb4.setSingleClick {
            //修改个性化推荐开关 1 开 0 关
            val recommendFlag = if (UserManager.userInfo.recommendFlag == 1) 0 else 1
            Request.saveUserPrivacySwitchConfig(
                UserManager.userInfo.messageNotifyFlag,
                recommendFlag
            )
                .request {
                    // Local state and the switch change only in the success callback, so a failed
                    // request leaves both as they were.
                    UserManager.userInfo.recommendFlag = recommendFlag
                    binding.cb4.isSelected = recommendFlag == 1
                }
        }
        binding.btnLeft.setSingleClick {
            "/app/DeleteAccountActivity".navigation()
        }

        binding.btnRight.setSingleClick {
            ExitTipsDialog.newInstance().setBtnCallBack {
                // Logout runs only when the confirm dialog reports true. This dialog is dismissed
                // before navigating to the WeChat login route.
                if (it) {
                    UserManager.quitLogin {
                        dismissAllowingStateLoss()
                        "/app/LoginWechatActivity"
                            .navigation()
                    }
                }
            }.show()
        }
        binding.agreementText.setSingleClick {
            // A null agreement entry skips navigation instead of failing.
            XThemeAgreementManager.userAgreement?.withParams(
                "title",
                "用户协议"
            )?.navigation()
        }
        binding.privacyText.setSingleClick {
            XThemeAgreementManager.privacyPolicyAgreement?.withParams(
                "title",
                "隐私政策"
            )?.navigation()
        }

        // The feedback entry is shown only when the remote switch equals 1; any other value hides
        // it.
        binding.vFeedback.visibility =
            if (DataStoreManager.functionSwitchBean.user_advise_enter_switch == 1) View.VISIBLE else View.GONE
        binding.tvFeedback.setSingleClick {
            XThemeAgreementManager.getAgreement("opinionFeedbackUrl")?.withParams(
                "title",
                "意见反馈"
            )?.navigation()
        }

    }

    override fun initView() {
        UserManager.requestUserInfo()

    }


    var block: ((Boolean) -> Unit)? = null

    /**
     * Returns the same dialog so the call can be chained with show.
     */
    fun setBtnCallBack(block: (Boolean) -> Unit): UserCenterDialog {
        this.block = block
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_user_center
    override fun getHeight(): Int = LayoutParams.MATCH_PARENT
    override fun fitsSystemWindows(): Boolean = false
    override fun cancelable(): Boolean = false
    /**
     * Dismisses first, then shows the ad only if the host is an AppCompatActivity; a detached
     * dialog has no activity, so no ad is shown.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        (activity as? AppCompatActivity)?.let {
            AdManager.showInsertAdForRandom(it, "关闭个人中心弹窗触发--插屏广告")
        }
    }

    override fun getPageName(): String {
        return "个人中心弹窗"
    }

}
