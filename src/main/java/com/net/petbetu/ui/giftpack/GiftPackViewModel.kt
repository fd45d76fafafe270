/*
 * Loads the pet level task list into the levelTaskBean live data and passes the result to an
 * optional callback.
 */
package com.net.petbetu.ui.giftpack

import android.app.Application
import com.net.common.base.MBBaseViewModel
import com.net.common.network.Request
import com.net.petbetu.bean.LevelBean
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.network.ext.request

class GiftPackViewModel(application: Application) : MBBaseViewModel(application) {

    val levelTaskBean by lazy {
        DataStoreLiveData(LevelBean())
    }

    /**
     * 宠物等级任务
     */
    fun levelTaskList(call: ((bean: LevelBean?) -> Unit)? = null) {
        // The live value is set before the callback runs, so callers find it already stored.
        Request.levelTaskList().request(this) {
            levelTaskBean.value = it
            call?.invoke(it)
        }
    }

    fun receiveLuckBagReward() {

    }

}
