/*
 * Subclasses supply only the binding type; the view model is fixed to XThemeBaseViewModel, and the
 * dim, window fitting and dismiss behaviour are set here for every subclass.
 */
package com.net.common.base

import androidx.databinding.ViewDataBinding
import com.net.common.util.SoundUtil
import com.xtheme.base.XThemeBaseDialogFragment
import com.xtheme.base.XThemeBaseViewModel
import com.xy.xframework.extensions.mLastClickMills

/**
 * Data-binding dialog base without a view model of its own; the sibling of MBBaseDialogFragment.
 */
abstract class MBBaseDialog<T : ViewDataBinding> : XThemeBaseDialogFragment<T, XThemeBaseViewModel>() {

    override fun initView() {
        // super.initView runs first so the base setup is done before the dismiss callback is
        // added.
        super.initView()

        // Stamps the shared last-click time when the dialog is dismissed.
        addDismissCallback {
            mLastClickMills = System.currentTimeMillis()
        }
    }

    override fun getBackgroundDimAmount(): Float {
        // The window behind the dialog is dimmed by 0.8 on the 0 to 1 scale.
        return 0.8f
    }

    override fun fitsSystemWindows(): Boolean {
        return false
    }

    /**
     * Sound is stopped on this dismiss path.
     */
    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        SoundUtil.stopSound()
    }
}
