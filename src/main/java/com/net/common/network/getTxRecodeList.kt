/*
 * Requests one page of withdrawal records by sending the page number and page size in a JSON body.
 */
package com.net.common.network

import com.alibaba.fastjson.JSONObject
import com.net.common.manager.NetServiceManager
import com.net.petbetu.bean.TxRecodeApiBean
import com.xy.network.XResponse

/**
 * 提现流水记录
 */

suspend fun getTxRecodeList(
    pageNum: Int,
    pageSize: Int
): XResponse<TxRecodeApiBean> {
    val jsonObject = JSONObject()
    // Both values are stored as Int, so they go out as JSON numbers rather than strings.
    jsonObject["pageNum"] = pageNum
    jsonObject["pageSize"] = pageSize
    return NetServiceManager.apiService.getTxRecodeList(jsonObject)
}
