/*
 * Describes one ad space, the ad type it launches automatically and its load flag, as a Parcelable
 * bean.
 */
package com.net.common.bean

import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.android.parcel.Parcelize

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
@Parcelize
class EcpmConfig : Parcelable {
    var adSpaceCode: String? = null//广告位代码
    var adSpaceName: String? = null//广告位名称
    var insertAdType: String? = null//自动发起广告的广告类型【feeds信息流、inter插屏、rewardDrama激励】
    var loadFlag: String? = null //是否需要提前调用接口 【1调，2不调】

    override fun toString(): String {
        // Prints all four fields, starting with loadFlag.
        return "loadFlag = " + loadFlag + " , adSpaceName =" + adSpaceName + " ,adSpaceCode =" + adSpaceCode +",insertAdType="+insertAdType;
    }

    companion object : JsonParceler<EcpmConfig>(EcpmConfig::class.java)
}
