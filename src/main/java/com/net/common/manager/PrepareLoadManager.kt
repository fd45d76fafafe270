/*
 * Runs startup preparation. It fetches the app-wide feature switches, starts theme preloading and
 * the global config request, and asks for the agreement list. It also sends an install report
 * once, whose round-trip time is tracked. For that report, trackInstall records a start time, and
 * whichever request callback fires either passes it to doResult or computes the same fields
 * inline; both then send a time_consuming event through timeConsuming.
 */
package com.net.common.manager

import com.alibaba.fastjson.JSON
import com.net.common.bean.FunctionSwitchConfigBean
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.getInt
import com.net.common.network.Request
import com.xtheme.manager.XThemeAgreementManager
import com.xtheme.manager.XThemePreLoadManager
import com.xy.common.base.XBaseConfig
import com.xy.common.device.DeviceInfo
import com.xy.network.ext.request
import org.json.JSONObject
import java.util.HashMap

object PrepareLoadManager {

    /**
     * The app-wide switches, put over the stored ones as a page's own request does; no error
     * handler is passed.
     */
    private fun requestFunctionConfig() {
        val body = Request.getFunctionConfigInfo()
        body.request(isShowDialog = false, success = {
            it?.let { map ->
                val json = JSON.toJSON(DataStoreManager.functionSwitchBean) as com.alibaba.fastjson.JSONObject
                json.putAll(map)
                DataStoreManager.functionSwitchBean = json.toJavaObject(FunctionSwitchConfigBean::class.java)
            }
        })
    }

    internal fun timeConsuming(workCode: String, status: Int, duration: Long, isTimOut: Int) {
        val jsonObject = JSONObject()
        jsonObject.put("work_code", workCode)
        jsonObject.put("status", status)
        jsonObject.put("duration", duration)
        jsonObject.put("is_timeout", isTimOut)
        // With no analysis module set, the safe call skips tracking.
        XBaseConfig.anAnalysisModule?.track("time_consuming", jsonObject)
    }


    fun doResult(startTime: Long, result: Any?) {
        try {
            val endTime = System.currentTimeMillis()
            val duration = endTime - startTime
            // Started at 1000 and ending at 2600 gives a duration of 1600, which is over 1500, so
            // is_timeout is 1; exactly 1500 gives 0.
            val is_timeout = if (duration > 1500) 1 else 0
            // Any non-null result counts as success (status 0); null counts as failure (1).
            val status = if (result != null) 0 else 1
            timeConsuming("ipv6_request", status, duration, is_timeout)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The optional callback is handed only to requestGlobalConfig; the other requests started here
     * report nothing back to the caller.
     */
    fun prepare(callback: ((isStartOk: Boolean, startInfo: Any?) -> Unit)? = null) {
        requestFunctionConfig()
        XThemePreLoadManager.apply {
            // When this preload callback fires, its arguments are ignored and 1 is posted on the
            // PRELOAD_WEB_VIEW bus key.
            XThemePreLoadManager.preloadResource { _, _ ->
                getInt(LiveEventBusKey.PRELOAD_WEB_VIEW).post(1)
            }
            preloadResource()
            requestGlobalConfig(callback = callback)
        }
        XThemeAgreementManager.requestAgreementList()
        trackInstall()
    }

    fun trackInstall() {
        // The flag is set before the request is sent, so after the first call every later one
        // returns here, whatever the request's outcome.
        if (DataStoreManager.uploadIPv6Finish) return
        DataStoreManager.uploadIPv6Finish = true
        val map = HashMap<String, Any?>().apply {
            put("app_package", XBaseConfig.appPackage)
            put("app_key", XBaseConfig.appKey.orEmpty()) // 安全处理可能为 null 的值
            put("device_id", DeviceInfo.deviceId)
            put("env", "p")
            put("client_channel", XBaseConfig.appChannel.orEmpty())
            put("app_version", XBaseConfig.appVersion)
            put("client_system_version", DeviceInfo.osVersion)
            put("client_model", DeviceInfo.model)
        }
        val startTime = System.currentTimeMillis()
        val body = Request.postRequest<Any>(
            DataStoreManager.customDomain.ifBlank { "https://track.example/" } + "track_daip",
            map
        )
        // The error path is timed too. A missing or non-200 code is tracked as a failure, while a
        // code of 200 goes through doResult, which counts it as a success because the error object
        // is non-null.
        body.request(isShowDialog = false, error = {
            val code = it.code
            if (code == null || code != 200) {
                val endTime = System.currentTimeMillis()
                val duration = endTime - startTime
                val is_timeout = if (duration > 1500) 1 else 0
                val status = 1
                timeConsuming("ipv6_request", status, duration, is_timeout)
            } else {
                doResult(startTime, it)
            }
        }) {
            doResult(startTime, it)
        }
    }
}
