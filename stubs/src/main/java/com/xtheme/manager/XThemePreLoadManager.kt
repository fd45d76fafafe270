// Stand-in for the maker's xtheme SDK (com.xtheme.manager): the start-up requests (start-up
// info, global config, where to go after start-up, device risk, images to preload). Requests go
// to the server through the network SDK (no loading dialog, no error toast).
package com.xtheme.manager

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.xtheme.ext.glidePreload
import com.xtheme.store.XThemeDataStoreManager
import com.xy.common.ext.debugLog
import com.xy.network.ext.request

object XThemePreLoadManager {

    private const val TAG = "XThemePreLoad"

    /** When the current start-up request began (ms); 0 = none yet (the app resets it). */
    var currentTime: Long = 0

    /** Asks for the start-up info; [callback] gets (true, its JSON) or (false, null). */
    fun requestStartUp(callback: (isSuccess: Boolean, content: String?) -> Unit) {
        if (currentTime == 0L) currentTime = System.currentTimeMillis()
        val action = suspend { XThemeApi.service.startUp() }
        action.request(isShowDialog = false, isShowToast = false, error = {
            "startUp failed: ${it.code} ${it.msg}".debugLog(TAG)
            callback(false, null)
        }) {
            "startUp answered after ${System.currentTimeMillis() - currentTime} ms".debugLog(TAG)
            callback(it != null, it?.toJSONString())
        }
    }

    /**
     * Asks for the global config and keeps it (XThemeDataStoreManager.getGlobalConfig);
     * [callback] gets (true, its JSON) or (false, null).
     */
    fun requestGlobalConfig(callback: ((isStartOk: Boolean, startInfo: Any?) -> Unit)? = null) {
        val action = suspend { XThemeApi.service.globalConfig() }
        action.request(isShowDialog = false, isShowToast = false, error = { callback?.invoke(false, null) }) {
            val json = it?.toJSONString()
            if (json != null) XThemeDataStoreManager.globalConfig = json
            callback?.invoke(json != null, json)
        }
    }

    /**
     * Asks the server where to go after start-up ([isFirst]: first start after install;
     * [trackInstallResult]: the attribution JSON). A router address in the answer is opened
     * through the app; [callback] gets the answer's jumpType, or 0 when there is no answer.
     */
    fun startJump(isFirst: String, trackInstallResult: String, callback: (Int) -> Unit) {
        val body = mapOf("isFirst" to isFirst, "trackInstallResult" to trackInstallResult)
        val action = suspend { XThemeApi.service.startJump(body) }
        action.request(isShowDialog = false, isShowToast = false, error = { callback(0) }) {
            val routerUrl = it?.getString("routerUrl")
            if (!routerUrl.isNullOrBlank()) XThemeManger.proxy?.navigationRouter(routerUrl, null)
            callback(it?.getIntValue("jumpType") ?: 0)
        }
    }

    /** Reports facts about the device the server judges risk by (adb on, emulator). */
    fun requestRisk(context: Context) {
        val adb = Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
        val emulator = Build.FINGERPRINT.startsWith("generic") || Build.HARDWARE.contains("goldfish") ||
            Build.HARDWARE.contains("ranchu")
        val body = mapOf("adbEnabled" to if (adb) "1" else "0", "emulator" to if (emulator) "1" else "0")
        val action = suspend { XThemeApi.service.risk(body) }
        action.request(isShowDialog = false, isShowToast = false)
    }

    /** Loads the images the server lists into the cache; [callback] gets (true, list) or (false, null). */
    fun preloadResource(callback: ((isSuccess: Boolean, urls: List<String>?) -> Unit)? = null) {
        val action = suspend { XThemeApi.service.preloadResource() }
        action.request(isShowDialog = false, isShowToast = false, error = { callback?.invoke(false, null) }) {
            it?.forEach { url -> url.glidePreload() }
            callback?.invoke(true, it)
        }
    }
}
