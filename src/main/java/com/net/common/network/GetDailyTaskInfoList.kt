/*
 * Fetches daily challenge task info for one task type, passing taskType straight to the API
 * service unchanged.
 */
package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.net.petbetu.bean.DailyChallengeTaskBean
import com.xy.network.XResponse

/**
 * 获取每日挑战任务信息
 */
suspend fun getDailyTaskInfoList(
    taskType:String
):XResponse<DailyChallengeTaskBean> {
    return NetServiceManager.apiService.getDailyTaskInfoList(taskType)
}
