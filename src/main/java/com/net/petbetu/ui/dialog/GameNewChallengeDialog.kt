/*
 * Shows a full-height new-challenge dialog that is not cancelable. Its HTML content comes from a
 * DynamicDataBean stored in fragment arguments by newInstance. initView renders the content and
 * logs two events. Each of the two buttons logs a click with its own label, dismisses the dialog,
 * and then notifies WebEventManager with the bean. Only the challenge button first navigates to
 * the game play route.
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogGameNewChallengeBinding
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.manager.WebEventManager
import com.net.common.util.TrackUtil
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.setSingleClick

class GameNewChallengeDialog: MBBaseDialog<DialogGameNewChallengeBinding>(){

    /**
     * This is read lazily from the "bean" argument and may be null. The content render and both
     * notifications receive it unchecked through safe calls.
     */
    val bean by lazy { arguments?.getParcelable<DynamicDataBean>("bean") }

    companion object {
        fun newInstance(bean: DynamicDataBean): GameNewChallengeDialog {
            val args = Bundle()
            args.putParcelable("bean", bean)
            val fragment = GameNewChallengeDialog()
            fragment.arguments = args
            return fragment
        }
    }


    override fun cancelable(): Boolean = false

    override fun initView() {
        super.initView()
        // Unlike the welfare dialog, this passes the content straight through, with no fallback
        // text when it is null.
        binding.tvContent.setHtmlText(bean?.content)
        // Both events fire on every initView, unlock first and then show.
        TrackUtil.challengeUnlock()
        TrackUtil.challengeNewShow()
    }

    override fun initListener() {
        super.initListener()
        binding.tvBack.setSingleClick {
            TrackUtil.challengeNewClick("\u7ee7\u7eed\u95ef\u5173")
            dismissAllowingStateLoss()
            // The notification follows the dismissal in both handlers, so the dialog is already
            // leaving when WebEventManager learns the dynamic has ended.
            WebEventManager.notifyCocosDynamicEnd(bean)
        }
        binding.tvChallenge.setSingleClick {
            TrackUtil.challengeNewClick("\u7acb\u5373\u6311\u6218")
            "/app/GamePlayActivity".withParams(
                "trackFrom",
                "1"
            ).navigation()
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(bean)
        }
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_new_challenge
    }


}
