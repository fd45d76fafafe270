/*
 * Full-screen dialog that shows the red-pack and cash amounts from a DynamicDataBean passed in the
 * arguments. initListener fills and fades in the views and starts a 2 s auto-close timer. Both the
 * timer and a tap on the root call WebEventManager.notifyCocosDynamicEnd and dismiss the dialog.
 */
package com.net.common.ad.dailog

import android.os.Bundle
import android.view.WindowManager
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogRedCoinsRewardResultBinding
import com.net.common.manager.WebEventManager
import com.xtheme.ext.addAnimationListener
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

class RewardRedCoinsResultDialog : MBBaseDialog<DialogRedCoinsRewardResultBinding>() {

    var block: ((Boolean) -> Unit)? = null
    /**
     * Auto-close timer, kept so a tap can cancel it and initListener can replace it.
     */
    private var closeJob: Job? = null
    override fun getLayoutId(): Int = R.layout.dialog_red_coins_reward_result

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun initListener() {
        binding.tvRight.text = "${bean?.cashAmount}元"
        binding.tvLeft.text = "${bean?.redPackAmount}元"
        // A panel is hidden when its amount is null or blank, including when bean is null.
        binding.flLeft.isVisible = !bean?.cashAmount.isNullOrBlank()
        binding.flRight.isVisible = !bean?.redPackAmount.isNullOrBlank()
        // Cancels any earlier timer so repeated calls keep a single countdown.
        closeJob?.cancel()
        // launchWhenResumed holds the coroutine while the dialog is not resumed, so the close
        // waits for the resumed state.
        closeJob = lifecycleScope.launchWhenResumed {
            delay(2000)
            WebEventManager.notifyCocosDynamicEnd(bean)
            dismissAllowingStateLoss()
        }
        // The timer is cancelled first, so the notify and dismiss run once, not again from the
        // timer.
        binding.root.setSingleClick {
            closeJob?.cancel()
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(bean)
        }
        binding.vTitle.apply {
            // On every animation update the title's progress is set to 0.21, which holds it at
            // that point.
            addAnimationListener(onAnimationUpdate = {
                this.setProgress(0.21)
            })
        }
        // All six views start fully transparent. Icons and panels fade in from 250 ms and the
        // amounts from 500 ms, each over 500 ms, so everything is shown by 1000 ms, before the
        // 2000 ms close.
        mutableListOf(binding.pagLeft, binding.pagRight, binding.vIconWx, binding.vIcon, binding.tvRight, binding.tvLeft).forEach {
            it.alpha = 0f
        }
        // view alp 动画
        binding.pagLeft.animate().alpha(1f).setStartDelay(250).setDuration(500).start()
        binding.pagRight.animate().alpha(1f).setStartDelay(250).setDuration(500).start()
        binding.vIcon.animate().alpha(1f).setStartDelay(250).setDuration(500).start()
        binding.vIconWx.animate().alpha(1f).setStartDelay(250).setDuration(500).start()
        binding.tvRight.animate().alpha(1f).setStartDelay(500).setDuration(500).start()
        binding.tvLeft.animate().alpha(1f).setStartDelay(500).setDuration(500).start()
    }

    fun setBtnCallBack(block: (result: Boolean) -> Unit): RewardRedCoinsResultDialog {
        this.block = block
        return this
    }

    companion object {

        /**
         * Stores the bean under "bean", the key that the lazy bean property reads back.
         */
        fun newInstance(bean: DynamicDataBean): RewardRedCoinsResultDialog {
            val args = Bundle()
            args.putParcelable("bean", bean)
            val fragment = RewardRedCoinsResultDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun cancelable(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun getPageName(): String = "奖励结果弹窗"

    /**
     * Read once from the arguments on first access; null when there are no arguments or no "bean"
     * entry.
     */
    val bean: DynamicDataBean? by lazy {
        arguments?.getParcelable<DynamicDataBean>("bean")
    }
}
