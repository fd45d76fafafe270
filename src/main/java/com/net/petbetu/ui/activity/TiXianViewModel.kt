/*
 * Loads withdrawal records 500 per page into one LiveData that the list screen observes. It also
 * tracks whether another page exists: getList restarts at page one, and getNextPage advances only
 * while hasNextPage is set.
 */
package com.net.petbetu.ui.activity

import android.app.Application
import com.net.common.base.MBBaseViewModel
import com.net.common.network.Request
import com.xy.common.dataStore.DataStoreLiveData
import com.net.petbetu.bean.TxRecodeApiBean
import com.xy.network.ext.request

class TiXianViewModel(application: Application) : MBBaseViewModel(application) {

    val mTxRecodeApiBean = DataStoreLiveData(TxRecodeApiBean())
    private var pageNum = 1
    private var pageSize = 500
    var hasNextPage = false
    fun getList() {
        pageNum = 1
        hasNextPage = false
        request(Request.getTxRecodeList(pageNum, pageSize), this, {}, true, true, {}, {}, {}, {
            mTxRecodeApiBean.value = it
            hasNextPage = it?.applyDataList?.hasNextPage ?: false
        })
    }

    fun getNextPage() {
        if (!hasNextPage) return
        // Cleared before the request, so calls made while it is in flight return early until the
        // response restores it.
        hasNextPage = false
        pageNum++
        request(Request.getTxRecodeList(pageNum, pageSize), this, {}, true, true, {}, {}, {}, {
            mTxRecodeApiBean.value = it
            hasNextPage = it?.applyDataList?.hasNextPage ?: false
        })
    }
}
