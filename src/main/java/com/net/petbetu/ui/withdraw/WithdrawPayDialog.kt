/*
 * A full-height, centered dialog that shows a withdrawal payment summary built from a
 * WithdrawPopupBean. newInstance stores the bean in the fragment arguments, and the lazy bean
 * property reads it back. initView fills the user name, avatar, fee and three rows of titles and
 * HTML content, then fades and slides the rows in one after another. The confirm button dismisses
 * the dialog and then runs the callback registered through setBtnCallBack.
 */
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
    /**
     * Runs after the confirm click has dismissed the dialog; while null, the click only dismisses.
     */
    var block: (() -> Unit)? = null
    /**
     * Read from arguments under the same "bean" key that newInstance writes, on first access; null
     * if the arguments were never set.
     */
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
        // Each row is set to alpha 0 before its delayed fade-in so it stays invisible until then.
        // Delays of 1000, 2000 and 3000 ms stagger the rows one second apart, and lifecycleScope
        // cancels any pending delay when the lifecycle ends.
        binding.tvFirstTitle.alpha = 0f
        // The distance is -16dp in pixels, so each text starts 16dp to the left and slides to
        // translation 0 while fading in over 250 ms.
        val distance = -16f.dpToPx()
        lifecycleScope.launchCatch {
            delay(1000)
            AnimatorUtil.alphaAnim(binding.tvFirstTitle, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.tvFirstTitle, distance, 0f, 250).start()
        }
        binding.tvSecondTitle.alpha = 0f
        binding.tvSecondContent.alpha = 0f
        lifecycleScope.launchCatch {
            delay(2000)
            AnimatorUtil.alphaAnim(binding.tvSecondTitle, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.tvSecondTitle, distance, 0f, 250).start()
            AnimatorUtil.alphaAnim(binding.tvSecondContent, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.tvSecondContent, distance, 0f, 250).start()
        }
        binding.tvThirdTitle.alpha = 0f
        binding.tvThirdContent.alpha = 0f
        lifecycleScope.launchCatch {
            delay(3000)
            AnimatorUtil.alphaAnim(binding.tvThirdTitle, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.tvThirdTitle, distance, 0f, 250).start()
            AnimatorUtil.alphaAnim(binding.tvThirdContent, 0f, 1f, 250).start()
            AnimatorUtil.translationXAnim(binding.tvThirdContent, distance, 0f, 250).start()
        }
        // Entry 0 supplies only a title, while entries 1 and 2 supply a title and HTML content.
        // With fewer than three entries the rows are left as inflated, but they still animate in.
        if ((bean?.contentList?.size ?: 0) >= 3) {
            binding.tvFirstTitle.text = bean?.contentList?.get(0)?.title
            binding.tvSecondTitle.text = bean?.contentList?.get(1)?.title
            binding.tvSecondContent.setHtmlText(bean?.contentList?.get(1)?.content)
            binding.tvThirdTitle.text = bean?.contentList?.get(2)?.title
            binding.tvThirdContent.setHtmlText(bean?.contentList?.get(2)?.content)
        }
        binding.tvUserName.text = bean?.userName
        binding.ivAvatar.loadCircleCrop(bean?.userImg)
        binding.tvFee.text = bean?.fee
        binding.tvConfirm.setSingleClick {
            // The dialog is dismissed first, so the callback runs with it already gone. Allowing
            // state loss keeps the dismiss from failing after the state has been saved.
            dismissAllowingStateLoss()
            block?.invoke()
        }
    }

    /**
     * @desc    设置按钮点击回调
     * @param   block 点击回调
     */
    fun setBtnCallBack(block: () -> Unit) = apply {
        // Returns this dialog through apply, so the call can be chained after newInstance.
        this.block = block
    }

    companion object {
        /**
         * newInstance 构造方法传值
         */
        fun newInstance(bean: WithdrawPopupBean): WithdrawPayDialog {
            // Passing the bean in a Bundle lets it survive fragment recreation, which a
            // constructor argument would not.
            val bundle = Bundle()
            bundle.putParcelable("bean", bean)
            val fragment = WithdrawPayDialog()
            fragment.arguments = bundle
            return fragment
        }
    }
}
