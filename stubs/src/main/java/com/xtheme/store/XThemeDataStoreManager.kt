// Stand-in for the maker's xtheme SDK (com.xtheme.store): what the SDK keeps for the app. On disk
// (store "XThemeStore"): the global config the server sent, and the install attribution result.
// In memory: the "extend_param" each page was opened with, by page tag (the activity's simple
// class name).
package com.xtheme.store

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.xtheme.bean.XThemeTabBean
import com.xy.common.dataStore.DataStoreTools
import com.xy.xframework.lifecycle.ActivityManager
import java.util.concurrent.ConcurrentHashMap

object XThemeDataStoreManager {

    private const val STORE_ID = "XThemeStore"

    /** Global config JSON (the data of the global config answer); "" before the first answer. */
    internal var globalConfig: String by DataStoreTools.MMKVCommonProperty("", "globalConfig", STORE_ID)

    /** Install attribution JSON (see XThemeApplication.initTrackInstall); "" before it is known. */
    internal var trackInstallResult: String by DataStoreTools.MMKVCommonProperty("", "trackInstallResult", STORE_ID)

    private val extendParams = ConcurrentHashMap<String, String>()

    fun getGlobalConfig(): String = globalConfig

    /** The main page's tabs: "mainTabList" of the global config. */
    fun getMainTabList(): List<XThemeTabBean> = try {
        JSON.parseObject(globalConfig)?.getJSONArray("mainTabList")?.toJavaList(XThemeTabBean::class.java)
    } catch (e: Exception) {
        null
    } ?: emptyList()

    fun getTrackInstallResult(): String = trackInstallResult

    private fun track(): JSONObject = try {
        JSON.parseObject(trackInstallResult)
    } catch (e: Exception) {
        null
    } ?: JSONObject()

    /** Channel the install was attributed to, or null. */
    fun getTrackChannel(): String? = track().getString("trackChannel")

    /** Whether the install was attributed to an ad. */
    fun getTrackSuccess(): Boolean = track().getBooleanValue("trackSuccess")

    fun getTrackAdPlatform(): String = track().getString("adPlatform") ?: ""

    fun getTrackAdvertiserId(): String = track().getString("advertiserId") ?: ""

    fun getTrackAdCampaignId(): String = track().getString("adCampaignId") ?: ""

    fun getTrackAdCreativeId(): String = track().getString("adCreativeId") ?: ""

    fun readExtendParam(pageTag: String): String? = extendParams[pageTag]

    /** The extend param of the activity on top. */
    fun readCurrentActivityExtendParam(): String? =
        ActivityManager.currentActivity?.let { readExtendParam(it.javaClass.simpleName) }

    /** Keeps [value] for [pageTag]; null or empty removes it. */
    fun writeExtendParam(pageTag: String, value: String?) {
        if (value.isNullOrEmpty()) extendParams.remove(pageTag) else extendParams[pageTag] = value
    }

    fun removeExtendParam(pageTag: String) {
        extendParams.remove(pageTag)
    }
}
