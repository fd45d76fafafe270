/*
 * Sends three settings-related server requests through the request extension, scoped to this view
 * model. Account deletion and feedback submission report their outcome through the two LiveData
 * flags. The update check instead hands its result to an optional callback.
 */
package com.net.common.ui.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.common.base.MBBaseViewModel
import com.net.common.bean.AppUpdateBean
import com.net.common.network.Request
import com.xy.network.ext.request

class SettingViewModel(application: Application) : MBBaseViewModel(application) {

    /**
     * True marks success and false an error of the matching request; setting value directly is a
     * LiveData operation that must run on the main thread.
     */
    var deleteSucceed = MutableLiveData<Boolean>()
    var adviseSucceed = MutableLiveData<Boolean>()

    fun deleteAccount(){

        Request.cancelUser().request(
            this,
            isShowToast = true,
            success = {
                deleteSucceed.value = true
            },
            error = {
                deleteSucceed.value = false
            }
        )
    }

    /**
     * Passes the update info to [callBack] only when the upgrade tip flag is 1, otherwise passes null.
     */
    fun getAppUpdate(callBack: ((AppUpdateBean?) -> Unit)? = null){
        // A failed request also passes null, so callers cannot tell a failure from a suppressed
        // tip.
        Request.getAppUpdate().request(
            this,
            isShowToast = false,
            success = {
                if(it?.userPageUpgradeTipsFlag == 1) {
                    callBack?.let { callback -> callback(it) }
                }else{
                    callBack?.let { it(null) }
                }
            },
            error = {
                callBack?.let { it(null) }
            }
        )
    }

    /**
     * Text and phone are passed to the request as given, even when null; the outcome lands in
     * adviseSucceed.
     */
    fun submitAdvise(text: String?,phone: String? = null){
        Request.submitAdvise(text,phone).request(
            this,
            isShowToast = true,
            success = {
                adviseSucceed.value = true
            },
            error = {
                adviseSucceed.value = false
            }
        )
    }

}
