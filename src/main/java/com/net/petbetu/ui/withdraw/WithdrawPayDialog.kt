package com.net.petbetu.ui.withdraw

import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.databinding.DialogWithdrawPayBinding
import com.net.common.util.AnimatorUtil
import com.net.petbetu.bean.WithdrawPopupBean
import com.xtheme.base.setHtmlText
import com.xy.xframework.extensions.dpToPx
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.loadCircleCrop
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.delay

class WithdrawPayDialog : MBBaseDialogFragment<DialogWithdrawPayBinding, WithdrawModel>() {
    var block: (() -> Unit)? = null
    val bean: WithdrawPopupBean? by lazy {
        arguments?.getParcelable("bean")
    }

    override fun getLayoutId(): Int = R.layout.dialog_withdraw_pay

    override fun getGravity(): Int = Gravity.CENTER

    override fun getHeight(): Int = ViewGroup.LayoutParams.MATCH_PARENT

    override fun cancelable(): Boolean = false

    override fun fitsSystemWindows(): Boolean = false

    override fun initView() {
        super.initView()
        binding.i.alpha = 0f
        // Negative offset, so each line slides in 16dp from the left while it fades in.
        val distance = -16f.dpToPx()
        // Rows appear one after another at 1s, 2s and 3s. Each view starts at alpha 0 so it stays
        // hidden until its turn. The coroutines are bound to lifecycleScope, so they stop with the
        // dialog.
        lifecycleScope.launchCatch {
            delay(1000)
            AnimatorUtil.alphaAnim(binding.i, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.i, distance, 0f, 250).start()
        }
        binding.j.alpha = 0f
        binding.l.alpha = 0f
        lifecycleScope.launchCatch {
            delay(2000)
            AnimatorUtil.alphaAnim(binding.j, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.j, distance, 0f, 250).start()
            AnimatorUtil.alphaAnim(binding.l, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.l, distance, 0f, 250).start()
        }
        binding.k.alpha = 0f
        binding.m.alpha = 0f
        lifecycleScope.launchCatch {
            delay(3000)
            AnimatorUtil.alphaAnim(binding.k, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.k, distance, 0f, 250).start()
            AnimatorUtil.alphaAnim(binding.m, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.m, distance, 0f, 250).start()
        }
        // With fewer than three entries, no row text is set, but the rows still animate in.
        if ((bean?.contentList?.size ?: 0) >= 3) {
            binding.i.text = bean?.contentList?.get(0)?.title
            binding.j.text = bean?.contentList?.get(1)?.title
            binding.l.setHtmlText(bean?.contentList?.get(1)?.content)
            binding.k.text = bean?.contentList?.get(2)?.title
            binding.m.setHtmlText(bean?.contentList?.get(2)?.content)
        }
        binding.n.text = bean?.userName
        binding.c.loadCircleCrop(bean?.userImg)
        binding.h.text = bean?.fee
        // With cancelable() false, this button is the only way to close the dialog. It dismisses
        // before the callback runs.
        binding.a.setSingleClick {
            dismissAllowingStateLoss()
            block?.invoke()
        }
    }

    /**
     * @desc    设置按钮点击回调
     * @param   block 点击回调
     */
    fun setBtnCallBack(block: () -> Unit) = apply {
        this.block = block
    }

    companion object {
        /**
         * newInstance 构造方法传值
         */
        fun newInstance(bean: WithdrawPopupBean): WithdrawPayDialog {
            val bundle = Bundle()
            // The key must match the one read in bean.
            bundle.putParcelable("bean", bean)
            val fragment = WithdrawPayDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
