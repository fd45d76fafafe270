/*
 * Fetches the daily task list, where the response payload is a list of task beans.
 */
package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.net.petbetu.bean.DailyTaskBean
import com.xy.network.XResponse

/**
 * 获取每日任务列表
 */
suspend fun getDailyTaskList(): XResponse<List<DailyTaskBean>> {
    return NetServiceManager.apiService.getDailyTaskList()
}
