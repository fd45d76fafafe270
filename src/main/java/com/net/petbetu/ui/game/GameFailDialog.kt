/*
 * Shows a non-cancelable game-over dialog built from a tip and a button type passed as fragment
 * arguments. newInstance stores both in a Bundle, which the tip and btnType properties read
 * lazily, and the caller can chain setBtnCallBack to receive the outcome. initView logs the show,
 * plays a sound, and fades in the controls. It then wires both buttons so each reports to the
 * callback, dismisses the dialog and calls WebEventManager.notifyCocosDynamicEnd(3).
 */
package com.net.petbetu.ui.game

import android.os.Bundle
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.facade.annotation.Route
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogGameFailBinding
import com.net.common.manager.WebEventManager
import com.net.common.util.AnimatorUtil
import com.net.common.util.SoundUtil
import com.net.common.util.TrackUtil
import com.ned.petmaster.R
import com.xtheme.base.setHtmlText
import com.xtheme.ext.addAnimationListener
import com.xtheme.ext.isNull
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.setSingleClick

import kotlinx.coroutines.delay

@Route(path = "/app/GameFailDialog")

class GameFailDialog : MBBaseDialog<DialogGameFailBinding>() {

    companion object {
        /**
         * The values go into arguments rather than fields so the framework can restore them when
         * it recreates the fragment.
         */
        fun newInstance(tip: String?, btnType: String?): GameFailDialog {
            val args = Bundle()
            args.putString("tip", tip)
            args.putString("btnType", btnType)
            val fragment = GameFailDialog()
            fragment.arguments = args
            return fragment
        }
    }

    val tip: String? by lazy { arguments?.getString("tip") }
    val btnType: String? by lazy { arguments?.getString("btnType") }

    /**
     * Receives true from tvContinue and false from ivClose; if it is null, neither button reports
     * anything.
     */
    var block: ((Boolean)->Unit)? = null
    fun setBtnCallBack(block: ((Boolean)->Unit)): GameFailDialog {
        this.block = block
        return this
    }

    override fun getLayoutId(): Int = R.layout.dialog_game_fail

    override fun fitsSystemWindows() = false

    override fun cancelable() = false

    override fun initView() {
        super.initView()
        TrackUtil.failShow()
        SoundUtil.playSound(requireActivity(),R.raw.game_fail,false,4000)
        // Starting at alpha 0 keeps the views from showing at full opacity before their fade
        // animations run.
        binding.ivClose.alpha = 0f
        binding.tvTip.alpha = 0f
        binding.tvContinue.alpha = 0f
        AnimatorUtil.alphaAnim(binding.ivClose,0.0f,1.0f,500).start()
        // The 500 ms delay matches the ivClose fade, so tvTip and tvContinue appear only
        // afterwards, and tvContinue then keeps scaling between 0.9 and 1.1.
        lifecycleScope.launchCatch {
            delay(500)
            AnimatorUtil.alphaAnim(binding.tvTip,0.0f,1.0f,500).start()
            AnimatorUtil.alphaAnim(binding.tvContinue,0.0f,1.0f,500).start()
            AnimatorUtil.scaleAnimForever(binding.tvContinue,0.9f,1.1f,0.9f,1000).start()
        }
        // Each repeat jumps back to progress 0.2, so the part before it plays only on the first
        // pass.
        binding.pagFail.addAnimationListener(onAnimationRepeat = {
            binding.pagFail.setProgress(0.2)
        })

        if(tip.isNull()){
            // INVISIBLE keeps the tip's layout space, so the buttons stay in place when the tip is
            // null.
            binding.tvTip.visibility = View.INVISIBLE
        }else{
            binding.tvTip.visibility = View.VISIBLE
        }
        binding.tvTip.setHtmlText(tip)
        binding.tvContinue.setSingleClick {
            TrackUtil.failClick()
            // The callback fires before the ad is requested, and the ad callback dismisses the
            // dialog whatever isPlaySuccess reports.
            block?.invoke(true)
            // btnType "1": a reward ad is shown before the dialog closes
            if(btnType == "1"){
                AdManager.playRewardAd(currentActivity,"bizSceneCode=114@propType=4","游戏失败弹窗") { isPlaySuccess, playSuccessId, _ ->
                    dismissAllowingStateLoss()
                   WebEventManager.notifyCocosDynamicEnd(3)
                }
            }else{
                dismissAllowingStateLoss()
                WebEventManager.notifyCocosDynamicEnd(3)
            }

        }
        binding.ivClose.setSingleClick {
            TrackUtil.failClick()
            block?.invoke(false)
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(3)
        }
    }
}
