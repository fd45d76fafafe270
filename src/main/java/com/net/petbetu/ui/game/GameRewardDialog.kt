/*
 * Shows a full-screen, non-cancelable reward dialog built from a parcelled DynamicDataBean, fading
 * its info panel and buttons in on a timed schedule. Each button tap first reports to the caller's
 * block, then clickBtn picks one of three routes: a rewarded ad, a random interstitial followed by
 * a reward claim, or a direct claim. The claim paths dismiss the dialog and call
 * WebEventManager.notifyCocosDynamicEnd when the response carries no follow-up popup data.
 */
package com.net.petbetu.ui.game

import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.bean.ExtendDataBean
import com.net.common.databinding.DialogGameRewardBinding
import com.net.common.ext.isPlayRewardAd
import com.net.common.ext.playRewardAd
import com.net.common.manager.DataStoreManager
import com.net.common.manager.WebEventManager
import com.net.common.network.Request
import com.net.common.util.AnimatorUtil
import com.net.common.util.SoundUtil
import com.net.common.util.TrackUtil
import com.xtheme.ext.addAnimationListener
import com.xy.common.ext.debugLog
import com.xy.network.ext.request
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

class GameRewardDialog : MBBaseDialog<DialogGameRewardBinding>() {

    companion object {

        fun newInstance(bean: DynamicDataBean) = GameRewardDialog().apply {
            // The bean is passed through arguments under the key "bean", which the lazy bean
            // property below reads back.
            arguments = Bundle().apply { putParcelable("bean", bean) }
        }
    }

    val bean: DynamicDataBean? by lazy { arguments?.getParcelable<DynamicDataBean>("bean") }

    /**
     * Called before clickBtn runs, with true for clBtn and false for tvBtn, so the caller hears of
     * the tap whatever the ad or request outcome.
     */
    var block: ((Boolean) -> Unit)? = null

    fun setBtnCallBack(block: (isConfirm: Boolean) -> Unit): GameRewardDialog {
        this.block = block
        return this
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_reward
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getPageName(): String {
        return "游戏奖励弹窗"
    }

    override fun initView() {
        super.initView()

        if (bean?.redPackSoundEffectsFlag == 1) {
            SoundUtil.playSound(requireActivity(), R.raw.game_reward, delay = 3000L)
        }

        // Each time the title animation repeats, it jumps back to progress 0.2 instead of
        // replaying from the start.
        binding.pagTitle.addAnimationListener(onAnimationRepeat = { binding.pagTitle.progress = 0.2 })
        binding.clInfo.alpha = 0f
        // Timing: the info panel fades in from 500 to 1000 ms, and the buttons start at 750 ms,
        // overlapping the last 250 ms of that fade.
        lifecycleScope.launchCatch {
            delay(500)
            AnimatorUtil.alphaAnim(binding.clInfo, 0f, 1f, 500).start()
        }
        binding.clBtn.alpha = 0f
        binding.tvBtn.alpha = 0f
        lifecycleScope.launchCatch {
            delay(750)
            AnimatorUtil.alphaAnim(binding.clBtn, 0f, 1f, 250).start()
            // Pulses between 0.9 and 1.1 scale over 1000 ms without end while the dialog is shown.
            AnimatorUtil.scaleAnimForever(binding.clBtn, 0.9f, 1.1f, 0.9f, 1000).start()
            AnimatorUtil.alphaAnim(binding.tvBtn, 0f, 1f, 250).start()
        }

        TrackUtil.rewardShow()
        binding.strokeValueText.text = "${bean?.cashAmount}元"
        binding.strokeTitleText.text = "${bean?.redPackAmount}元"
        binding.tvBtn.text = bean?.buttonText2
        // Both buttons pass 1500 to setSingleClick as the interval for repeated taps.
        binding.clBtn.setSingleClick(1500) {
            block?.invoke(true)
            clickBtn(bean?.buttonUrl, "1")
        }
        binding.tvBtn.setSingleClick(1500) {
            block?.invoke(false)
            clickBtn(bean?.buttonUrl2, "2")
        }
    }


    private fun clickBtn(buttonUrl: String?, trackType: String) {
        // The rewarded-ad route always tracks the click with "1".
        if (buttonUrl.isPlayRewardAd()) {
            buttonUrl?.playRewardAd("9连消奖励弹窗") { isShow, isReward, isNoFill ->
                if (!isShow && DataStoreManager.globalConfig.skip_ad_validate != 1) {
                    // Unless skip_ad_validate is 1, an ad that was not shown returns here and
                    // leaves the dialog open.
                    return@playRewardAd
                }
                dismissAllowingStateLoss()
                // On no-fill the dialog still closes, but the Cocos end event is not sent.
                if (isNoFill.not()) {
                    debugLog("看完广告，没有动效弹窗", "DynamicEnd")
                    WebEventManager.notifyCocosDynamicEnd(bean)
                }
            }
            TrackUtil.rewardClick(trackType, "1")
        } else {
            val insertAdRateByRedBagReward =
                DataStoreManager.globalConfig.adCommonConfig?.insertAdRateByRedBagReward ?: 30
            // nextInt(100) gives 0 to 99, so the default rate of 30 shows the interstitial on 30
            // of 100 values. A rate of 0 never shows it, and 100 or more always does.
            if (Random().nextInt(100) < insertAdRateByRedBagReward) {
                AdManager.showInsertAdByAdId(
                    activity = requireActivity() as AppCompatActivity,
                    specialAdId = null,
                    adName = "9连消奖励弹窗",
                    isFullScreen = false,
                    { getCleanCarReward() }
                )
                TrackUtil.rewardClick(trackType, "1")
            } else {
                TrackUtil.rewardClick(trackType, "0")
                getCleanCarReward()
            }
        }
    }

    /**
     * Sends popupCode as a string along with popupUniqueId. The response's extendData decides
     * whether a follow-up popup is expected.
     */
    private fun getCleanCarReward() {
        Request.getCleanCarReward(
            popupCode = bean?.popupCode?.toString(),
            popupUniqueId = bean?.popupUniqueId
        ).request(complete = {
            if (it.extendData == null) {
                debugLog("领取奖励，没有动效弹窗", "DynamicEnd")
                WebEventManager.notifyCocosDynamicEnd(bean)
                dismissAllowingStateLoss()
            } else {
                // A coroutine is used so the popup case can wait before dismissing.
                lifecycleScope.launch {
                    val popupDataList = it.extendData?.toJavaObject(ExtendDataBean::class.java)?.popupDataList
                    if (popupDataList.isNullOrEmpty()) {
                        debugLog("领取奖励，没有动效弹窗", "DynamicEnd")
                        WebEventManager.notifyCocosDynamicEnd(bean)
                    } else {
                        // Popups are pending, so there is no end event, only a 500 ms wait before
                        // the dialog closes.
                        delay(500)
                    }
                    dismissAllowingStateLoss()
                }
            }
        })
    }
}
