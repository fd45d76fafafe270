/*
 * Re-sends a failed HTTP call with a fresh signature. After the first attempt, each non-2xx
 * response is closed and the original request is rebuilt with new timestamp, nonce and sign
 * headers. This repeats up to maxRetry minus retryNum more times; with the defaults 3 and 0 that
 * is at most four attempts. The last response is returned whatever its status.
 */
package com.net.common.network

import com.net.common.manager.AppManager
import com.net.common.manager.DataStoreManager
import com.xy.common.base.XBaseConfig
import com.xy.xframework.extensions.getMD5
import okhttp3.Interceptor
import okhttp3.Response
import java.util.UUID

/**
 * 请求失败时重新签名并自动重试
 */

class RetryInterceptor(var maxRetry: Int = 3, var retryNum: Int = 0) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        var response = chain.proceed(request)
        // Each request counts its own retries, so one client's requests don't share them.
        var retries = retryNum
        while (!response.isSuccessful && retries < maxRetry) {
            // The previous response is closed before proceeding again, since OkHttp will not run a
            // new proceed while an earlier body is still open.
            retries++
            response.close()
            val customTrackChannel = DataStoreManager.customTrackChannel
            val channel = if (customTrackChannel.isBlank()) {
                XBaseConfig.trackChannel?.takeIf { it.isNotBlank() } ?: XBaseConfig.appChannel ?: ""
            } else customTrackChannel
            val headerOld = request.headers
            val nonce = UUID.randomUUID().toString()
            val timestamp = System.currentTimeMillis().toString()
            // Each retry signs the original request with a new nonce, timestamp and channel, then
            // appends appSecret before taking the MD5.
            val sign = "${HeadInterceptor.getSign(request, nonce, timestamp, headerOld["deviceId"], channel)}${AppManager.appSecret}".getMD5(true)
            val requestBuilder = request.newBuilder()
                .headers(headerOld)
                .header("timestamp", timestamp)
                .header("nonce", nonce)
                .header("sign", sign)
            response = chain.proceed(requestBuilder.build())
        }

        return response
    }
}
