package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.net.petbetu.bean.LuckBagBean
import com.xy.network.XResponse

/**
 *红包悬浮窗info
 */

suspend fun getLuckBagDialogInfo(): XResponse<LuckBagBean> =
    NetServiceManager.apiService.getLuckBagDialogInfo()
