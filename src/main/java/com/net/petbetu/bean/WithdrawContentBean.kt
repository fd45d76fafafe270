package com.net.petbetu.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import kotlinx.parcelize.Parceler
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

    /**
     * Parcelize writes only primary-constructor properties and these are all in the body, so the
     * bean travels through a Parcel as its JSON.
     */
    companion object : Parceler<WithdrawContentBean> {
        override fun WithdrawContentBean.write(parcel: Parcel, flags: Int) = parcel.writeString(JSON.toJSONString(this))

        override fun create(parcel: Parcel): WithdrawContentBean = JSON.parseObject(parcel.readString(), WithdrawContentBean::class.java)
    }
}
