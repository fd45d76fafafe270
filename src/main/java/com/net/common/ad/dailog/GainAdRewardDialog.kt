/*
 * Full-screen dialog that shows a progress bar and closes itself once the bar reaches 100.
 * initView reads the starting value and duration from the arguments built by newInstance, then
 * sets the bar to 0 of 100. Each onResume animates the bar to that starting value. completeDismiss
 * then shows the dark layer, lets the window take touches, and runs the bar to 100 before
 * dismissing.
 */
package com.net.common.ad.dailog

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.ned.petmaster.R
import com.net.common.base.MBBaseDialog
import com.net.common.databinding.DialogGainAdRewardBinding
import com.xy.xframework.extensions.getScreenWidth

class GainAdRewardDialog :
    MBBaseDialog<DialogGainAdRewardBinding>() {

    /**
     * Target of the first animation; filled from the "progressValue" argument, and 90f is used
     * when it is absent.
     */
    private var mInitProValue: Float? = null

    /**
     * 设置动画执行时长
     */
    private var mDuration: Long? = null

    /**
     * 完成进度条
     * @param time 总时长
     * @param block 完成回调
     */
    fun completeDismiss(
        time: Long = 0L,
        block: (() -> Unit)? = null
    ) {
        // Shows the root layout with an 80% black background, standing in for the window dim that
        // onActivityCreated sets to 0.
        binding.rootLayout.visibility = View.VISIBLE
        binding.rootLayout.setBackgroundColor(resources.getColor(com.ned.pay.R.color.color_000000_80))
        dialog?.window?.apply {
            // Clearing both flags makes the window take touch and focus while the final animation
            // runs.
            clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
            )
        }
        // The bar animates from its current value to 100 over time ms, and the listener fires with
        // the reported value; only the value 100f dismisses the dialog and then calls block.
        binding.cusProbar.setProgressValue(100f, 100f, time) {
            if (it == 100f) {
                dismissAllowingStateLoss()
                block?.invoke()
            }
        }
    }

    override fun getWidth(): Int {
        return requireContext().getScreenWidth()
    }

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun initView() {
        super.initView()
        //获取数据
        arguments?.apply {
            // Falls back to 90f and 300 ms when a key is missing, the same defaults onResume uses.
            mInitProValue = getFloat("progressValue", 90f)
            mDuration = getLong("animationDuration", 300)
        }
        binding.cusProbar.initValue(0f, 100f)
    }

    override fun cancelable(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Turns off the system dim behind the dialog.
        dialog?.window?.attributes?.apply {
            dimAmount = 0f
        }
    }

    override fun getLayoutId() = R.layout.dialog_gain_ad_reward

    override fun fitsSystemWindows(): Boolean = false

    override fun initListener() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bar animates to the starting value again each time the
        // dialog comes back to the foreground.
        binding.cusProbar.setProgressValue(mInitProValue ?: 90f, 100f, mDuration ?: 300L)
    }

    companion object {

        fun newInstance(
            /**
             * 进度条初始进度
             */
            progressInitValue: Float,
            /**
             * 执行进度条动画时间，默认300ms
             */
            duration: Long? = 300
        ): GainAdRewardDialog {
            return GainAdRewardDialog().apply {
                arguments = Bundle().apply {
                    putFloat("progressValue", progressInitValue)
                    // A null duration is stored as 300 ms.
                    putLong("animationDuration", duration ?: 300)
                }
            }
        }
    }
}
