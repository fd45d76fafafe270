/*
 * Shows a full-screen, non-cancelable dialog for a withdrawal target, built from a DynamicDataBean
 * passed through the fragment arguments. newInstance stores the bean under the "bean" key, and the
 * lazy bean property reads it back from that key. setBtnCallBack can be chained onto newInstance
 * to attach the button callback. initView plays a sound and an animation, fades the parts in one
 * after another, and fills the title, tip, image and amount from the bean. The button closes the
 * dialog, runs the callback and, unless buttonType is 1000, notifies WebEventManager.
 */
package com.net.petbetu.ui.withdraw

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogWithdrawTagBinding
import com.net.common.manager.WebEventManager
import com.net.common.util.AnimatorUtil
import com.net.common.util.SoundUtil
import com.xtheme.base.setHtmlText
import com.xtheme.ext.loadImage
import com.xy.xframework.extensions.setSingleClick

//提现目标弹窗
class WithdrawTagDialog :
    MBBaseDialogFragment<DialogWithdrawTagBinding, WithdrawModel>() {
    //参数对象
    val bean: DynamicDataBean? by lazy { arguments?.getParcelable("bean") }

    /**
     * Runs when the button is tapped, after the dismissal request; when null, nothing extra runs.
     */
    var block: (() -> Unit)? = null

    companion object {
        fun newInstance(bean: DynamicDataBean): WithdrawTagDialog {
            val args = Bundle().apply {
                putParcelable("bean", bean)
            }
            val fragment = WithdrawTagDialog()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        super.initView()

        //音效
        SoundUtil.playSound(requireActivity(), R.raw.fireworks, false, 3000)
        //延迟播放动画
        binding.animView.postDelayed({
            binding.animView.play()
        }, 100)
        //UI初始化
        arrayOf(
            binding.clTitle,
            binding.tvCurrent,
            binding.ivWX,
            binding.tvMoney,
            binding.tvTip,
            binding.clBtn,
        ).forEach {
            // Every animated part starts transparent so the staggered fades below begin from
            // nothing; for example the tip fades in from 500 to 1000 ms and the button from 750 to
            // 1000 ms.
            it.alpha = 0f
        }
        //动画

        //标题放大缩小动画
        AnimatorUtil.scaleAnim(binding.clTitle, 1.3f, 1f, 500).apply {
            interpolator = DecelerateInterpolator()
        }.start()
        binding.clTitle.animate().alpha(1f).setDuration(500).start()
        //当前提示
        binding.tvCurrent.animate().alpha(1f).setStartDelay(250).setDuration(250).start()
        // 微信图标
        binding.ivWX.animate().alpha(1f).setStartDelay(350).setDuration(250).start()
        // 提现额度
        binding.tvMoney.animate().alpha(1f).setStartDelay(450).setDuration(250).start()
        // 描述
        binding.tvTip.animate().alpha(1f).setStartDelay(500).setDuration(500).start()
        //按钮
        binding.clBtn.animate().alpha(1f).setStartDelay(750).setDuration(250).start()

        //标题
        if (bean?.buttonType == 1000) {
            // buttonType 1000 selects the text_qcg title image, and the same value later skips the
            // end notification.
            binding.ivTitleText.setImageResource(R.drawable.text_qcg)
        } else {
            binding.ivTitleText.setImageResource(R.drawable.text_tx)
        }
        //消息内容
        binding.tvTip.setHtmlText(bean?.content)
        //提现目标
        binding.ivTitle.loadImage(bean?.titleImg)
        //提现额度
        binding.tvMoney.text = "${bean?.cashAmount}"+"元"

        binding.clBtn.setSingleClick {
            //关闭弹窗
            dismissAllowingStateLoss()
            // Runs after dismissal is requested and before the web notification.
            block?.invoke()
            if (bean?.buttonType != 1000) {
                WebEventManager.notifyCocosDynamicEnd(this.bean)
            }
        }

    }


    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun cancelable(): Boolean {
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_withdraw_tag
    }

    override fun getHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getGravity(): Int {
        return Gravity.CENTER
    }


    override fun getPageName(): String {
        return "提现目标弹窗"
    }

    /**
     * Returns this so it can be chained onto newInstance.
     */
    fun setBtnCallBack(block: () -> Unit): WithdrawTagDialog {
        this.block = block
        return this;
    }

}
