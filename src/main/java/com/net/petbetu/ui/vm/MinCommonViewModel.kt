/*
 * Holds the withdrawal-task dialog data for observers and fills it from one network request. The
 * kind of holder is fixed on first access by a flag in DataStoreManager.
 */
package com.net.petbetu.ui.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.net.common.manager.DataStoreManager
import com.net.common.network.Request
import com.net.petbetu.bean.TxRedMainDialogBean
import com.xtheme.base.XThemeBaseViewModel
import com.xy.common.dataStore.DataStoreLiveData
import com.xy.network.ext.request

class MinCommonViewModel(app: Application) : XThemeBaseViewModel(app) {
    /**
     * Chosen once, on first read, so changing the flag later does not swap the holder.
     */
    val mTxRedDataStoreLiveData: MutableLiveData<TxRedMainDialogBean> by lazy {
        if (DataStoreManager.showVerBarAnim) {
            DataStoreLiveData(TxRedMainDialogBean())
        } else {
            MutableLiveData<TxRedMainDialogBean>()
        }
    }

    fun getTxRedDialogData() {
        Request.diamondWithdrawalTask().request {
            mTxRedDataStoreLiveData.value = it
            // When the holder is a plain MutableLiveData, the result is also assigned to a new
            // DataStoreLiveData, so that type receives it either way.
            if (mTxRedDataStoreLiveData !is DataStoreLiveData) {
                DataStoreLiveData(TxRedMainDialogBean()).value = it
            }
        }
    }

}
