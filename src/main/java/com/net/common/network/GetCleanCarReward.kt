/*
 * Claims the car wash reward tied to a particular popup.
 */
package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 洗车领取奖励
 */
suspend fun getCleanCarReward(
    popupCode:String,
    popupUniqueId:String
): XResponse<Any> {
    // Both popup identifiers travel together in one string map body.
    return NetServiceManager.apiService.getCleanCarReward(HashMap<String,String>().apply {
        put("popupCode", popupCode)
        put("popupUniqueId", popupUniqueId)
    })
}
