/*
 * A confirm callback for one withdrawal item. When confirmed, it sends gameWithdrawalApply with
 * the item's bizMetaId and bizType. It hands the adapter to the complete handler and the dialog to
 * the result handler, so the response can update or close the withdrawal dialog.
 */
package com.net.petbetu.ui.dialog

import com.net.common.network.Request
import com.net.petbetu.bean.TxRedMainDialogItemBean
import com.xy.network.ext.request

internal class TiXianItemAdRewardAction(
    private val item: TxRedMainDialogItemBean,
    private val adapter: TxRedMainDialog.TiXianItemAdapter,
    private val dialog: TxRedMainDialog
) : (Boolean, String?, Boolean) -> Unit {

    override fun invoke(confirm: Boolean, content: String?, isNormal: Boolean) {
        // Declining does nothing; only a confirmed choice sends the withdrawal request.
        if (confirm) {
            // Error only tracks; the result handler decides whether the dialog closes.
            Request.gameWithdrawalApply(item.bizMetaId, item.bizType).request(
                error = TiXianWithdrawErrorTrack,
                complete = TiXianWithdrawNoopHandler(adapter),
                result = TiXianWithdrawResultHandler(dialog)
            )
        }
    }

}
