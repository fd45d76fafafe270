/*
 * Adds common headers and a signature to every outgoing OkHttp request, then passes on a rebuilt
 * copy. commonHead gathers app config, device info, the login token, attribution values and a
 * resolved channel. It then calls getSign, which joins those fixed fields with the request's query
 * parameters and top-level JSON body fields into one sorted key=value string. That string is
 * salted with AppManager.appSecret and hashed into the "sign" header. intercept adds each header
 * and only then may append an extend_param query parameter, so that parameter is never part of the
 * signed string.
 */
package com.net.common.network

import android.net.Uri
import android.util.Log

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.net.common.manager.AppManager
import com.net.common.manager.DataStoreManager
import com.net.common.manager.UserManager
import com.net.common.util.SmAntiFraudUtil
import com.xtheme.store.XThemeDataStoreManager
import com.xy.common.base.XBaseConfig
import com.xy.common.device.DeviceInfo
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.getMD5
import com.xy.xframework.lifecycle.ActivityManager

import java.nio.charset.Charset
import java.util.TreeMap
import java.util.UUID

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

import okio.Buffer

/**
 * [拦截器] 添加公共头及参数签名
 */
class HeadInterceptor : Interceptor {
    // 设备 id 缓存
    var deviceId: String? = null

    var trackChannel: String = ""

