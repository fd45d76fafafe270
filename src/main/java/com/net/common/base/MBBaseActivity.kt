/*
 * Refreshes page configuration on resume and switches between two loading UIs for ads. When
 * baseSwitchForceUpdateConfig is true, onResume asks the view model for this page's function
 * config, and onChildResume runs only once baseConfigSwitch emits. Otherwise onChildResume runs at
 * once. Loading type "2" uses a reusable GainAdRewardDialog, and any other type uses the generic
 * loading indicator.
 */
package com.net.common.base

import android.graphics.Point
import android.util.Log
import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import com.net.common.ad.dailog.GainAdRewardDialog
import com.net.common.manager.DataStoreManager
import com.xtheme.base.XThemeBaseActivity

abstract class MBBaseActivity<T : ViewDataBinding, VM : MBBaseViewModel> : XThemeBaseActivity<T, VM>(), IAdLoading {
    var viewHeight: Int = 0
    var rmbViewPoint: Point = Point()
    var coinViewPoint: Point = Point()
    var zuViewPoint: Point = Point()
    var disableFlyAnimation = false
    var adLoading: GainAdRewardDialog? = null
    open var baseSwitchForceUpdateConfig: Boolean = false
    /**
     * Screenshots are allowed only while DataStoreManager.preventCheat is false, read once when
     * the activity is created.
     */
    override var canScreenshots: Boolean = !DataStoreManager.preventCheat

    override fun interceptFinish(): Boolean {
        return false
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.baseConfigSwitch.observe(this) {
            onChildResume()
        }
    }

    /**
     * Runs on every resume, either directly or after a config emission, so subclasses put their
     * resume work here.
     */
    @CallSuper
    open fun onChildResume() {
        Log.d("onChildResume", TAG)
    }

    override fun onResume() {
        try {
            super.onResume()
            if (baseSwitchForceUpdateConfig) {
                viewModel.requestFunctionConfig(getPageCode())
            } else {
                onChildResume()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun showAdLoading(loadingType: String?) {
        if (loadingType == "2"){
            if (adLoading == null) {
                adLoading = GainAdRewardDialog()
            }
            adLoading?.show(this)
        }else{
            showLoading(3,"加载中...")
        }
    }

    override fun dismissAdLoading(loadingType: String?, time: Long, allClose: Boolean) {
        // allClose ends both UIs whatever loadingType is.
        if (allClose){
            adLoading?.completeDismiss(time) {
                // Clearing the reference lets the next type-"2" call create a fresh dialog.
                adLoading = null
            }
            dismissLoading()
        }else{
            if (loadingType == "2"){
                adLoading?.completeDismiss(time) {
                    adLoading = null
                }
            }else{
                dismissLoading()
            }
        }

    }
}
