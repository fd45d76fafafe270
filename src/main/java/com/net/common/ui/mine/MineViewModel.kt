/*
 * Loads the user center function list from Request.userCenterFunc. It publishes the list through
 * mUserCenterFuncBean, replacing the previous list on each call.
 */
package com.net.common.ui.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.common.bean.UserCenterFuncBean
import com.net.common.network.Request
import com.net.common.ui.main.tab.TabViewModel
import com.xtheme.manager.request

class MineViewModel(application: Application) : TabViewModel(application) {

    val mUserCenterFuncBean = MutableLiveData<List<UserCenterFuncBean>>()

    fun getUserCenterFunc() {
        Request.userCenterFunc.request {
            mUserCenterFuncBean.value = it
        }
    }

}
