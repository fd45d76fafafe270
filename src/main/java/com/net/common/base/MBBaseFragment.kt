/*
 * Fragment base that forwards ad-loading show and dismiss calls to its host when the host is an
 * MBBaseActivity, and does nothing otherwise. On resume it either calls onChildResume at once or,
 * when baseSwitchForceUpdateConfig is true, requests the page's function config first.
 * onChildResume is also called on every value the view model's baseConfigSwitch emits, whichever
 * mode is set.
 */
package com.net.common.base

import android.util.Log
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.xtheme.base.XThemeBaseFragment

/**
 * <pre>
 *     desc   : 中转Fragment基类
 * </pre>
 */
abstract class MBBaseFragment<T : ViewDataBinding, VM : MBBaseViewModel> :
    XThemeBaseFragment<T, VM>() {

    fun showAdLoading(loadingType: String? = "1") {
        (activity as? MBBaseActivity<*, *>)?.showAdLoading(loadingType)
    }

    /**
     * @param loadingType String?
     * @param time 延迟多少毫秒
     * @param allClose 是否关闭所有类型的loading
     */
    fun dismissAdLoading(loadingType: String? = "1", time: Long = 0, allClose: Boolean = false) {
        (activity as? MBBaseActivity<*, *>)?.dismissAdLoading(loadingType, time, allClose)
    }


    /**
     * When true, onResume asks for the function config for getPageCode() and leaves onChildResume
     * to the baseConfigSwitch observer.
     */
    open var baseSwitchForceUpdateConfig = false

    override fun initViewObservable() {
        super.initViewObservable()
        // Bound to the view lifecycle, so the observer stops when the view is destroyed and is
        // added again the next time initViewObservable runs.
        viewModel.baseConfigSwitch.observe(viewLifecycleOwner) {
            onChildResume()
        }
    }

    /**
     * Overrides must call super, which logs the fragment's TAG.
     */
    @CallSuper
    open fun onChildResume() {
        Log.d("onChildResume", TAG)
    }

    override fun onResume() {
        super.onResume()
        if (baseSwitchForceUpdateConfig) {
            viewModel.requestFunctionConfig(getPageCode())
        } else {
            onChildResume()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
