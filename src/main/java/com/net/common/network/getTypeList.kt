package com.net.common.network

import com.net.common.bean.PetApiData
import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 宠物种类列表
 */

suspend fun getTypeList(): XResponse<PetApiData> =
    NetServiceManager.apiService.getTypeList()
