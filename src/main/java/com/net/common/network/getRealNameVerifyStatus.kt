/*
 * Packs a name and ID card number into a JSON body and returns the service's Boolean verification
 * result.
 */
package com.net.common.network

import com.alibaba.fastjson.JSONObject
import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 实名认证接口
 */

suspend fun getRealNameVerifyStatus(
    name: String,
    cardNum: String
): XResponse<Boolean> {
    val jsonObject = JSONObject()
    jsonObject["realName"] = name
    jsonObject["idCardNo"] = cardNum
    return NetServiceManager.apiService.getRealNameVerifyStatus(jsonObject)
}
