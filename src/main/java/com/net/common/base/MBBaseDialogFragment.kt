/*
 * Dialog base that sets a 0.8 background dim, turns off fitsSystemWindows, and stamps the shared
 * mLastClickMills with the time of every dismissal. Dismissing with state loss also stops any
 * sound playing through SoundUtil.
 */
package com.net.common.base

import androidx.databinding.ViewDataBinding
import com.net.common.util.SoundUtil
import com.xtheme.base.XThemeBaseDialogFragment
import com.xtheme.base.XThemeBaseViewModel
import com.xy.xframework.extensions.mLastClickMills

abstract class MBBaseDialogFragment<T : ViewDataBinding, VM : XThemeBaseViewModel> :
    XThemeBaseDialogFragment<T, VM>() {

    override fun initView() {
        super.initView()

        addDismissCallback {
            // The dismissal time is written into the click timestamp kept by the click extensions.
            mLastClickMills = System.currentTimeMillis()
        }
    }

    override fun getBackgroundDimAmount(): Float {
        return  0.8f
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        // Runs after the dialog is dismissed so any playing sound stops along with it.
        SoundUtil.stopSound()
    }

}
