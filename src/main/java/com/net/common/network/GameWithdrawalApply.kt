/*
 * Submits a game withdrawal application and returns the server's application result.
 */
package com.net.common.network

import com.alibaba.fastjson.JSONObject
import com.net.common.manager.NetServiceManager
import com.net.petbetu.bean.GameWithdrawalApplyBean
import com.xy.network.XResponse

/**
 * 游戏提现申请
 */
suspend fun gameWithdrawalApply(
    bizMetaId:Int?,
    bizType:Int?
):XResponse<GameWithdrawalApplyBean> {
    return NetServiceManager.apiService.gameWithdrawalApply(JSONObject().apply {
        // Both nullable ids are stored as given, and no null check happens here.
        put("bizMetaId",bizMetaId)
        put("bizType",bizType)
    })
}
