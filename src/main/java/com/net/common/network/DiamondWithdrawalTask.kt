/*
 * Suspends while the shared API service fetches diamond withdrawal task dialog data, returning the
 * response unchanged.
 */
package com.net.common.network

import com.net.common.manager.NetServiceManager
import com.net.petbetu.bean.TxRedMainDialogBean
import com.xy.network.XResponse

/**
 * 钻石提现日常任务主弹框
 */
suspend fun diamondWithdrawalTask(): XResponse<TxRedMainDialogBean> {
    return NetServiceManager.apiService.diamondWithdrawalTask()
}
