/*
 * Fetches challenge record data through the shared API service and returns that response directly.
 */
package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.net.petbetu.bean.ChallengeRecordBean
import com.xy.network.XResponse

/**
 * 获取挑战记录
 */
suspend fun getChallengeRecord(): XResponse<ChallengeRecordBean> {
    return NetServiceManager.apiService.getChallengeRecord()
}
