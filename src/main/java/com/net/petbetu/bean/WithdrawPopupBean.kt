package com.net.petbetu.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize

@Parcelize
class WithdrawPopupBean : Parcelable {
    var code: String? = null
    /**
     * Both the list and each entry may be null, so readers must skip null items.
     */
    var contentList: List<WithdrawContentBean?>? = null
    var fee: String? = null
    var image: String? = null
    var userImg: String? = null
    var userName: String? = null
    var popupContent: String? = null

    /**
     * Parcelize writes only primary-constructor properties and these are all in the body, so the
     * bean travels through a Parcel as its JSON.
     */
    companion object : Parceler<WithdrawPopupBean> {
        override fun WithdrawPopupBean.write(parcel: Parcel, flags: Int) = parcel.writeString(JSON.toJSONString(this))

        override fun create(parcel: Parcel): WithdrawPopupBean = JSON.parseObject(parcel.readString(), WithdrawPopupBean::class.java)
    }
}
