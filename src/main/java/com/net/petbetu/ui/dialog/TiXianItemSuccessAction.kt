/*
 * Handles the result of a withdrawal apply. A success flag of 1 tracks the success and closes the
 * withdrawal dialog. Any other result shows the server's dialogContent, when present, in a
 * TxTipsDialog whose button may close the parent, and tracks the same text.
 */
package com.net.petbetu.ui.dialog

import com.net.common.util.TrackUtil
import com.net.petbetu.bean.GameWithdrawalApplyBean

internal class TiXianItemSuccessAction(
    private val dialog: TxRedMainDialog
) : suspend (GameWithdrawalApplyBean?) -> Unit {

    override suspend fun invoke(result: GameWithdrawalApplyBean?) {
        // Success needs the flag to be exactly 1; a null result falls to the failure branch.
        if (result?.withdrawalSuccessFlag == 1) {
            TrackUtil.toCashClick("4", "可提现") // 提现成功埋点
            dialog.dismissAllowingStateLoss()
        } else {
            // Missing content skips both the tips dialog and the failure tracking call.
            result?.dialogContent?.also { content ->
                TxTipsDialog().also {
                    it.dialogArgument.putString("btnType", "1")
                    it.dialogArgument.putString("content", content)
                }.setBtnCallBack(
                    TiXianItemTipsDismissAction(
                        dialog = dialog
                    )
                )
                    .show()
                // Tracking runs right after show(), so the failure is recorded whichever button
                // the user later taps.
                TrackUtil.toCashClick("4", content) // 提现失败埋点
            }
        }
    }
}
