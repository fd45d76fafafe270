/*
 * Sends the main screen's update-check and article-list requests and publishes their results as
 * LiveData. The update result also goes to an optional callback, which reports whether the update
 * is forced.
 */
package com.net.common.ui.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.common.MyApplication
import com.net.common.base.MBBaseViewModel
import com.net.common.bean.AppUpdateBean
import com.net.common.bean.ArticleListBean
import com.net.common.network.Request
import com.xtheme.ext.glidePreload
import com.xtheme.ext.launchIOCatch
import com.xy.network.ext.request

/**
 * Description: 首页ViewModel
 */
class MainViewModel(application: Application) : MBBaseViewModel(application) {

    val appUpdateData = MutableLiveData<AppUpdateBean>()

    var mArticleData: MutableLiveData<List<ArticleListBean>> = MutableLiveData()

    /**
     * The callback is called once per request and receives true only when upgradeMode is 2. A null
     * response and a request error both report false.
     */
    fun getAppUpdate(callBack: ((Boolean) -> Unit)? = null) {
        Request.getAppUpdate().request(
            this, null, false, false,
            error = {
                callBack?.invoke(false)
            },
            success = {
                if (it != null) {
                    // A forced update publishes even when upgradePopupFlag is 2, so MainActivity
                    // always receives forced updates.
                    if (it.upgradePopupFlag == 1 || it.upgradeMode == 2) {//upgradePopupFlag:是否更新;1-是;2-否;upgradeMode:升级方式;1-没有强制更新;2-强制更新
                        appUpdateData.value = it
                        callBack?.invoke(it.upgradeMode == 2)
                    } else {
                        callBack?.invoke(false)
                    }
                } else {
                    callBack?.invoke(false)
                }
            }
        )
    }

    /*
*获取文章列表
* */
    fun getArticleList(type: String?) {
        Request.getArticleList(type).request(isShowDialog = false,
            success = {
                MyApplication.instance.launchIOCatch {
                    it?.forEach {
                        it.image?.glidePreload()
                    }
                }
                mArticleData.value = it
            })
    }

}
