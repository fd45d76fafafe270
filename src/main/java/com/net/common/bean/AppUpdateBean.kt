package com.net.common.bean

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Version upgrade info (api/dialogData/versionUpgrade).
 */
@Keep
@Parcelize
class AppUpdateBean(
    // key of DataStoreManager.updateDialogShowMap
    var id: Int = 0,
    //是否更新;1-是;2-否
    var upgradePopupFlag: Int? = null,
    //升级方式;1-没有强制更新;2-强制更新
    var upgradeMode: Int? = null,
    //总弹窗次数，0 不限
    var totalPopupNums: Int? = null,
    //每日弹窗次数，0 不限
    var popupFrequency: Int? = null,
    var upgradeTitle: String? = null,
    var upgradeContent: String? = null,
    var upgradeFileUrl: String? = null,
    //设置页是否提示有新版本;1-是
    var userPageUpgradeTipsFlag: Int? = null
) : Parcelable
