/*
 * Parcelable bean with four nullable String fields. Its companion object is a JsonParceler typed
 * to ShortcutBean.
 */
package com.net.common.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Desc   : 游戏列表推荐活动
 */

@Parcelize
class ShortcutBean:Parcelable {

    var content:String?=null
    var type: String? = null

    var imgUrl: String? = null

    var linkUrl: String? = null

    companion object : JsonParceler<ShortcutBean>(ShortcutBean::class.java)
}
