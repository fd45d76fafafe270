package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 获取功能配置信息
 */

suspend fun getFunctionConfigInfo(pageCode: String): XResponse<HashMap<String, Int>> =
    NetServiceManager.apiService.getFunctionConfigInfo(pageCode)
