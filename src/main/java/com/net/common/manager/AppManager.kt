/*
 * Answers questions about the app's identity for networking, tracking and ad mediation. Channel
 * values are read fresh on every call. They prefer overrides saved in DataStoreManager and fall
 * back through configured values to the built-in default. updateChannel copies the current result
 * into XBaseConfig for code that reads the base config.
 */
package com.net.common.manager

import android.content.Context
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.xy.common.base.XBaseConfig
import com.xy.track.ui.IActivityPoint
import com.xy.xframework.lifecycle.ActivityManager

/**
 * App identity: channels, keys and the page the user is on.
 */
object AppManager {

    // 默认渠道（应用市场）
    private const val DEFAULT_CHANNEL = "official"

    /** Appended to the sorted parameter string before the request sign is hashed. */
    val appSecret: String = "YOUR_APP_SECRET"

    /** Page code of the screen on top, sent as the clientCurrentPage header. */
    val activityPageCode: String
        get() = (ActivityManager.currentActivity as? IActivityPoint)?.getPageCode() ?: ""

    /** The developer tool's custom channel when set, otherwise the default channel. */
    fun getChannel(): String = DataStoreManager.customChannel.ifBlank { DEFAULT_CHANNEL }

    /** Puts the current channel into the base config, e.g. after a custom channel was set. */
    fun updateChannel() {
        // XBaseConfig keeps only this copy, so a later change of the custom channel needs another
        // updateChannel call.
        XBaseConfig.appChannel = getChannel()
    }

    /** 推广渠道：the custom track channel when set, otherwise the configured one, then the app channel. */
    val trackChannel: String
        get() = DataStoreManager.customTrackChannel.ifBlank {
            // takeIf turns a blank configured value into null so it falls through as well. For
            // example, a blank custom track channel, a configured track channel of " " and no
            // custom channel give "official".
            XBaseConfig.trackChannel?.takeIf { it.isNotBlank() } ?: getChannel()
        }

    /**
     * A non-blank custom domain replaces the default base. The path is appended directly, so the
     * domain has to end with a slash for the result to be a valid URL.
     */
    fun getTrackUploadAddress(): String = DataStoreManager.customDomain.ifBlank { "https://track.example/" } + "track_upload"

    fun getAppKey(): String = "YOUR_APP_KEY"

    /**
     * loadLabel resolves the application label from the manifest for the current configuration.
     */
    fun getAppName(context: Context): String =
        context.applicationInfo.loadLabel(context.packageManager).toString()

    /** User data for the ad mediation's traffic groups: user, channel and the server's custom ad data. */
    fun getMediationConfigUserInfoForSegment(): MediationConfigUserInfoForSegment {
        // A new object is built on every call, so it carries the current user id, channel and
        // custom ad data.
        val userInfo = MediationConfigUserInfoForSegment()
        userInfo.userId = UserManager.userID
        userInfo.channel = getChannel()
        userInfo.customInfos = DataStoreManager.customAdData
        return userInfo
    }
}
