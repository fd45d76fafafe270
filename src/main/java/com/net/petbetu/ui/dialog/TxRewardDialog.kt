/*
 * Full-height, non-cancelable reward dialog that shows the bean's redPackAmount, plays a delayed
 * sound and a fireworks animation, and fades its parts in on a schedule. Tapping the bottom frame
 * dismisses it, notifies WebEventManager with the bean, and then calls block with true. Callers
 * create it with newInstance, which stores the bean in arguments, and may chain setBtnCallBack or
 * putString before showing it.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogTxRewardBinding
import com.net.common.manager.WebEventManager
import com.net.common.util.SoundUtil
import com.xy.xframework.extensions.setSingleClick

class TxRewardDialog : MBBaseDialog<DialogTxRewardBinding>() {

    /**
     * Read from arguments on first access and then cached; it is null when arguments or the "bean"
     * entry is missing.
     */
    val bean: DynamicDataBean? by lazy {
        arguments?.getParcelable("bean")
    }
    /**
     * Set through setBtnCallBack; this dialog ignores the Boolean that block returns.
     */
    var block: ((Boolean) -> Boolean )? =null

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getLayoutId() = R.layout.dialog_tx_reward

    override fun fitsSystemWindows() = false

    override fun cancelable() = false

    override fun getPageName() = "获得奖励小弹窗"

    override fun initListener() {

        // The fireworks sound is requested with a 3000 ms delay, so it starts well after the
        // visual fade-ins.
        SoundUtil.playSound(requireActivity(),R.raw.fireworks,delay = 3000L)
       binding.sureText.text = "+${bean?.redPackAmount}元"

        binding.bottomFrame.setSingleClick {
            // The dialog is dismissed before the notification, and the notification is passed the
            // same bean, which may be null; then the caller's callback runs.
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(bean)
            block?.invoke(true)
        }

        binding.run {

            // Playback is posted to the view's queue with a 100 ms delay instead of starting at
            // once.
            fireworksPag.postDelayed({
                fireworksPag.play()
            },100)
        }

       // 设置初始透明度
        listOf(binding.bgLightPag, binding.redView,binding.sureText, binding.bottomFrame).forEach { it.alpha = 0f }

       // 依次启动淡入动画
        binding.bgLightPag.animate().alpha(1f).setStartDelay(250).setDuration(500).start()
        // Resulting fade timeline: the background light and redView fade in over 250–750 ms, the
        // amount text over 500–750 ms, and the bottom frame over 500–1000 ms.
        binding.redView.animate().alpha(1f).setStartDelay(250).setDuration(500).start()
        binding.sureText.animate().alpha(1f).setStartDelay(500).setDuration(250).start()
        binding.bottomFrame.animate().alpha(1f).setStartDelay(500).setDuration(500).start()

    }

    companion object {
        /**
         * Stores the bean under "bean", which is the key the lazy bean property reads.
         */
        fun newInstance(bean:DynamicDataBean): TxRewardDialog {
            return TxRewardDialog().apply {
                arguments = Bundle().apply {
                    putParcelable("bean", bean)
                }
            }
        }
    }

    /**
     * Chainable; it writes into the existing arguments, so on an instance with no arguments bundle
     * it changes nothing.
     */
    fun putString(key: String, value: String?): TxRewardDialog {
        arguments?.putString(key, value)
        return this
    }

    /**
     * Chainable; it replaces any earlier block.
     */
    fun setBtnCallBack(block: (Boolean) -> Boolean): TxRewardDialog {
        this.block = block
        return this
    }

}
