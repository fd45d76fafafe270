/*
 * Shows a full-screen, non-cancelable level-cleared dialog for the DynamicDataBean passed in
 * through newInstance, with a fireworks sound, a staggered fade-in and a scaling confirm button. A
 * click on the confirm button takes one of three paths: a chance-based interstitial ad in the
 * next-level or prop-ad case, a reward ad when the button URL calls for one, or plain navigation
 * to that URL. Each path that closes the dialog also calls WebEventManager.notifyCocosDynamicEnd
 * with the same bean, except a reward ad that reports isSplash.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogGxCrossBinding
import com.net.common.ext.coinFormat
import com.net.common.ext.isPlayRewardAd
import com.net.common.ext.navigation
import com.net.common.ext.playRewardAd
import com.net.common.manager.DataStoreManager
import com.net.common.manager.WebEventManager
import com.net.common.util.AnimatorUtil
import com.net.common.util.SoundUtil
import com.net.common.util.TrackUtil
import com.ned.petmaster.R
import com.xtheme.ext.addAnimationListener
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.setSingleClick
import java.util.Random

class GxCrossDialog : MBBaseDialog<DialogGxCrossBinding>() {

    /**
     * Read lazily from the arguments that newInstance fills under the "bean" key, so it is null if
     * the dialog is built some other way.
     */
    val bean: DynamicDataBean? by lazy { arguments?.getParcelable("bean") }

    override fun cancelable(): Boolean = false
    override fun fitsSystemWindows(): Boolean = false
    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT
    override fun getLayoutId(): Int = R.layout.dialog_gx_cross

    override fun initView() {
        super.initView()
        SoundUtil.playSound(requireActivity(), R.raw.fireworks, false, 3000)
        TrackUtil.levelShow()
        binding.tvNum.text = "${bean?.let { bean?.cashAmount?.coinFormat() }}元"
        binding.tvBottom.text = bean?.content
        // A buttonType of 1 or 99 marks the next-level case, which swaps the button image and
        // forces the interstitial-ad path below; a null bean or type gives false.
        val nextLevel = bean?.buttonType in arrayOf(1, 99)
        if (nextLevel) {
            binding.actionButton.setImageResource(R.drawable.text_xyg)
        }
        binding.tvSure.setSingleClick {
            if (nextLevel) {
                TrackUtil.crossClick("下一关")
            } else {
                TrackUtil.crossClick("马上提现")
            }
            if (WebEventManager.propAdButtonType == "1" || nextLevel) {
                val adCommonConfig = DataStoreManager.globalConfig.adCommonConfig
                val rate = adCommonConfig?.insertAdRateByNextLevel ?: 50
                // nextInt(100) yields 0 to 99, so a rate of 50 shows the ad about half the time, 0
                // never, and 100 or more always.
                if (Random().nextInt(100) < rate) {
                    // The callback ignores success, so the dialog closes and the end is notified
                    // whether or not the ad showed.
                    AdManager.showInsertAdByAdId(requireActivity() as AppCompatActivity, null, "游戏通关弹窗", false, { success ->
                        dismissAllowingStateLoss()
                        WebEventManager.notifyCocosDynamicEnd(bean)
                    })
                } else {
                    dismissAllowingStateLoss()
                    WebEventManager.notifyCocosDynamicEnd(bean)
                }
            } else {
                // 判断是否播放广告
                if (bean?.buttonUrl.isPlayRewardAd()) {
                    bean?.buttonUrl?.playRewardAd("游戏通关弹窗") { success, tag, isSplash ->
                        if (success || DataStoreManager.globalConfig.skip_ad_validate == 1) {
                            dismissAllowingStateLoss()
                            // 关闭后是否有动效弹窗-检测
                            if (!isSplash) {
                                debugLog("看完广告，没有动效弹窗", "DynamicEnd")
                                WebEventManager.notifyCocosDynamicEnd(bean)
                            }
                        }
                    }
                } else {
                    // Navigation starts before the dialog is dismissed and the end is notified.
                    bean?.buttonUrl?.navigation()
                    dismissAllowingStateLoss()
                    // App 关闭动态弹窗
                    WebEventManager.notifyCocosDynamicEnd(bean)
                }
            }
        }
        // The fourth listener callback sets the title animation's progress back to 0.202.
        binding.vTitle.addAnimationListener(null, null, null, {
            binding.vTitle.progress = 0.202
        })
        val views = arrayOf(
            binding.clDialogMain,
            binding.tvTop,
            binding.ivWX,
            binding.tvNum,
            binding.tvSure,
            binding.tvBottom
        )
        // Hidden first so each animation below fades in from zero.
        for (view in views) {
            view.alpha = 0.0f
        }
        // The main panel fades in over 0–250 ms, the top text, icon and amount start at 250 ms,
        // and the button and bottom text start at 500 ms, so all are fully visible by 1000 ms.
        binding.clDialogMain.animate().alpha(1.0f).setStartDelay(0L).setDuration(250L).start()
        binding.tvTop.animate().alpha(1.0f).setStartDelay(250L).setDuration(250L).start()
        binding.ivWX.animate().alpha(1.0f).setStartDelay(250L).setDuration(500L).start()
        binding.tvNum.animate().alpha(1.0f).setStartDelay(250L).setDuration(500L).start()
        binding.tvSure.animate().alpha(1.0f).setStartDelay(500L).setDuration(500L).start()
        binding.tvBottom.animate().alpha(1.0f).setStartDelay(500L).setDuration(500L).start()

        // Starts a scale animation on the confirm button between 0.9 and 1.1, running alongside
        // the fades above.
        AnimatorUtil.scaleAnimForever(binding.tvSure, 0.9f, 1.1f, 0.9f, 1000).start()
    }

    override fun getPageName(): String = "恭喜通关弹窗"

    companion object {
        fun newInstance(bean: DynamicDataBean): GxCrossDialog {
            val dialog = GxCrossDialog()
            val args = Bundle()
            args.putParcelable("bean", bean)
            dialog.arguments = args
            return dialog
        }
    }
}
