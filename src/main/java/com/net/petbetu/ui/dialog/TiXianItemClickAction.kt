/*
 * Handles a tap on a list entry. Entries whose canWidthdrwalFlag is 1 either play a reward ad,
 * with the outcome passed to TiXianItemAdRewardAction, or send a withdrawal request directly.
 * Other entries show a toast or a TxTipsDialog, depending on whether popupContent is set. Each of
 * these paths also records a cash-click event with TrackUtil.
 */
package com.net.petbetu.ui.dialog

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.net.common.ad.AdManager
import com.net.common.manager.DataStoreManager
import com.net.common.network.Request
import com.net.common.util.TrackUtil
import com.net.petbetu.bean.TxRedMainDialogItemBean
import com.xy.network.ext.request
import java.util.Random

class TiXianItemClickAction(
    private val item: TxRedMainDialogItemBean,
    private val dialog: TxRedMainDialog,
    private val adapter: TxRedMainDialog.TiXianItemAdapter
) : Function1<View, Unit> {
    override fun invoke(it: View) {
        if (item.canWidthdrwalFlag == 1) {
            val rollRate = DataStoreManager.globalConfig.adCommonConfig?.insertAdRateByRedBagWithdrawal ?:0
            val random = Random()
            val roll = random.nextInt(100)
            // roll falls in 0..99, so rollRate works as a percentage: with rollRate 30, rolls 0–29
            // play the ad, about 30 times in 100. A rollRate of 0, or a missing config, never
            // plays it.
            if (roll < rollRate) {
                AdManager.playRewardAd(
                    dialog.requireActivity() as AppCompatActivity,
                    "bizSceneCode=115",
                    "红包提现概率触发激励视频广告",
                    onResult = TiXianItemAdRewardAction(item,adapter,dialog)
                )
            } else {
                // Without the ad, the request uses the entry's bizMetaId and bizType, and errors,
                // completion and success each go to their own handler.
                Request.gameWithdrawalApply(item.bizMetaId, item.bizType).request(
                    error = TiXianItemErrorAction,
                    complete = TiXianItemCompleteAction(adapter)
                    , result = TiXianItemSuccessAction(dialog))
            }

        } else {
            // With no popup text, the entry's tipContent is tracked and shown as a toast.
            if (item.popupContent == null) {
                TrackUtil.toCashClick("4", item.tipContent)
                dialog.toast(item.tipContent)
            } else {
                // The button type is "1" when the popup text contains "余额不足" and "3" otherwise;
                // the same type goes to both the dialog arguments and TxTipsCallback.
                val type = if (item.popupContent?.contains("余额不足") == true) {
                    "1"
                } else {
                    "3"
                }
                TxTipsDialog().apply {
                    dialogArgument.putString("btnType", type)
                    dialogArgument.putString("content", item.popupContent)
                }
                    .setBtnCallBack(TxTipsCallback(type, dialog))
                    .show()
                // The empty-string fallback only satisfies the nullable type, because popupContent
                // was non-null when this branch was chosen.
                TrackUtil.toCashClick("4", item.popupContent ?: "")
            }
        }
    }
}
