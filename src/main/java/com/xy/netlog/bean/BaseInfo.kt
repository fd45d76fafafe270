/*
 * Holds per-app and per-device fields for the adapter's base info. Each field is read from
 * XBaseConfig or DeviceInfo when an instance is built, so a new BaseInfo picks up current values.
 * session_id and ua_user_id start null.
 */
package com.xy.netlog.bean

import com.xy.common.base.XBaseConfig
import com.xy.common.device.DeviceInfo

open class BaseInfo{
    var session_id: String? = null
    var ua_user_id: String? = null

    /**
     * env is "t" when XBaseConfig.isDev is true, otherwise "p".
     */
    var env: String = if (XBaseConfig.isDev) "t" else "p"
    var app_package: String? = XBaseConfig.appPackage
    var app_key: String? = XBaseConfig.appKey
    var app_version: String? = XBaseConfig.appVersion
    var os_version: String? = "Android-${DeviceInfo.osVersion}"
    var model: String? = DeviceInfo.model
    var brand: String? = DeviceInfo.brand
    var manufacturer: String? = DeviceInfo.manufacturer
    var device_id: String? = DeviceInfo.deviceId
    var app_channel: String? = XBaseConfig.appChannel
    var track_channel: String? = XBaseConfig.trackChannel
    var screen_height: String? = DeviceInfo.screenHeight
    var screen_width: String? = DeviceInfo.screenWidth
}
