/*
 * Adds a nullable redPackQuantity String to GainRewardBean. Its toString prints that value after
 * the inherited order, quantity, withdrawal and cash fields.
 */
package com.net.common.bean

import androidx.annotation.Keep

import com.ned.xadv4.bean.GainRewardBean

@Keep
class GainRewardAppBean : GainRewardBean() {

    // 获取到红包个数（新）
    var redPackQuantity: String? = null

    override fun toString(): String {
        return "orderNo = $orderNo , transId = $transId , quantity = $quantity , withdrawalNeedAmount = $withdrawalNeedAmount , withdrawalTargetAmount = $withdrawalTargetAmount, cashTotal = $cashTotal,redPackQuantity = $redPackQuantity"
    }
}
