/*
 * Web activity base that shows and hides ad loading: type "2" uses a reward dialog held in
 * adLoading, and any other type uses the generic loading view.
 */
package com.net.common.base

import com.ned.petmaster.R
import com.net.common.ad.dailog.GainAdRewardDialog
import com.net.common.databinding.ActivityWebBinding
import com.xtheme.activity.web.XThemeWebBaseActivity
import com.xtheme.base.XThemeBaseViewModel

abstract class MBWebBaseActivity : XThemeWebBaseActivity<ActivityWebBinding, XThemeBaseViewModel>(),
    IAdLoading {
    var adLoading: GainAdRewardDialog? = null
    override fun dismissAdLoading(loadingType: String?, time: Long, allClose: Boolean) {
        // allClose hides both indicators; the dialog reference is cleared only in
        // completeDismiss's callback, after the delayed close.
        if (allClose) {
            adLoading?.completeDismiss(time) {
                adLoading = null
            }
            dismissLoading()
        } else if (loadingType == "2") {
            adLoading?.completeDismiss(time) {
                adLoading = null
            }
        } else {
            dismissLoading()
        }
    }

    override fun showAdLoading(loadingType: String?) {
        if (loadingType == "2") {
            // The existing dialog is reused, so repeated show calls don't create a second
            // instance.
            if (adLoading == null) {
                adLoading = GainAdRewardDialog()
            }
            adLoading?.show(this)
        } else {
            showLoading(
                3,
                "加载中..."
            )
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_web

}
