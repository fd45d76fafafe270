/*
 * Shows a full-height success dialog for a DynamicDataBean passed through the "bean" argument. On
 * creation it plays a fireworks sound and fades in the bean's HTML text. A tap on the confirm
 * frame dismisses the dialog and passes 6 to WebEventManager.notifyCocosDynamicEnd.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogGameChallengeSucceedBinding
import com.net.common.manager.WebEventManager
import com.net.common.util.AnimatorUtil
import com.net.common.util.SoundUtil
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay

class GameChallengeSucceedDialog : MBBaseDialog<DialogGameChallengeSucceedBinding>() {
    companion object {
        fun newInstance(
            bean: DynamicDataBean
        ): GameChallengeSucceedDialog {
            val b = Bundle()
            b.putParcelable("bean", bean)
            val dialog = GameChallengeSucceedDialog()
            dialog.arguments = b
            return dialog
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_challenge_succeed
    }

    /**
     * Lazily reads the parcelable that newInstance stored; null if arguments are absent.
     */
    val bean: DynamicDataBean? by lazy {
        arguments?.getParcelable("bean")
    }

    override fun fitsSystemWindows(): Boolean = false

    override fun initListener() {
        super.initListener()
        // The notification is sent after dismissal is requested, once per accepted tap.
        binding.sureFrameLayout.setSingleClick {
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(6)
        }
    }

    override fun initView() {
        super.initView()
        // requireActivity throws if the dialog is not attached, so this relies on initView running
        // while attached.
        SoundUtil.playSound(requireActivity(), R.raw.fireworks, false, 3000)
        binding.tVChallenge.setHtmlText(bean?.content)
        // Alpha starts at 0 so the text stays hidden during the 200 ms wait. Without it, the text
        // would flash fully visible and then jump to transparent when the animation starts.
        binding.tVChallenge.alpha = 0f
        // lifecycleScope cancels the coroutine when the lifecycle is destroyed, so the delayed
        // animation does not run on a closed dialog.
        lifecycleScope.launchCatch {
            delay(200)
            // The fade from 0 to 1 lasts 500 ms, so the text is fully shown about 700 ms after
            // initView.
            AnimatorUtil.alphaAnim(
                binding.tVChallenge, 0f, 1f, 500L
            ).start()

        }

    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun cancelable(): Boolean = false
}
