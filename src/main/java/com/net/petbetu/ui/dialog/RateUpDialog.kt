/*
 * Shows a non-cancelable, full-height dialog that compares an old and a new withdrawal rate taken
 * from a DynamicDataBean in the fragment arguments. Each rate is shown as a bundled image when its
 * string matches a known key, or as plain text otherwise. The confirm button closes the dialog,
 * plays a reward ad, or navigates to buttonUrl, and then usually notifies WebEventManager that the
 * dynamic step has ended. Build the dialog through newInstance so the bean is in place before
 * initView reads it.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogRateUpBinding
import com.net.common.ext.isPlayRewardAd
import com.net.common.ext.navigation
import com.net.common.ext.playRewardAd
import com.net.common.manager.DataStoreManager
import com.net.common.manager.WebEventManager
import com.net.common.util.AnimatorUtil
import com.xtheme.ext.addAnimationListener
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.setSingleClick

class RateUpDialog : MBBaseDialog<DialogRateUpBinding>() {
    /**
     * Read lazily on first access, so it is null when the arguments lack a "bean" entry.
     */
    val bean: DynamicDataBean? by lazy {
        arguments?.getParcelable<DynamicDataBean>("bean")
    }
    /**
     * Keys must match the bean's rate strings exactly: "1.5%" picks raw_15, while "2%" has no
     * entry and falls back to text.
     */
    private val drawIds = hashMapOf(
        "1%" to R.drawable.raw_01,
        "1.5%" to R.drawable.raw_15,
        "30%" to R.drawable.raw_30,
        "60%" to R.drawable.raw_60,
        "100%" to R.drawable.raw_100,
    )
    override fun getPageName(): String = "提现比例提升弹窗"

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_rate_up
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()

        val oldRateRes = bean?.withdrawalRateOld?.let { drawIds[it] }
        val newRateRes = bean?.withdrawalRateNew?.let { drawIds[it] }
        // When there is no image, the raw string is shown and the background is cleared so no
        // image sits behind the text.
        if (oldRateRes == null) {
            binding.tvRate.text = bean?.withdrawalRateOld
            binding.tvRate.background = null
        } else {
            binding.tvRate.setBackgroundResource(oldRateRes)
        }
        if (newRateRes == null) {
            binding.tvRate2.text = bean?.withdrawalRateNew
            binding.tvRate2.background = null
        } else {
            binding.tvRate2.setBackgroundResource(newRateRes)
        }

        binding.tvSure.setSingleClick {
            // When propAdButtonType is "1", both the ad and buttonUrl are bypassed.
            if(WebEventManager.propAdButtonType == "1"){
                dismissAllowingStateLoss()
                WebEventManager.notifyCocosDynamicEnd(bean)
            }else{
                if (bean?.buttonUrl.isPlayRewardAd()) {
                    bean?.buttonUrl?.playRewardAd("提现比例提高"){ isRewarded, _, hasAnimation ->
                        // without a reward, go on only when ad validation is skipped
                        if (isRewarded || DataStoreManager.globalConfig.skip_ad_validate == 1
                        ){
                            dismissAllowingStateLoss()
                            // When an animation follows the ad, the end notification is not sent
                            // from here.
                            if (!hasAnimation) {
                                debugLog("看完广告，没有动效弹窗","DynamicEnd")
                                WebEventManager.notifyCocosDynamicEnd(bean)
                            }
                        }
                    }
                } else {
                    bean?.buttonUrl?.navigation()
                    dismissAllowingStateLoss()
                    WebEventManager.notifyCocosDynamicEnd(bean)
                }
            }
        }

        // On each repeat the top animation jumps to progress 0.2 instead of replaying from the
        // start.
        binding.pagTop.addAnimationListener(onAnimationRepeat = {
            binding.pagTop.setProgress(0.2)
        })
        // These views start hidden so the fades below reveal the old rate at 350 ms, the button at
        // 500 ms and the new rate at 650 ms.
        mutableListOf(binding.tvRate, binding.tvRate2, binding.tvSure).onEach {
            it.alpha = 0.0f
        }

        binding.tvRate.animate().alpha(1f).setStartDelay(350).setDuration(250).start()
        binding.tvRate2.animate().alpha(1f).setStartDelay(650).setDuration(250).start()
        binding.tvSure.animate().alpha(1f).setStartDelay(500).setDuration(500).start()
        AnimatorUtil.scaleAnimForever(binding.tvSure, 0.9f, 1.1f, 0.9f, duration = 1000).start()
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT


    companion object {
        /**
         * The bean is stored in the arguments so the lazy bean property can read it back later.
         */
        fun newInstance(bean: DynamicDataBean): RateUpDialog {
            val rateDialog = RateUpDialog()
            rateDialog.arguments = Bundle().also { bundle ->
                bundle.putParcelable("bean", bean)
            }
            return rateDialog
        }
    }
}
