/*
 * Holds the daily challenge data for GamePlayActivity. getGamePlay requests it and replaces
 * gamePlayBean, whose value starts as a default GamePlayBean() until the first response arrives.
 */
package com.net.petbetu.ui.game

import android.app.Application
import com.net.common.base.MBBaseViewModel
import com.net.common.network.Request
import com.net.petbetu.bean.GamePlayBean
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.network.ext.request

class GamePlayModel(application: Application) : MBBaseViewModel(application) {

    val gamePlayBean: DataStoreLiveData<GamePlayBean> by lazy { DataStoreLiveData(GamePlayBean()) }

    fun getGamePlay() {
        Request.challengeDailyData().request(this) {
            gamePlayBean.value = it
        }
    }

}
