/*
 * Reports use of a game prop through the shared API service.
 */
package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 使用道具
 */
suspend fun gameUseProp(
    propType: String
):XResponse<Any> {
    // The body carries only the propType key.
    return NetServiceManager.apiService.gameUseProp(HashMap<String,String>().apply {
        put("propType",propType)
    })
}
