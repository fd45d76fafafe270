/*
 * Holds the login screen's network calls. App update info goes into a LiveData in the companion
 * object, so every instance and observer shares it. Real-name verification posts its result to a
 * per-instance LiveData. WeChat binding only reports errors.
 */
package com.net.common.ui.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.common.base.MBBaseViewModel
import com.net.common.bean.AppUpdateBean
import com.net.common.network.Request
import com.net.common.util.TrackUtil
import com.xy.network.ext.request
import com.hjq.toast.Toaster

open class LoginViewModel(application: Application) : MBBaseViewModel(application) {

    companion object {
        val appUpdateData = MutableLiveData<AppUpdateBean>()

        /**
         * Every outcome writes appUpdateData. The server bean is posted only when upgradePopupFlag
         * is 1 or upgradeMode is 2. For example, flag 0 with mode 2 posts the server bean and
         * skips the callback. An error or any other response posts a new bean with
         * upgradePopupFlag 0 and passes false to the callback, which is never given true.
         */
        fun getAppUpdate(callBack: ((Boolean?) -> Unit)? = null){
            Request.getAppUpdate().request(
                error = {
                    callBack?.invoke(false)
                    val bean = AppUpdateBean()
                    bean.upgradePopupFlag = 0
                    appUpdateData.value = bean
                },
                success = {
                    if (it?.upgradePopupFlag == 1 || it?.upgradeMode == 2) {
                        appUpdateData.value = it
                    } else {
                        callBack?.invoke(false)
                        val bean = AppUpdateBean()
                        bean.upgradePopupFlag = 0
                        appUpdateData.value = bean
                    }
                }
            )
        }
    }

    /**
     * Set to the server's result on success and to false on any error, so observers get a value in
     * both cases.
     */
    var realNameVerifyData = MutableLiveData<Boolean>()

    fun realNameVerify(name: String?,cardNum:String?) {
        Request.getRealNameVerifyStatus(	name, cardNum).request(this,
            isShowDialog = false,
            isShowToast = true,
            error = {
                Toaster.show(it.message)
                realNameVerifyData.value = false
                TrackUtil.realNameFail(it.message)
            },
            success = {
                realNameVerifyData.value = it
            })
    }

    /**
     * Success is ignored; errors only show a toast.
     */
    fun userBindWechat(wechatCode:String){
        // Passing this ties the request to this view model.
        Request.bindWechat(wechatCode).request(this,
            isShowDialog = false,
            isShowToast = false,
            error = {
                Toaster.show(it.message)
            },
            success = {

            })
    }
}