    companion object {

        /**
         * Copies the body into an okio Buffer and decodes it with the charset of its content type,
         * or UTF-8 if the type names none. Returns null when there is no body, no content type, or
         * the write fails.
         */
        private fun getBodyContent(request: Request): String? {
            try {
                val requestBody: RequestBody? = request.body
                val buffer = Buffer()
                requestBody?.writeTo(buffer)
                val charset: Charset? = requestBody?.contentType()?.charset(Charset.forName("UTF-8"))
                if (charset != null) {
                    return buffer.readString(charset)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * 获取 get 请求 queryParameter 参数
         */
        private fun getQueryParameters(request: Request): MutableMap<String, String?>? {
            // Reads query names through android.net.Uri. For a repeated key, getQueryParameter
            // gives only the first value, so later values are not signed.
            try {
                val params: MutableMap<String, String?> = mutableMapOf()
                val uri = Uri.parse(request.url.toString())
                val queryKeySet = uri.queryParameterNames;
                for(key in queryKeySet){
                    params[key] = uri.getQueryParameter(key)
                }
                return params
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * sign 签名生成规则 - 根据参数字母以 a-z 排序的 key [字段key]=[字段value]&...&[字段key]=[字段value]
         */
        fun getSign(
            request: Request,
            random: String,
            time: String,
            deviceId: String?,
            trackChannel: String
        ): String {
            // TreeMap keeps keys in natural String order, so the later explicit sort yields the
            // same a-z order, with uppercase letters before lowercase.
            val map: TreeMap<String, Any?> = TreeMap()
            val config = XBaseConfig
            map["appKey"] = config.appKey ?: ""
            map["appPackage"] = config.appPackage
            map["appVersion"] = config.appVersion ?: ""
            map["deviceId"] = deviceId ?: ""
            map["platform"] = "android"
            map["clientChannel"] = config.appChannel ?: ""
            // Uses the same token rule as the uaToken header, so the server can rebuild the string
            // from the headers it receives.
            map["uaToken"] = if(UserManager.isLogin) UserManager.userToken else "anonymous"
            map["uaUserId"] = UserManager.userID

            // The caller passes the channel that commonHead put in the header; a blank value falls
            // back to appChannel.
            map["channel"] = trackChannel.ifBlank { config.appChannel ?: "" }

            map["nonce"] = random
            map["timestamp"] = time
            // Get 请求参数
            val params = getQueryParameters(request)
            // Query values overwrite fixed fields of the same name. For example, a query
            // platform=ios replaces "android" in the signed string. Null values are skipped.
            if(!params.isNullOrEmpty()){
                for ((paramsKey, paramsValue) in params) {
                    if(paramsValue != null){
                        map[paramsKey] = paramsValue
                    }
                }
            }
            val bodyContent = getBodyContent(request)
            // 对 body 也进行签名
            if(!bodyContent.isNullOrEmpty()){
                // Only top-level JSON entries are merged, and they overwrite query and fixed keys
                // with the same name. Nested objects are appended in their string form. A body
                // that is not a JSON object fails to parse and adds nothing.
                val jsonObject:  Map<String, Any?>? = try {
                    if(bodyContent.isBlank()){
                        null
                    }else{
                        JSON.parseObject(bodyContent, object : TypeReference<Map<String, Any?>?>() {})
                    }
                }catch (e: Exception){
                    null
                }
                if(jsonObject != null){
                    for (entry in jsonObject.entries) {
                        map[entry.key] = entry.value
                        Log.d("getBodyContent","key = ${entry.key}")
                    }
                }
            }
            val keys = map.keys
            val toTypedArray = keys.toTypedArray()
            toTypedArray.sort()
            val str = StringBuilder()
            for (paramsKey in toTypedArray) {
                // Keys whose value is null, such as a JSON null field, are left out of the string
                // entirely.
                if (map[paramsKey] != null) {
                    str.append(paramsKey).append("=").append(map[paramsKey]).append("&")
                }
            }
            // Drops the trailing "&". The fixed keys are always present, so the builder is never
            // empty. For example, {appKey:"k", nonce:"n"} gives "appKey=k&nonce=n".
            return str.substring(0, str.length - 1)
        }
    }

    /**
     * Builds the header map in insertion order. The channel, deviceId, nonce and timestamp written
     * here are the same values handed to getSign, so headers and signature match.
     */
    private fun commonHead(request: Request): MutableMap<String, String> {
        val head: MutableMap<String, String> = LinkedHashMap()
        val config = XBaseConfig
        head["appKey"] = config.appKey ?: ""
        head["appPackage"] = config.appPackage
        head["appVersion"] = config.appVersion
        head["clientChannel"] = config.appChannel ?: ""
        head["ab-exp"] = config.abExp ?: ""
        head["ab-isol"] = config.abIsol ?: ""
        head["platform"] = "android"
        head["user_agent"] = DeviceInfo.userAgent
        // 系统版本
        head["clientSystemVersion"] = DeviceInfo.osVersion
        // 手机型号
        head["clientModel"] = DeviceInfo.model
        // 当前页面
        head["clientCurrentPage"] = AppManager.activityPageCode
        // 设备的id
        if (deviceId == null) {
            // The device id is read once and cached for the life of this interceptor. It is read
            // again on the next request only while DeviceInfo returns null.
            deviceId = DeviceInfo.deviceId
        }
        head["deviceId"] = deviceId ?: ""
        // 数美ID
        head["clientShuMeiID"] = SmAntiFraudUtil.getDeviceId()
        // 有就传，没有就传 "anonymous"
        head["uaToken"] = if(UserManager.isLogin) UserManager.userToken else "anonymous"
        head["uaUserId"] = UserManager.userID

        // 获取归因参数
        head["mapingFlag"] = if (XThemeDataStoreManager.getTrackSuccess()) "1" else "0"

        head["adPlatform"] = XThemeDataStoreManager.getTrackAdPlatform()

        head["advertiserId"] = XThemeDataStoreManager.getTrackAdvertiserId()

        head["adCampaignId"] = XThemeDataStoreManager.getTrackAdCampaignId()

        head["adCreativeId"] = XThemeDataStoreManager.getTrackAdCreativeId()

        // 优先使用自定义渠道号
        val channel = DataStoreManager.customTrackChannel.takeIf { pkg ->
            pkg.isNotBlank()
        } ?: if (!config.trackChannel.isNullOrBlank()) {
            // 没有自定义 channel 时使用 trackChannel
            config.trackChannel
        } else {
            // 最后是 appChannel
            config.appChannel
        } ?: ""

        head["channel"] = channel
        // nonce
        val nonce = UUID.randomUUID().toString()
        // timestamp
        val timestamp = System.currentTimeMillis().toString()
        head["timestamp"] = timestamp
        head["nonce"] = nonce
        // The signature covers the request as it arrives, before addRemoteParam may change its
        // URL.
        val sign = getSign(request, nonce, timestamp, deviceId, channel)
        // The "sign" header is the MD5 of the sorted string with AppManager.appSecret appended.
        head["sign"] = (sign + AppManager.appSecret).getMD5(true)

        val path = request.url.toUri().path
        // Only this path also gets "sign2", the MD5 of the string without the secret.
        if(path == "/apiclient/addt/zcoll"){
            debugLog("path = $path","HeadInterceptor")
            head["sign2"] = sign.getMD5(true)
        }
        return head
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val common = commonHead(request)
        val requestNew = request.newBuilder()
        // 添加公共请求头
        for (p in common.keys) {
            val plainText = common[p]
            if(plainText != null){
                try {
                    // OkHttp's addHeader throws on value characters outside tab and 0x20–0x7E. The
                    // catch then keeps only the allowed characters, so "Pixel 中" becomes "Pixel ".
                    // The header is dropped if nothing but blanks remains.
                    requestNew.addHeader(p, plainText)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val buf = StringBuilder(plainText.length) // 容量预置为明文长度
                    plainText.forEach {
                        // 只保留制表符 ('\t', 0x09), 可见ASCII ( ' ', 0x20 ~ '~', 0x7E)
                        if ('\t' == it || it in ' ' until '\u007F') {
                            buf.append(it)
                        }
                    }
                    if(!buf.isBlank()){
                        requestNew.addHeader(p, buf.toString())
                    }
                }
            }
        }
        // 添加远程参数
        addRemoteParam(request,requestNew)
        // Sends the rebuilt request, which carries the headers and any extend_param added above.
        return chain.proceed(requestNew.build())
    }

    /**
     * 添加远程参数
     */
    private fun addRemoteParam(request: Request, requestNew: Request.Builder) {
        // Looks up a stored extend parameter keyed by the current activity's simple class name. It
        // adds the parameter only when the URL has no extend_param yet. Any exception is caught,
        // so the request still goes out unchanged.
        try {
            val currentActivity = ActivityManager.currentActivity
            if (currentActivity != null) {

                val remoteParam = XThemeDataStoreManager.readExtendParam(currentActivity::class.java.simpleName)
                if(!remoteParam.isNullOrEmpty()
                    && request.url.queryParameter("extend_param") == null){
                    // Starts from the original request's URL and replaces the builder's URL,
                    // keeping all existing query parameters.
                    val uri = request.url.newBuilder().addQueryParameter("extend_param",remoteParam).build()
                    requestNew.url(uri)
                    Log.d("RemoteParamManager","uri = $uri")
                }else{
                    Log.d("RemoteParamManager","uri = ${request.url}")
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
