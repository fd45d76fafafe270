/*
 * Shows the challenge-failed screen for a mini game from a DynamicDataBean passed in through
 * newInstance. initView tracks the show, posts true on the "gameChallengeFail" event, plays the
 * fail sound and styles the retry button by buttonType. A coroutine then animates the score bar
 * and fades the buttons in. The retry and back clicks close the dialog and send WebEventManager
 * end code 7 or 6. Type 1 may first need a rewarded ad, and type 100 only shows a toast.
 * startPoint is shared across progress callbacks so each slide of the score label starts where the
 * last one ended.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogGameChallengeFailedBinding
import com.net.common.ext.toFloatOrZero
import com.net.common.manager.WebEventManager
import com.net.common.util.AnimatorUtil
import com.net.common.util.SoundUtil
import com.net.common.util.TrackUtil
import com.net.petbetu.utils.ViewToast
import com.xtheme.ext.addAnimationListener
import com.xy.xframework.dialog.list.IBaseDialogList
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.lifecycle.ActivityManager
import kotlinx.coroutines.delay
import kotlin.math.abs

/**
 * 挑战失败
 */
class GameChallengeFailedDialog: MBBaseDialog<DialogGameChallengeFailedBinding>() {
    /**
     * Read once from the "bean" argument set by newInstance; it may be null, and the safe calls
     * below handle that.
     */
    val bean by lazy { arguments?.getParcelable<DynamicDataBean>("bean") }
    
    /**
     * Last x offset, in pixels, given to the current-score label; each progress tick moves it on
     * from here.
     */
    var startPoint = 0f

    override fun cancelable(): Boolean = false

    override fun getLayoutId(): Int = R.layout.dialog_game_challenge_failed

