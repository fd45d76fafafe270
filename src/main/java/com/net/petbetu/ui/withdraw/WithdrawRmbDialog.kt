/*
 * Centered, full-height dialog that cannot be cancelled, registered at route
 * "/app/WithdrawRmbDialog", listing cash withdrawal options. initView wires the list adapter, the
 * close, withdraw, agreement and rule controls, and starts a sound. initViewObservable asks the
 * view model for withdrawal task data. On each withdrawBean emission it passes user info and items
 * to the adapter and updates the amount. The withdraw button picks a follow-up dialog from the
 * latest bean's popup code. Closing stops the sound and requests an interstitial ad.
 */
package com.net.petbetu.ui.withdraw

import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialogFragment
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogWithdrawRmbBinding
import com.net.common.ext.navigation
import com.net.common.ext.toFloatOrZero
import com.net.common.ext.withParams
import com.net.common.ext.startNumberDanceAnimation
import com.net.common.manager.DataStoreManager
import com.net.common.util.SoundUtil
import com.net.common.util.TrackUtil
import com.xtheme.base.setHtmlText
import com.xtheme.manager.XThemeAgreementManager
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.setSingleClick

@Route(path = "/app/WithdrawRmbDialog")
class WithdrawRmbDialog : MBBaseDialogFragment<DialogWithdrawRmbBinding, WithdrawModel>() {
    /**
     * Created in initView. The observer reaches it through ?. calls, so emissions that arrive
     * while it is still null update nothing in the list.
     */
    private var withdrawRmbAdapter: WithdrawRmbAdapter? = null
    override fun getLayoutId(): Int {
        return R.layout.dialog_withdraw_rmb
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getGravity(): Int = Gravity.CENTER

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun cancelable(): Boolean {
        return false
    }

    /**
     * The ad is requested only when the host is an AppCompatActivity. Other hosts just close and
     * stop the sound.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        SoundUtil.stopSound()
        (activity as? AppCompatActivity)?.let {
            //关闭现金提现弹窗触发--插屏广告
            AdManager.showInsertAdForRandom(it,"关闭现金提现弹窗触发--插屏广告")
        }

    }
    override fun initView() {
        super.initView()
        binding.btnClose.setSingleClick {
            dismissAllowingStateLoss()
        }

        withdrawRmbAdapter = WithdrawRmbAdapter()
        binding.rvList.layoutManager = LinearLayoutManager(requireContext())
        binding.rvList.adapter = withdrawRmbAdapter
        binding.btnWithdraw.setSingleClick {
            TrackUtil.toCashClick("3")
            // Reads the bean at tap time, so it reflects the latest emission. A null bean, or a
            // code other than "10" or "11", makes the tap do nothing beyond the tracking call.
            val info = viewModelDialog.withdrawBean.value
            when (info?.popupVo?.code) {
                "10" -> {
                    // Code "10": builds a DynamicDataBean with buttonType 1000. The tag dialog's
                    // button callback also closes this dialog.
                    val dynamicDataBean = DynamicDataBean().apply {
                        buttonType = 1000
                        cashAmount = info.amount
                        titleImg = info.popupVo?.image
                        content = info.popupVo?.popupContent
                    }
                    WithdrawTagDialog.newInstance(dynamicDataBean).setBtnCallBack {
                        dismissAllowingStateLoss()
                    }.show()

                }
                "11" -> {
                    // Code "11": copies user image and name onto the bean's own popupVo before
                    // passing it on. The !! holds because the matched code was read from a
                    // non-null popupVo.
                    info.popupVo?.userImg = info.userImg
                    info.popupVo?.userName = info.userName
                    WithdrawPayDialog.newInstance(info.popupVo!!).show()

                }
            }
        }

        // Both links keep their click handlers. Only visibility depends on the switch being
        // exactly 1.
        binding.tvAgreement.isVisible = DataStoreManager.functionSwitchBean.coin_withdrawal_user_agreement_switch == 1
        binding.tvAgreement.setSingleClick {
            XThemeAgreementManager.userAgreement?.withParams("title", "用户协议")
                ?.navigation()
        }

        binding.tvRule.isVisible = DataStoreManager.functionSwitchBean.coin_withdrawal_rule_switch == 1
        binding.tvRule.setSingleClick {
            XThemeAgreementManager.getAgreement("withdrawalRule")?.withParams("title", "提现规则")?.navigation()
        }
        // This sound keeps going until dismissAllowingStateLoss stops it.
        SoundUtil.playSound(requireActivity(),
            R.raw.withdraw_rmb,
            false, 2000)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // The request is issued before the observer is attached. Results are delivered through
        // withdrawBean.
        viewModelDialog.withdrawalTask()
        viewModelDialog.withdrawBean.observe(this) { info ->
            withdrawRmbAdapter?.userImg = info?.userImg
            withdrawRmbAdapter?.userName = info?.userName
            withdrawRmbAdapter?.setList(info?.withdrawalItemVoList)
            binding.tvTag.setHtmlText(info?.remark)
            // The formatted amount is compared as a string with the stored one. If they match, for
            // example the same amount on reopening, the text is set with no animation. If they
            // differ, the new string is stored first, then the counter animates from 0 to its
            // float value. toFloatOrZero means an unparsable string animates to 0.
            val cashAmount = format2F(info?.amount)
            if (DataStoreManager.cashAmount == cashAmount) {
                binding.tvMoney.text = format2F(info?.amount)
            } else {
                DataStoreManager.cashAmount = cashAmount
                binding.tvMoney.startNumberDanceAnimation(0f, cashAmount.toFloatOrZero())
            }
        }
    }
}
