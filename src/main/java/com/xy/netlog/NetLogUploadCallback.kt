/*
 * Logs each stage of a request under the tag netlog, including the file name given at
 * construction, and turns a null parsed response into the text null.
 */
package com.xy.netlog

import a.a.a.a.a_2

import android.util.Log

class NetLogUploadCallback(private val name: String) : a_2<String>() {

    override fun onParseResponse(result: String?): String {
        return result ?: "null"
    }

    override fun onFailure(code: Int, errorMessage: String?) {
        Log.i("netlog", "onFailure code=${code} errorMessage=${errorMessage}")
    }

    override fun onAfter() {
        Log.i("netlog", "request end ${name}")
    }

    override fun onResponse(response: String?) {
        Log.i("netlog", "onResponse response=${response}")
    }

}
