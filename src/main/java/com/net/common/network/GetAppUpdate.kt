/*
 * Fetches app update info from the shared API service without adding parameters or handling.
 */
package com.net.common.network

import com.net.common.bean.AppUpdateBean
import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 检查更新
 */
suspend fun getAppUpdate(): XResponse<AppUpdateBean> {
    return NetServiceManager.apiService.getAppUpdate()
}
