/*
 * Claims a level reward by sending the given id as the only entry of a string map.
 */
package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 领取等级奖励
 */

suspend fun levelGetReward(
    id: String
): XResponse<Any> {
    val map = HashMap<String, String>()
    map["id"] = id
    return NetServiceManager.apiService.levelGetReward(map)
}
