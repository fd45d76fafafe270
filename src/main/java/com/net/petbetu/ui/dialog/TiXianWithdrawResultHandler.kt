/*
 * Acts on a withdrawal-apply result. A success flag of 1 logs a track event and closes the main
 * dialog. Otherwise, any dialog text in the result is shown in a tips dialog whose confirm button
 * closes the main dialog, and that text is logged as well.
 */
package com.net.petbetu.ui.dialog

import com.net.common.util.TrackUtil
import com.net.petbetu.bean.GameWithdrawalApplyBean

internal class TiXianWithdrawResultHandler(
    private val dialog: TxRedMainDialog
) : suspend (GameWithdrawalApplyBean?) -> Unit {

    override suspend fun invoke(result: GameWithdrawalApplyBean?) {
        if (result?.withdrawalSuccessFlag == 1) {
            TrackUtil.toCashClick("4", "可提现") // 提现成功埋点
            dialog.dismissAllowingStateLoss()
        } else {
            // A null result, or one with no content, reaches this branch and shows and logs
            // nothing.
            result?.dialogContent?.also { content ->
                TxTipsDialog().also {
                    it.dialogArgument.putString("btnType", "1")
                    it.dialogArgument.putString("content", content)
                }.setBtnCallBack(
                    TiXianDialogTipsDismiss(
                        dialog = dialog
                    )
                ).show()
                TrackUtil.toCashClick("4", content) // 提现失败埋点
            }
        }
    }
}
