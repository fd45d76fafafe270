package com.net.petbetu.bean

import android.os.Parcelable
import com.net.common.bean.JsonParceler
import kotlinx.android.parcel.Parcelize

/**
 * 提现金额说明对象
 *
 * @property title  标题
 * @property content  描述
 * @constructor Create empty Withdraw content bean
 */
@Parcelize
class WithdrawContentBean : Parcelable {
    /**
     * Instances are Parcelable, so they can be passed in a Bundle or Intent extras.
     */
    var title: String? = null
    var content: String? = null

    companion object : JsonParceler<WithdrawContentBean>(WithdrawContentBean::class.java)
}
