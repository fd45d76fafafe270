/*
 * Suspend callback that takes a withdrawal-apply response; its body is empty, so a call returns at
 * once with no effect.
 */
package com.net.petbetu.ui.dialog

import com.net.petbetu.bean.GameWithdrawalApplyBean
import com.xy.network.XResponse

internal class TiXianWithdrawNoopHandler(
    private val adapter: TxRedMainDialog.TiXianItemAdapter
) : suspend (XResponse<GameWithdrawalApplyBean>) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    override suspend fun invoke(response: XResponse<GameWithdrawalApplyBean>) {
    }
}
