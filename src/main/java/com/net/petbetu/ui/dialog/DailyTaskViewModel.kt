/*
 * Loads the daily task list with no loading dialog and no error toast. It publishes the result
 * through mTaskData, always as a fresh DailyTaskRootBean.
 */
package com.net.petbetu.ui.dialog

import android.app.Application
import com.net.common.base.MBBaseViewModel
import com.net.common.network.Request
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.network.ext.request

class DailyTaskViewModel(application: Application) : MBBaseViewModel(application) {

    val mTaskData: DataStoreLiveData<DailyTaskRootBean> = DataStoreLiveData(DailyTaskRootBean())

    fun getDailyTaskList() {
        // A failed request yields an empty list, while a success with null data yields a null
        // list.
        Request.getDailyTaskList().request(
            this,
            isShowDialog = false,
            isShowToast = false,
            error = {
                mTaskData.value = DailyTaskRootBean().apply { list = arrayListOf() }
            },
            success = {
                mTaskData.value = DailyTaskRootBean().apply { list = it?.toMutableList() }
            }
        )
    }
}
