/*
 * Loads the two task lists and keeps each in its own DataStoreTypeLiveData, stored under a fixed
 * key. The TypeReferences let fastjson decode each list into the bean type. getDailyTaskList sends
 * the reply to one LiveData based on the task type. onCleared clears both keys.
 */
package com.net.petbetu.ui.dialog

import android.app.Application
import com.alibaba.fastjson.TypeReference
import com.net.common.base.MBBaseViewModel
import com.net.common.network.Request
import com.net.petbetu.bean.DailyChallengeTaskBean
import com.xy.common.dataStore.DataStoreTypeLiveData
import com.xy.network.ext.request

class DailyChallengeTaskViewModel(application: Application) : MBBaseViewModel(application) {
    private val mDailyL = object : TypeReference<DailyChallengeTaskBean>() {}
    private val mDailyR = object : TypeReference<DailyChallengeTaskBean>() {}
    var mTaskData: DataStoreTypeLiveData<DailyChallengeTaskBean>
    var mTaskDataC: DataStoreTypeLiveData<DailyChallengeTaskBean>

    init {
        // Calls preCache on each key before the LiveData for that key is built.
        DataStoreTypeLiveData.preCache(mDailyL,"mTaskDailyL")
        DataStoreTypeLiveData.preCache(mDailyR,"mTaskDailyChallenge")
        mTaskData = DataStoreTypeLiveData(mDailyL,"mTaskDailyL")
        mTaskDataC = DataStoreTypeLiveData(mDailyR,"mTaskDailyChallenge")
    }

    /**
     * The default is "1". Any other value, including null, stores its result in mTaskDataC. Errors
     * are swallowed, so a failed request leaves the previous value in place.
     */
    fun getDailyTaskList(mTaskType:String?="1") {
        Request.getDailyTaskInfoList(mTaskType).request(
            this,
            isShowDialog = false,
            isShowToast = false,
            error = {

            }
        ) {
            if (mTaskType == "1"){
                mTaskData.value = it
            }else{
                mTaskDataC.value = it
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Both keys are cleared here, so the next view model reads fresh data.
        DataStoreTypeLiveData.clear("mTaskDailyL")
        DataStoreTypeLiveData.clear("mTaskDailyChallenge")
    }
}
