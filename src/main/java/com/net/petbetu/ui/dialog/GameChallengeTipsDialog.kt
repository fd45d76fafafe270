/*
 * Shows a full-height challenge tips dialog whose layout and buttons depend on the tipsType
 * argument. Continue mode shows one continue button and an image. Back mode shows the quit/retain
 * group with a warning text. Each button reports a TrackUtil event before dismissing. Quit and
 * retain also call WebEventManager.dismissGameDialog. In back mode, a "gameChallengeFail" event on
 * LiveEventBus closes the dialog as well.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogGameChallengeTipsBinding
import com.net.common.manager.WebEventManager
import com.net.common.util.TrackUtil
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.isNull
import com.xy.xframework.extensions.setSingleClick

class GameChallengeTipsDialog : MBBaseDialog<DialogGameChallengeTipsBinding>() {
    companion object {
        /**
         * These are the tipsType values callers pass. Any other value, or null, matches neither
         * branch in initView, so the layout's default visibility is left unchanged.
         */
        const val CHALLENGE_TIPS_CONTINUE = "challengeContinue"
        const val CHALLENGE_TIPS_BACK = "challengeBack"
        fun newInstance(tipsContent: String?, tipsType: String?): GameChallengeTipsDialog {
            val b = Bundle()
            b.putString("challengeTips", tipsContent)
            b.putString("tipsType", tipsType)
            val dialog = GameChallengeTipsDialog()
            dialog.arguments = b
            return dialog
        }
    }

    private val dialogTipsContent: String? by lazy {
        arguments?.getString("challengeTips")
    }

    private val dialogTipsType: String? by lazy {
        arguments?.getString("tipsType")
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_challenge_tips
    }

    override fun fitsSystemWindows(): Boolean = false

    override fun initListener() {
        super.initListener()
        binding.run {
            imgCloseTips.setSingleClick {
                // In continue mode the close tap is tracked as a continue click with "0". In every
                // other mode, including unknown types, it is tracked as a retention click.
                if (dialogTipsType == CHALLENGE_TIPS_CONTINUE) TrackUtil.challengeContinueClick("0")
                else {
                    TrackUtil.challengeRetentionClick("0")
                }
                dismissAllowingStateLoss()
            }
            continueButton.setSingleClick {
                // The continue click is tracked only in continue mode, but the dialog is dismissed
                // in every mode.
                if (dialogTipsType == CHALLENGE_TIPS_CONTINUE) {
                    TrackUtil.challengeContinueClick("1")
                }
                dismissAllowingStateLoss()
            }
            quitButton.setSingleClick {
                // Quit sends tracking code "2" and dismissGameDialog(3, 2), while retain sends "1"
                // and dismissGameDialog(3, 1).
                TrackUtil.challengeRetentionClick("2")
                dismissAllowingStateLoss()
                WebEventManager.dismissGameDialog(3, 2)

            }
            retainButton.setSingleClick {
                TrackUtil.challengeRetentionClick("1")
                dismissAllowingStateLoss()
                WebEventManager.dismissGameDialog(3, 1)
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.imgCloseTips.isVisible = false
        when (dialogTipsType) {
            CHALLENGE_TIPS_CONTINUE -> {
                binding.backGroup.isGone = true
                binding.continueButton.isVisible = true
                binding.tipsImage.setImageResource(R.drawable.text_tips_jxcg)
                TrackUtil.challengeContinueShow()
            }

            CHALLENGE_TIPS_BACK -> {
                binding.backGroup.isVisible = true
                binding.continueButton.isGone = true
                // This is the default back-mode warning that returning loses challenge progress
                // and uses up one attempt.
                binding.tVChallengeTips.setHtmlText("返回将失去闯关进度，且消耗一次挑战机会！")
                TrackUtil.challengeRetentionShow()
            }
        }
        // This runs after the when block, so a present content argument replaces the back-mode
        // default text.
        if (!isNull(dialogTipsContent)) {
            binding.tVChallengeTips.setHtmlText(dialogTipsContent)
        }
        // The observer is bound to this dialog's lifecycle and ignores the Boolean value. Only
        // back mode reacts by dismissing.
        LiveEventBus.get<Boolean>("gameChallengeFail").observe(this) {
            if (dialogTipsType == CHALLENGE_TIPS_BACK) dismissAllowingStateLoss()
        }
    }

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun cancelable(): Boolean = false
}
