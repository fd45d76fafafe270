/*
 * Plays a guide animation and, some seconds after it first starts, fades in a confirm area and
 * makes it pulse so the user taps it. The first animation start launches a coroutine in the
 * dialog's lifecycle scope that handles the reveal and the pulse. The showBottom flag stops that
 * coroutine from being launched again on later starts. When the animation ends, the area is forced
 * visible at full opacity. Each repeat sends playback back to progress 0.2. Tapping the area runs
 * the callback set through setBtnCallBack, closes the dialog and notifies WebEventManager.
 */
package com.net.petbetu.ui.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogGameChallengeGuideBinding
import com.net.common.manager.WebEventManager
import com.net.common.util.AnimatorUtil
import com.net.common.util.TrackUtil
import com.xtheme.ext.addAnimationListener
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay

class GameChallengeGuideDialog : MBBaseDialog<DialogGameChallengeGuideBinding>() {
    /**
     * Run on a confirm tap before the dialog closes; while it is null the tap only closes the
     * dialog and notifies WebEventManager.
     */
    var block: (() -> Unit)? = null

    /**
     * Cleared on the first animation start, so the delayed reveal-and-pulse sequence is launched
     * only once even if the start callback fires again.
     */
    private var showBottom = true

    override fun initView() {
        super.initView()
        TrackUtil.challengeGuide(7)

        binding.pagGuide.addAnimationListener(
            onAnimationStart = {
                if (showBottom) {
                    showBottom = false
                    lifecycleScope.launchCatch {
                        // Alpha is zeroed before the wait, so when the area turns visible it stays
                        // transparent and the fade runs from 0 to 1 without a flash.
                        binding.clChallengeGuide.alpha = 0f
                        // Timing from the first start: the area is revealed at 6 s, the fade ends
                        // at 6.5 s and the pulse ends at 7.5 s.
                        delay(6000)
                        binding.clChallengeGuide.isVisible = true
                        AnimatorUtil.alphaAnim(
                            binding.clChallengeGuide,
                            0f,
                            1f,
                            500L
                        ).start()
                        //开始闪烁，表示属于引导中，这里进行点击
                        delay(500)
                        // Five keyframes over 1000 ms give four 250 ms steps, which is two pulses
                        // up to 1.1x and back.
                        val scaleX = ObjectAnimator.ofFloat(
                            binding.frameLayout,
                            "scaleX",
                            1.0f,
                            1.1f,
                            1f,
                            1.1f,
                            1f
                        )
                        val scaleY = ObjectAnimator.ofFloat(
                            binding.frameLayout,
                            "scaleY",
                            1.0f,
                            1.1f,
                            1f,
                            1.1f,
                            1f
                        )
                        // Both axes play together so the area grows evenly.
                        val animatorSet = AnimatorSet()
                        animatorSet.playTogether(scaleX, scaleY)
                        animatorSet.duration = 1000
                        animatorSet.start()
                    }
                }
            },
            onEnd = {
              binding.clChallengeGuide.isVisible = true
                binding.clChallengeGuide.alpha = 1f
            },
            onAnimationRepeat = {
                //重复播放时回到进度0.2
                binding.pagGuide.progress=0.2
            }
        )

        // 确认
        binding.frameLayout.setSingleClick{
            TrackUtil.failClick()
            // The callback runs before the dismissal, while the dialog is still showing.
            block?.invoke()
            dismissAllowingStateLoss()//挑战弹窗结束引导
            WebEventManager.dismissGameDialog(5)
        }
    }

    /**
     * Returns this so the callback can be set in the same chain that builds the dialog.
     */
    fun setBtnCallBack(block: () -> Unit): GameChallengeGuideDialog {
        this.block = block
        return this
    }

    override fun cancelable(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_challenge_guide
    }
}
