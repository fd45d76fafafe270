package com.net.common.network

import com.net.common.bean.UserInfo
import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 用户信息
 */

suspend fun getUserInfo(): XResponse<UserInfo> =
    NetServiceManager.apiService.getUserInfo()
