package com.net.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import kotlinx.parcelize.Parceler

import kotlinx.android.parcel.Parcelize

/**
 * Desc   : 游戏列表推荐活动
 */

@Parcelize
class ShortcutBean:Parcelable {

    /**
     * All four fields are nullable and start as null; readers must handle that.
     */
    var content:String?=null
    var type: String? = null

    var imgUrl: String? = null

    var linkUrl: String? = null

    /**
     * Parcelize writes only primary-constructor properties and these are all in the body, so the
     * bean travels through a Parcel as its JSON.
     */
    companion object : Parceler<ShortcutBean> {
        override fun ShortcutBean.write(parcel: Parcel, flags: Int) = parcel.writeString(JSON.toJSONString(this))

        override fun create(parcel: Parcel): ShortcutBean = JSON.parseObject(parcel.readString(), ShortcutBean::class.java)
    }
}
