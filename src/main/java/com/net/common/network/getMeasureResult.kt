package com.net.common.network

import com.net.common.bean.PetMeasureResult
import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 获取测量结果
 */

suspend fun getMeasureResult(
    id: Int?,
    gender: Int?,
    weight: String?
): XResponse<PetMeasureResult> =
    NetServiceManager.apiService.getMeasureResult(
        id,
        gender,
        weight
    )
