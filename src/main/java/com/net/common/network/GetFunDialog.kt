/*
 * Requests the dialog list for a page code and attaches the stored app start counts.
 */
package com.net.common.network

import com.net.common.bean.FunDialogBean
import com.net.common.manager.DataStoreManager
import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 获取弹窗对象
 */
suspend fun getFunDialog(
    pageCode:String
): XResponse<List<FunDialogBean>> {
    return NetServiceManager.apiService.getFunDialog(HashMap<String,String>().apply {
        put("pageCode", pageCode)
        // Both counts are read from DataStoreManager at call time and sent as strings.
        put("startTimes", DataStoreManager.appTodayStartTimes.toString())
        put("appTotalStartTimes", DataStoreManager.appTotalStartTimes.toString())
    })
}
