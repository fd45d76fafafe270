/*
 * Parcelable holder for popup data, with nullable fields and a companion object extending
 * JsonParceler typed to this class.
 */
package com.net.petbetu.bean

import android.os.Parcelable
import com.net.common.bean.JsonParceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class WithdrawPopupBean : Parcelable {
    var code: String? = null
    /**
     * The list and each of its elements may be null.
     */
    var contentList: List<WithdrawContentBean?>? = null
    var fee: String? = null
    var image: String? = null
    var userImg: String? = null
    var userName: String? = null
    var popupContent: String? = null

    companion object : JsonParceler<WithdrawPopupBean>(WithdrawPopupBean::class.java)
}
