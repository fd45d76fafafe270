// Stand-in for the maker's common SDK (com.xy.common): logging (logcat and orhanobut's Logger) and
// JSON helpers.
package com.xy.common.ext

import android.util.Log
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.orhanobut.logger.Logger
import com.xy.common.base.XBaseConfig

private const val DEFAULT_TAG = "XDebug"

/** Logs [msg] to Logger, and to logcat when [XBaseConfig.isDev] or [XBaseConfig.isLogcatLog] is on. */
fun debugLog(msg: String?, tag: String = DEFAULT_TAG) {
    if (XBaseConfig.isDev || XBaseConfig.isLogcatLog) Log.d(tag, msg.toString())
    Logger.t(tag).d(msg.toString())
}

@JvmName("debugLogThis")
fun String?.debugLog(tag: String = DEFAULT_TAG) {
    debugLog(this, tag)
}

fun Any?.toJsonString(): String? = this?.let { JSON.toJSONString(it) }

fun String?.toJsonObject(): JSONObject = if (isNullOrBlank()) JSONObject() else JSON.parseObject(this)
