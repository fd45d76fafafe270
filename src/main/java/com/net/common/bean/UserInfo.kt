/*
 * Holds a user's profile, login flags and balances as nullable mutable properties on a
 * data-binding observable base, and @Keep stops code shrinking from removing or renaming the
 * class. The balance getters check loginType on every read, so changing loginType changes what
 * they return without touching the stored values.
 */
package com.net.common.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable

// Balance getters return "0" when loginType is 99
@Keep
class UserInfo : BaseObservable() {
    var alipayUserId: String? = null
    /**
     * Numeric flags default to 0 rather than null, while most strings start as null.
     */
    var id: Long? = 0
    var inviteCode: String? = null
    var loginType: Int? = 0
    var memberFlag: Int? = 0
    var newUserFlag: Int? = 0
    var phone: String? = null
    var realNameCertFlag: Int? = 0
    var status: Int? = 0

    var userName: String? = null
    var alipayUserName: String? = null
    /**
     * The level is a string, so "1" is text, not a number.
     */
    var activeMetaLevel: String? = "1"
    var autoWithdrawalFlag: Int? = null
    var channel: String? = null
    var coinTotal: String? = null  //金币余额
        get() = if (loginType == null || loginType != 99) field else "0"
    var coinTotalRmb: String? = null  // 金币折合人民币
        get() = if (loginType == null || loginType != 99) field else "0"
    var coinTodayTotal: String? = null  // 今日金币
        get() = if (loginType == null || loginType != 99) field else "0"
    var cashTotal: String? = null
        get() = if (loginType == null || loginType != 99) field else "0"

    var createTime: String? = null
    var deviceId: String? = null
    var guestFlag: String? = null
    var guestUniqueId: String? = null
    var headerImage: String? = null //用户头像地址
    var loginTime: String? = null
    var messageNotifyFlag: Int? = null
    var recommendFlag: Int? = null
    var remark: String? = null
    var stampFlag: Int? = null
    var uaToken: String? = null
    var userUniqueId: String? = null
    var diamondTotal: String? = null
        get() = if (loginType == null || loginType != 99) field else "0"
    var wechatOpenId: String? = null
    var wechatUnionId: String? = null


}
