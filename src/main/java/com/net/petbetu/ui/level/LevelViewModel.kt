/*
 * Loads the level task list into levelTaskBean and reloads it after a successful reward claim.
 */
package com.net.petbetu.ui.level

import android.app.Application
import com.net.common.base.MBBaseViewModel
import com.net.common.network.Request
import com.net.petbetu.bean.LevelBean
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.network.ext.request

class LevelViewModel(application: Application) : MBBaseViewModel(application) {

    /**
     * Holds a default LevelBean until the first list response arrives.
     */
    val levelTaskBean by lazy { DataStoreLiveData(LevelBean()) }


    fun levelGetReward(id: String?) {
        Request.levelGetReward(id).request(
            this
        ) {
            levelTaskList()
        }
    }


    fun levelTaskList(callback: ((LevelBean?) -> Unit)? = null) {
        Request.levelTaskList().request(
            this
        ){ bean->
            levelTaskBean.value = bean
            // Invoked after the holder is updated; the reload from levelGetReward passes no
            // callback.
            callback?.invoke(bean)
        }
    }


}
