/*
 * Shows a full-height challenge-reward dialog that is not cancelable, driven by a DynamicDataBean
 * passed in fragment arguments. newInstance stores the bean under the "bean" key, and the lazy
 * bean property reads it back, so initView and both click handlers share one instance. initView
 * fills the content and amount and logs a show event. Each button logs its own click code,
 * dismisses the dialog, then notifies WebEventManager with the bean; the challenge button first
 * opens the game play route.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogGameChallengeWelfareBinding
import com.net.common.ext.isNull
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.manager.WebEventManager
import com.net.common.util.TrackUtil
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.setSingleClick

/**
 * @description 挑战福利
 */
class GameChallengeWelfareDialog: MBBaseDialog<DialogGameChallengeWelfareBinding>() {

    /**
     * Read once on first access. It is null when no bean was stored, and every use below goes
     * through safe calls.
     */
    val bean by lazy { arguments?.getParcelable<DynamicDataBean>("bean") }

    companion object {
        fun newInstance(bean: DynamicDataBean): GameChallengeWelfareDialog {
            val args = Bundle()
            args.putParcelable("bean", bean)
            val fragment = GameChallengeWelfareDialog()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * The buttons in initListener are the exits this class handles, and both of them notify
     * WebEventManager.
     */
    override fun cancelable(): Boolean = false

    override fun initView() {
        super.initView()
        if (arguments != null) {
            binding.tvContent.apply {
                // A null content falls back to the fixed HTML message. Any other value is rendered
                // through setHtmlText.
                if (bean?.content.isNull()) {
                    setHtmlText("\u606d\u559c\u60a8\u83b7\u5f97\u74dc\u5206\u73b0\u91d1\u5927\u5956\u7684\u673a\u4f1a\n\u70b9\u51fb<font color='#E00001'>\u7acb\u5373\u53c2\u4e0e</font>\n\u5373\u53ef\u83b7\u5f97<font color='#E00001'>\u74dc\u5206\u73b0\u91d1\u5927\u5956</font>\u7684\u8d44\u683c\uff01")
                } else {
                    setHtmlText(bean?.content.toString())
                }
            }

            // A null buttonText falls back to "50000" before format2F is applied.
            binding.tvAmount.text = (bean?.buttonText ?: "50000").format2F()
        }

        // This sits outside the arguments check, so the show event is logged even when no
        // arguments were set.
        TrackUtil.challengeWelfareShow()
    }

    override fun initListener() {
        super.initListener()
        binding.ivClose.setSingleClick {
            // "0" marks the close button and "1" marks the challenge button.
            TrackUtil.challengeWelfareClick("0")
            dismissAllowingStateLoss()
            // This runs after dismissing and passes the bean even when it is null.
            WebEventManager.notifyCocosDynamicEnd(bean)
        }
        binding.tvChallenge.setSingleClick {
            TrackUtil.challengeWelfareClick("1")
            "/app/GamePlayActivity".withParams(
                "trackFrom",
                "3"
            ).navigation()
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(bean)
        }
    }

    override fun getLayoutId(): Int {
       return R.layout.dialog_game_challenge_welfare
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

}
