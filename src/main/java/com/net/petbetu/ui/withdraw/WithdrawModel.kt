/*
 * A view model that fetches the RMB withdrawal task over the network and publishes the result
 * through a DataStoreLiveData that starts holding a default-constructed WithdrawRmbBean.
 */
package com.net.petbetu.ui.withdraw

import android.app.Application
import com.net.common.base.MBBaseViewModel
import com.net.common.network.Request
import com.net.petbetu.bean.WithdrawRmbBean
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.network.ext.request

class WithdrawModel(application: Application) : MBBaseViewModel(application) {

    val withdrawBean: DataStoreLiveData<WithdrawRmbBean> by lazy { DataStoreLiveData(WithdrawRmbBean()) }

    /**
     * @desc    提现rmb任务
     */
    fun withdrawalTask() {
        Request.coinWithdrawalTask()
            .request(this) {
                // Set inside request's callback, so observers see the default bean until a
                // response arrives.
                withdrawBean.value = it
            }
    }
}
