package com.net.common.network

import com.net.common.bean.WxConfigBean
import com.net.common.manager.NetServiceManager
import com.xy.network.XResponse

/**
 * 获取微信配置
 */

suspend fun getWechatConfig(): XResponse<WxConfigBean> =
    NetServiceManager.apiService.getWechatConfig()