    override fun initView() {
        super.initView()
        TrackUtil.challengeFailShow()

        LiveEventBus.get<Boolean>("gameChallengeFail").post(true)
        //播放失败音效
        SoundUtil.playSound(requireActivity(), R.raw.game_fail, false, 4000)

        // The buttons and finger start fully transparent, so they cannot be seen until the
        // progress animation has finished.
        lifecycleScope.launchCatch {
            binding.clChallengeAgain.alpha = 0f
            binding.flChallengeBack.alpha = 0f
            binding.clickFinger.alpha = 0f
            delay(1000)
            binding.clProgress.visibility = View.VISIBLE
            var time = 1000L
            // With a success score of 100, a result of 30 gives 60 < 100, so the bar runs in 500
            // ms; a result of 60 gives 120, so it keeps 1000 ms. A null success score counts as
            // 100.
            if (bean?.challengeResultScore.toFloatOrZero() * 2 < (bean?.challengeSuccessScore?.toFloatOrZero() ?: 100f)) {
                //挑战分数的2倍如果还小于挑战成功所需分数  设置进度条播放时间为500毫秒
                time = 500L
            }

            binding.progressBar.setProgressValue(bean?.challengeResultScore.toFloatOrZero(), bean?.challengeSuccessScore.toFloatOrZero(), time) {
                try {
                    // Maps the current bar value to pixels: value 50 on a 600 px bar with a
                    // success score of 100 gives 300. Any exception here is printed and only that
                    // tick is skipped.
                    val sX = (it * binding.progressBar.width / (bean?.challengeSuccessScore?.toFloat() ?: 100f))
                    AnimatorUtil.translationXAnim(binding.clCurrentScore, startPoint, abs(sX), 20).start()
                    startPoint = abs(sX)
                    binding.tvCurrentScore.text = it.toInt().toString()
                } catch (ex:Exception) {
                    ex.printStackTrace()
                }
            }

            // Waits for the bar animation plus 200 ms before the buttons fade in over 500 ms.
            delay(time + 200)
            AnimatorUtil.alphaAnim(binding.clChallengeAgain, 0f, 1f, 500).start()
            AnimatorUtil.alphaAnim(binding.flChallengeBack, 0f, 1f, 500).start()
            if (bean?.buttonType != 100) {
                // Type 100 skips this fade, which matches the finger being set to GONE below.
                AnimatorUtil.alphaAnim(binding.clickFinger, 0f, 1f, 500).start()
            }
        }

        // Each time the animation starts, it jumps to 20% of its progress.
        binding.pagView.addAnimationListener(onAnimationStart = {
            binding.pagView.setProgress(0.2)
        })

        binding.tvChallengeAgain.text = bean?.buttonText
        binding.tvCurrentScore.text = "0"
        binding.tvSuccessScore.text = bean?.challengeSuccessScore.format2F()
        // Sets the bar with 0 and 100 before the delayed setProgressValue call supplies the real
        // scores.
        binding.progressBar.initValue(0f, 100f)
        // Only type 99 hides the ad icon, because that retry needs no ad.
        binding.imgRewardAd.visibility = if (bean?.buttonType == 99) View.GONE else View.VISIBLE
        // Type 100 means no retries are left today, so the button is shown in gray with a dark
        // stroke and no finger hint.
        if (bean?.buttonType == 100) {
            binding.imgRewardAd.setImageResource(R.drawable.game_play_btn_ad)
            binding.imgChallengeAgain.setImageResource(R.drawable.icon_cxtz_w)
            binding.clChallengeAgain.setBackgroundResource(R.drawable.bg_tx_dialog_btn_gray)
            binding.clickFinger.visibility = View.GONE
            binding.tvChallengeAgain.setStrokeColor("#1F1F1F")
        } else {
            binding.imgRewardAd.setImageResource(R.drawable.game_reward_ad)
            binding.imgChallengeAgain.setImageResource(R.drawable.icon_cxtz_g)
            binding.clChallengeAgain.setBackgroundResource(R.drawable.bg_tx_dialog_btn)
            binding.clickFinger.visibility = View.VISIBLE
            binding.tvChallengeAgain.setStrokeColor("#267636")
        }

        binding.clChallengeAgain.setSingleClick {
            TrackUtil.challengeFailClick("1")

            // Button types other than 1, 99 and 100 only record the click.
            when (bean?.buttonType) {
                1 -> {
                    // 重新挑战  看广告
                    if (WebEventManager.propAdButtonType == "1") {
                        dismissAllowingStateLoss()
                        WebEventManager.notifyCocosDynamicEnd(7)
                    } else {
                        // The dialog closes and code 7 is sent only if the ad reports success; a
                        // failed ad leaves the dialog open.
                        AdManager
                            .playRewardAd(
                                // 当前页面不可用时，取最近的弹窗列表页面
                                activity = activity as? AppCompatActivity
                                    ?: ActivityManager.activityStore.lastOrNull { it.get() is IBaseDialogList }?.get() as? AppCompatActivity,
                                bizParams = "bizSceneCode=204",
                                adName = "副玩法重新挑战"
                            ) { isSuccess, failCode, failMsg ->
                                if (isSuccess) {
                                    dismissAllowingStateLoss()
                                    WebEventManager.notifyCocosDynamicEnd(7)
                                }
                            }
                    }
                }
                99 -> {
                    dismissAllowingStateLoss()
                    WebEventManager.notifyCocosDynamicEnd(7)
                }
                100 -> {
                    ViewToast.show(binding.clContent, "今日挑战机会已用完，请明日再来~")
                }
            }
        }

        binding.flChallengeBack.setSingleClick {
            TrackUtil.challengeFailClick("2")
            dismissAllowingStateLoss()
            // Back sends end code 6, while every successful retry path sends 7.
            WebEventManager.notifyCocosDynamicEnd(6)
        }
    }

    override fun fitsSystemWindows(): Boolean = false

    companion object {
        /**
         * Stores the bean under the key that the lazy bean property reads.
         */
        fun newInstance(bean: DynamicDataBean): GameChallengeFailedDialog {
            val args = Bundle()
            args.putParcelable("bean", bean)
            val fragment = GameChallengeFailedDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
