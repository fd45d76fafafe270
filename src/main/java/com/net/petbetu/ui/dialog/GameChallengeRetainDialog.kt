/*
 * Asks the user to stay or to start the challenge, showing a tips text and a number that are
 * passed in as arguments. newInstance stores both values in a Bundle, and initView reads them
 * back. Both buttons close the dialog first and then call WebEventManager.dismissGameDialog; the
 * stay button passes 2 as the second argument and the challenge button passes 1. The challenge
 * button also navigates to the game play route with trackFrom "4".
 */
package com.net.petbetu.ui.dialog

import android.os.Bundle
import android.view.ViewGroup
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogGameChallengeRetainBinding
import com.net.common.ext.isNull
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.manager.WebEventManager
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.format2F
import com.xy.xframework.extensions.setSingleClick

class GameChallengeRetainDialog : MBBaseDialog<DialogGameChallengeRetainBinding>() {

    override fun initListener() {
        super.initListener()
        //留下继续
        binding.btnStay.setSingleClick {
            dismissAllowingStateLoss()//关闭弹窗
            WebEventManager.dismissGameDialog(1,2)
        }
        //立即挑战
        binding.btnChallenge.setSingleClick {
            dismissAllowingStateLoss()//关闭弹窗
            WebEventManager.dismissGameDialog(1,1)
            "/app/GamePlayActivity".withParams("trackFrom", "4")
                . navigation()
        }
    }

    override fun initView() {
        super.initView()
        // If the dialog is built without arguments, neither text is set and the layout's own text
        // stays.
        arguments?.let { args ->
            // 挑战返回文案
            val retainTips = args.getString("retainTips")
            // When isNull reports the tips missing, a built-in HTML text with one highlighted
            // phrase is used; otherwise the passed string is rendered as HTML.
            if (retainTips.isNull()){
                binding.tVRetainTips.setHtmlText("完成每日挑战可瓜分<font color='#E00001'>现金大奖</font>！")
            }else{
                binding.tVRetainTips.setHtmlText(retainTips.toString())
            }
            // Bundle.getString returns the default when the key is absent or holds null, so
            // newInstance(null, tips) shows "50000" after format2F.
            val retainNumber = args.getString("retainNumber", "50000")
            binding.tvRetainNumber.text = retainNumber.format2F()
        }
    }

    override fun cancelable(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.dialog_game_challenge_retain
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }


    companion object {
        /**
         * Both values are stored even when null; initView falls back to a built-in text or number
         * for each.
         */
        fun newInstance(
            retainNumber: String?,
            retainTips: String?,
        ): GameChallengeRetainDialog {
            val args = Bundle()
            args.putString("retainNumber", retainNumber)
            args.putString("retainTips", retainTips)
            val fragment = GameChallengeRetainDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
