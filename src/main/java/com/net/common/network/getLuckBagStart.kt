package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 *红包开始接口
 */

suspend fun getLuckBagStart(): XResponse<Any> =
    NetServiceManager.apiService.getLuckBagStart()
