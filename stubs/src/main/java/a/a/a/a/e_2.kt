// Stand-in for an unidentified (obfuscated) small HTTP helper that com.xy.netlog depends on; the
// obfuscated names are kept, as the callers use them. e_2: creating one sends the request
// asynchronously (method 1 = POST of body as JSON, otherwise GET) with OkHttp and answers on a_2:
// onParseResponse + onResponse for an HTTP success, onFailure(http code or -1, message) otherwise,
// and onAfter at the end.
package a.a.a.a

import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException

class e_2<T>(url: String, body: String, headers: HashMap<String, String>, method: Int, callback: a_2<T>) {

    init {
        val builder = Request.Builder().url(url)
        headers.forEach { (k, v) -> builder.header(k, v) }
        if (method == 1) builder.post(body.toRequestBody("application/json; charset=utf-8".toMediaType()))
        client.newCall(builder.build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                callback.onFailure(-1, e.message)
                callback.onAfter()
            }

            override fun onResponse(call: Call, response: Response) {
                try {
                    response.use {
                        val text = it.body?.string()
                        if (it.isSuccessful) callback.onResponse(callback.onParseResponse(text))
                        else callback.onFailure(it.code, it.message)
                    }
                } catch (e: IOException) {
                    callback.onFailure(-1, e.message)
                } finally {
                    callback.onAfter()
                }
            }
        })
    }

    private companion object {
        val client = OkHttpClient()
    }
}
