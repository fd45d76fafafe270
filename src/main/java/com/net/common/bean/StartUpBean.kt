package com.net.common.bean

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSON
import kotlinx.parcelize.Parceler

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class StartUpBean : Parcelable {
    // 基础信息
    var user: UserInfo? = null

    var tagEcpmConfig: EcpmConfig? = null

    var registerTime: Long = 0

    /**
     * These switches default to 0 rather than null, so an unset switch reads 0.
     */
    var preventCheatingSwitch: Int? = 0

    var startGameSwitch: Int? = 0

    // 1:需要清理本地数据  0:不需要
    var clearLocalFlag: Int? = 0

    /**
     * Parcelize writes only primary-constructor properties and these are all in the body, so the
     * bean travels through a Parcel as its JSON.
     */
    companion object : Parceler<StartUpBean> {
        override fun StartUpBean.write(parcel: Parcel, flags: Int) = parcel.writeString(JSON.toJSONString(this))

        override fun create(parcel: Parcel): StartUpBean = JSON.parseObject(parcel.readString(), StartUpBean::class.java)
    }
}
