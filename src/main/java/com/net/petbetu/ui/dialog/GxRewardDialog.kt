/*
 * Shows a full-height, non-cancelable reward dialog built from a DynamicDataBean held in its
 * arguments, with two buttons each tied to its own URL. initView plays the optional sound, fades
 * both buttons in, pulses the main button and routes both clicks into clickBtn. clickBtn either
 * plays a reward ad from the URL or, by a configured chance, shows an interstitial ad before
 * calling getCleanCarReward. That request's result decides whether WebEventManager is told the
 * dynamic flow ended, and every path that completes dismisses the dialog.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.bean.ExtendDataBean
import com.net.common.databinding.DialogGxRewardBinding
import com.net.common.ext.isPlayRewardAd
import com.net.common.ext.playRewardAd
import com.net.common.manager.DataStoreManager
import com.net.common.manager.WebEventManager
import com.net.common.network.Request
import com.net.common.util.AnimatorUtil
import com.net.common.util.SoundUtil
import com.net.common.util.TrackUtil
import com.ned.petmaster.R
import com.xtheme.ext.addAnimationListener
import com.xy.common.ext.debugLog
import com.xy.network.ext.request
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

/**
 *     desc   : 恭喜获得看广告弹窗
 */
class GxRewardDialog : MBBaseDialog<DialogGxRewardBinding>() {

    /**
     * Read lazily from the "bean" argument that newInstance stores, so it is null if the dialog is
     * created without newInstance.
     */
    val bean by lazy {
        arguments?.getParcelable<DynamicDataBean>("bean")
    }

    companion object {
        fun newInstance(bean: DynamicDataBean): GxRewardDialog {
            val dialog = GxRewardDialog()
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            dialog.arguments = bundle
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_gx_reward
    }

    override fun getPageName(): String {
        return "恭喜获得看广告弹窗"
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun initView() {
        super.initView()
        // The sound plays only when the flag is exactly 1, with a delay of 3000.
        if (bean?.redPackSoundEffectsFlag == 1) {
            SoundUtil.playSound(
                context = requireActivity(),
                resId = R.raw.game_reward,
                delay = 3000
            )
        }

        TrackUtil.redrewardShow()
        binding.btn2.text = bean?.buttonText2 ?: "仅要原奖励"

        // restart the animation from a fixed point on every repeat
        binding.pagMain.addAnimationListener(onAnimationRepeat = {
            binding.pagMain.setProgress(0.202)
        })

        // <!--     这个里面的元素 alpha 设置成 0 的状态 -->
        val viewList = arrayOf<View?>(binding.tvSure, binding.btn2)
        // Both views start fully transparent so the animate calls below fade them in; both wait
        // 500 ms, then tvSure fades over 250 ms and btn2 over 500 ms.
        viewList.forEach {
            it?.alpha = 0f
        }
        binding.tvSure.animate()
            .alpha(1f)
            .setStartDelay(500)
            .setDuration(250)
            .start()
        binding.btn2.animate()
            .alpha(1f)
            .setStartDelay(500)
            .setDuration(500)
            .start()
        AnimatorUtil.scaleAnimForever(binding.tvSure, 0.9f, 1.1f, 0.9f, 1000)
            .start()

        // Both buttons go through clickBtn with their own URL, and "1" or "2" as reWardType for
        // tracking.
        binding.tvSure.setSingleClick(duration = 1500) {
            clickBtn(bean?.buttonUrl, "1")
        }
        binding.btn2.setSingleClick(duration = 1500) {
            clickBtn(bean?.buttonUrl2, "2")
        }
    }

    private fun clickBtn(url: String?, reWardType: String) {
        if (url.isPlayRewardAd()) {
            // The dialog closes only if the ad finished or the config's skip_ad_validate is 1, and
            // the end event is sent only when no dynamic dialog follows.
            url?.playRewardAd("红包任务弹窗") { isOnePlayAdCompleted, _, hasDynamicDialog ->
                if (isOnePlayAdCompleted || DataStoreManager.globalConfig.skip_ad_validate == 1) {
                    dismissAllowingStateLoss()
                    if (!hasDynamicDialog) {
                        "看完广告，没有动效弹窗".debugLog("DynamicEnd")
                        WebEventManager.notifyCocosDynamicEnd(bean)
                    }
                }
            }
            // Tracking runs as soon as the ad is started, without waiting for its callback.
            TrackUtil.redrewardClick(reWardType, "1")
        } else {
            // 插屏广告率
            val insertAdRate: Int =
                DataStoreManager.globalConfig.adCommonConfig?.insertAdRateByRedBagReward ?: 30
            // nextInt(100) returns 0 to 99, so the default rate of 30 passes for 30 of 100 values
            // (about 30%); a rate of 0 never shows the ad and 100 or more always does.
            if (Random().nextInt(100) < insertAdRate) {
                // The reward is requested only from the interstitial's callback.
                AdManager.showInsertAdByAdId(
                    activity = requireActivity() as AppCompatActivity,
                    specialAdId = null,
                    adName = "红包任务弹窗",
                    callback = {
                        getCleanCarReward()
                    }
                )
                // The second tracking argument is "1" when an interstitial was shown and "0"
                // otherwise.
                TrackUtil.redrewardClick(reWardType, "1")
            } else {
                TrackUtil.redrewardClick(reWardType, "0")
                getCleanCarReward()
            }
        }
    }

    private fun getCleanCarReward() {
        Request.getCleanCarReward(popupCode = bean?.popupCode?.toString(), popupUniqueId = bean?.popupUniqueId)
            .request(complete = {
                if (it.extendData == null) {
                    "看完广告，没有动效弹窗".debugLog("DynamicEnd")
                    // With no extendData the end event is sent, the dialog closes and the
                    // coroutine below is skipped.
                    WebEventManager.notifyCocosDynamicEnd(bean)
                    dismissAllowingStateLoss()
                    return@request
                }

                lifecycleScope.launch {
                    val bean = it.extendData?.toJavaObject(ExtendDataBean::class.java)
                    if (bean?.popupDataList.isNullOrEmpty()) {
                        "领取奖励，没有动效弹窗".debugLog("DynamicEnd")
                        WebEventManager.notifyCocosDynamicEnd(bean = this@GxRewardDialog.bean)
                    } else {
                        // When follow-up popups exist no end event is sent; the dialog waits 500
                        // ms before closing.
                        delay(500)
                    }

                    dismissAllowingStateLoss()
                }
            })
    }
}
