/*
 * Takes the withdrawal-apply XResponse as a suspend function and holds the item adapter that the
 * caller passes in.
 */
package com.net.petbetu.ui.dialog

import com.net.petbetu.bean.GameWithdrawalApplyBean
import com.xy.network.XResponse

internal class TiXianItemCompleteAction(
    private val adapter: TxRedMainDialog.TiXianItemAdapter
) : suspend (XResponse<GameWithdrawalApplyBean>) -> Unit {

    /**
     * Completion is a no-op; result and error callbacks carry all handling.
     */
    override suspend fun invoke(response: XResponse<GameWithdrawalApplyBean>) {}
}
