/*
 * Parcelable startup data: user info, ECPM config, register time and Int switches, with a
 * JsonParceler companion. A clearLocalFlag of 1 means local data must be cleared.
 */
package com.net.common.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class StartUpBean : Parcelable {
    // 基础信息
    var user: UserInfo? = null

    var tagEcpmConfig: EcpmConfig? = null

    var registerTime: Long = 0

    var preventCheatingSwitch: Int? = 0

    var startGameSwitch: Int? = 0

    // 1:需要清理本地数据  0:不需要
    var clearLocalFlag: Int? = 0

    companion object : JsonParceler<StartUpBean>(StartUpBean::class.java)
}
