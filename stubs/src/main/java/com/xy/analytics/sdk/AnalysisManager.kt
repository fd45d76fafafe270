// Stand-in for the maker's analytics SDK (com.xy.analytics): events with the common properties
// queued and posted (as a JSON array) to XBaseConfig.trackUploadAddress; kept for a later try
// while no address is set or the post fails.
package com.xy.analytics.sdk

import com.xy.analytics.sdk.extension.NedBaseInfoConfig
import com.xy.common.base.XBaseConfig
import com.xy.common.device.DeviceInfo
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import java.util.concurrent.Executors

class AnalysisManager private constructor() {

    private val superProperties = HashMap<String, String?>()
    private var userId: String? = null
    private val pending = ArrayList<JSONObject>()
    private val executor = Executors.newSingleThreadExecutor()
    private val client by lazy { OkHttpClient() }

    fun track(event: String, props: JSONObject?) {
        val properties = JSONObject()
        properties.put("app_package", XBaseConfig.appPackage)
        properties.put("app_version", XBaseConfig.appVersion)
        properties.put("app_key", XBaseConfig.appKey)
        properties.put("app_channel", XBaseConfig.appChannel)
        properties.put("track_channel", XBaseConfig.trackChannel)
        properties.put("device_id", DeviceInfo.deviceId)
        properties.put("model", DeviceInfo.model)
        properties.put("os_version", DeviceInfo.osVersion)
        synchronized(this) { superProperties.forEach { (k, v) -> properties.put(k, v) } }
        NedBaseInfoConfig.getInstance().putTo(properties)
        props?.keys()?.forEach { properties.put(it, props.get(it)) }
        val item = JSONObject()
            .put("event", event)
            .put("time", System.currentTimeMillis())
            .put("user_id", userId)
            .put("properties", properties)
        synchronized(pending) {
            pending.add(item)
            while (pending.size > MAX_PENDING) pending.removeAt(0)
        }
        executor.execute { flush() }
    }

    /** A property sent with every later event. */
    fun updateParamForAnalytics(key: String, value: String?) {
        synchronized(this) { superProperties[key] = value }
    }

    fun updateUserId(id: String?) {
        userId = id
    }

    private fun flush() {
        val url = XBaseConfig.trackUploadAddress
        if (url.isNullOrBlank()) return
        val batch = synchronized(pending) { ArrayList(pending).also { pending.clear() } }
        if (batch.isEmpty()) return
        val body = JSONArray(batch).toString().toRequestBody("application/json; charset=utf-8".toMediaType())
        val sent = try {
            client.newCall(Request.Builder().url(url).post(body).build()).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            false
        }
        if (!sent) synchronized(pending) { pending.addAll(0, batch) }
    }

    companion object {
        private const val MAX_PENDING = 500
        private val sInstance by lazy { AnalysisManager() }

        @JvmStatic
        fun getInstance(): AnalysisManager = sInstance
    }
}
