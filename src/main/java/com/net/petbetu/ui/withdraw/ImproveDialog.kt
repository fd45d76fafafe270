/*
 * Full-screen, non-cancelable dialog that shows the user's rank from the DynamicDataBean argument
 * as a counting animation, refreshes user info, and closes after five seconds or on any tap. Both
 * close paths run the same steps: dismiss, notify WebEventManager with the bean, then invoke the
 * callback set through setBtnCallBack. The timed close is kept in closeJob so the tap path can
 * cancel it before closing.
 */
package com.net.petbetu.ui.withdraw

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialogFragment
import com.net.common.bean.DynamicDataBean
import com.net.common.databinding.DialogImproveBinding
import com.net.common.manager.UserManager
import com.net.common.manager.WebEventManager
import com.net.common.network.Request
import com.net.common.util.AnimatorUtil
import com.xtheme.base.setHtmlText
import com.xy.network.ext.request
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.setSingleClick
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

@Route(path = "/app/ImproveDialog")
class ImproveDialog : MBBaseDialogFragment<DialogImproveBinding, WithdrawModel>() {

    var block: (() -> Unit)? = null
    private var closeJob: Job? = null

    val bean by lazy {
        arguments?.getParcelable<DynamicDataBean>("bean")
    }

    override fun initView() {
        super.initView()
        //播放提示文字出现的透明度动画
        binding.tvTitle.alpha = 0f
        AnimatorUtil.alphaAnim(binding.tvTitle, 0f, 1f, 500).start()
        //显示提现排名数据
        val finalRank = bean?.content?.toIntOrNull().let {
            if (it == null || it < 0) 998 else it
        }
        // Waits for the 500 ms fade-in, then counts from 0 up to finalRank over 200 ms, speeding
        // up as it goes.
        lifecycleScope.launchCatch {
            delay(500)
            ValueAnimator.ofInt(0, finalRank).apply {
                duration = 200
                interpolator = AccelerateInterpolator()
            }.apply {
                addUpdateListener {
                    // Rewrites the whole HTML title on every animation frame with the current
                    // count.
                    binding.tvTitle.setHtmlText("恭喜您成为平台<font color='#FFEB51'>第${it.animatedValue ?: 0}位</font>幸运用户")
                }
                start()
            }
        }

        //刷新个人信息
        Request.saveUserInfoData(1).request {
            UserManager.requestUserInfo { }
        }
        //5秒隐藏
        closeJob = lifecycleScope.launchWhenResumed {
            delay(5000)
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(bean)
            block?.invoke()
        }
        //全屏点击隐藏
        binding.root.setSingleClick {
            // Cancelled first so the timed close does not also run after a tap.
            closeJob?.cancel()
            dismissAllowingStateLoss()
            WebEventManager.notifyCocosDynamicEnd(bean)
            block?.invoke()
        }
    }

    override fun getPageName() = "提现目标奖励提升弹窗"

    override fun getLayoutId() = R.layout.dialog_improve

    override fun getHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getGravity() = Gravity.CENTER

    override fun cancelable() = false

    /**
     * Returns this so the callback can be chained onto newInstance.
     */
    fun setBtnCallBack(block: () -> Unit): ImproveDialog {
        this.block = block
        return this
    }

    override fun fitsSystemWindows() = false

    companion object {
        /**
         * Stores the bean under "bean", the key that the lazy bean property reads. A dialog built
         * without it shows rank 998 and passes null to the end notification.
         */
        fun newInstance(bean: DynamicDataBean): ImproveDialog {
            val args = Bundle()
            args.putParcelable("bean", bean)
            val fragment = ImproveDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
