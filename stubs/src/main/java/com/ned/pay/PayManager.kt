// Stand-in for the maker's pay/auth SDK (com.ned.pay). Plain: WeChat is not reached. Sign-in takes
// its WeChat code from the system property "petmaster.wxCode" (default "stub-wx-code") and binds it
// on the app's server (POST <domain>/api/login/wechatUserAuth {"wechatCode": code}, through the
// interceptor given to initPay), as the SDK does after WeChat answers. Payment always answers unpaid.
package com.ned.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alibaba.fastjson.JSONObject
import com.xy.xframework.bean.AuthResult
import com.xy.xframework.bean.AuthState
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

object PayManager {
    private var domain: String? = null
    private var client: OkHttpClient? = null
    private val main = Handler(Looper.getMainLooper())

    fun initPay(domain: String, interceptor: Interceptor, callback: (isSuccess: Boolean) -> Unit) {
        this.domain = domain
        client = OkHttpClient.Builder().addInterceptor(interceptor).build()
        callback(true)
    }

    fun startWxSimpleAuth(wxAppId: String, bizParams: String?, listener: ISimpleAuthListener) {
        val domain = domain
        val client = client
        if (domain == null || client == null) {
            listener.authFail(AuthResult(AuthState.AUTH_FAIL, "授权失败"))
            return
        }
        val code = System.getProperty("petmaster.wxCode", "stub-wx-code")
        val body = JSONObject().apply { put("wechatCode", code) }.toJSONString()
        val request = Request.Builder()
            .url(domain.trimEnd('/') + "/api/login/wechatUserAuth")
            .post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
            .build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                main.post { listener.authFail(AuthResult(AuthState.AUTH_FAIL, e.message)) }
            }

            override fun onResponse(call: Call, response: Response) {
                // the server answers HTTP 200 with its own code in the envelope
                val ok = response.use { it.isSuccessful && runCatching { JSONObject.parseObject(it.body!!.string()).getIntValue("code") == 200 }.getOrDefault(false) }
                main.post {
                    if (ok) listener.authSuccess(AuthResult(AuthState.AUTH_SUCCESS, code))
                    else listener.authFail(AuthResult(AuthState.AUTH_FAIL, "授权失败"))
                }
            }
        })
    }

    /** Starts a payment; always answers unpaid. */
    fun pay(activity: Activity, payParams: String?, callback: (isPaid: Boolean, msg: String?) -> Unit) {
        main.post { callback(false, "支付不可用") }
    }
}
