/*
 * Shows a full-height, non-cancelable withdrawal result screen built from a DynamicDataBean passed
 * in the fragment arguments under "bean". initView picks a sound from withdrawalSoundEffectsFlag
 * and shows the amount. It then chooses the animation and status text from the withdrawalStatus
 * string "1" to "4"; any other value keeps the layout defaults. The avatar and name come from
 * UserManager's cached user info. Confirm dismisses the dialog and passes the same bean to
 * WebEventManager.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.net.common.base.MBBaseDialog
import com.net.common.base.loadRoundGlideImg
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogTxSuccessBinding
import com.net.common.manager.UserManager
import com.net.common.manager.WebEventManager
import com.net.common.util.SoundUtil
import com.ned.petmaster.R
import com.xtheme.ext.addAnimationListener
import com.xtheme.ext.loadPagFromAsset
import com.xy.xframework.extensions.setSingleClick

class TxSuccessDialog : MBBaseDialog<DialogTxSuccessBinding>() {
    override fun getLayoutId(): Int = R.layout.dialog_tx_success
    override fun getPageName(): String = "提现结果弹窗"

    companion object {
        fun newInstance(bean: DynamicDataBean): TxSuccessDialog {
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            val fragment = TxSuccessDialog()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Reads the arguments once, on first access. It is null when there are no arguments or no
     * "bean" entry, and then every bean?. read below yields null.
     */
    val bean by lazy {
        arguments?.getParcelable<DynamicDataBean>("bean")
    }

    var block: ((Boolean) -> Boolean)? = null

    override fun initView() {
        super.initView()
        // A flag of 1 plays the withdraw sound; any other value, including a null bean, plays
        // fireworks.
        if (bean?.withdrawalSoundEffectsFlag == 1) {
            SoundUtil.playSound(requireActivity(), R.raw.withdraw, false, 3000)
        } else {
            SoundUtil.playSound(requireActivity(), R.raw.fireworks, false, 3000)
        }

        binding.tvAmount.text = bean?.withdrawalAmount
        // The listener is added before any animation loads, so it also covers the animation chosen
        // below: when playback ends, progress is set to 0.2.
        binding.pagTop.addAnimationListener(onEnd = {
            binding.pagTop.progress = 0.2
        })
        // Only status "3" hides tvTip and shows tvContent with the bean's content. Statuses "1"
        // and "2" share the same status text and differ only in the animation.
        when (bean?.withdrawalStatus) {
            "1" -> {
                binding.pagTop.loadPagFromAsset("pag/提现成功.pag", true, 1, -1)
                binding.tvStatus.text = "现金打款已到账"
            }

            "2" -> {
                binding.pagTop.loadPagFromAsset("pag/自动提现成功.pag", true, 1, -1)
                binding.tvStatus.text = "现金打款已到账"
            }

            "3" -> {
                binding.pagTop.loadPagFromAsset("pag/自动提现成功.pag", true, 1, -1)
                binding.tvStatus.text = "提现审核中"
                binding.tvTip.visibility = View.GONE
                binding.tvContent.text = bean?.content
                binding.tvContent.visibility = View.VISIBLE
            }

            "4" -> {
                binding.pagTop.loadPagFromAsset("pag/提现申请成功.pag", true, 1, -1)
                binding.tvStatus.text = "现金打款审核中"
            }
        }
        binding.vHead.loadRoundGlideImg(UserManager.userInfo.headerImage, 13)
        binding.tvUserName.text = UserManager.userInfo.userName
        binding.btnConfirm.setSingleClick {
            dismissAllowingStateLoss()
            // Runs after dismissing and passes the bean even when it is null.
            WebEventManager.notifyCocosDynamicEnd(bean)
        }
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Writes only into existing arguments, so the value is dropped when arguments is null; returns
     * this for chaining.
     */
    fun putString(key: String, value: String?): TxSuccessDialog {
        arguments?.putString(key, value)
        return this
    }

    fun setBtnCallBack(block: (Boolean) -> Boolean): TxSuccessDialog {
        this.block = block
        return this
    }

}
