/*
 * Helper extensions for building, reading and dispatching app route links and web URLs, plus a few
 * text, number and span utilities. The route builders prepend "petmaster:/" unless the string
 * already carries that scheme or starts with http. They join parameters with "?" or "&", depending
 * on whether the receiver already has a query, and URL-encode String values. navigation sends
 * reward-ad routes through playRewardAd to AdManager and every other route to RouterManager. The
 * only outside state read is the current TrackUtil values, which addWebCommonParameter copies into
 * web links.
 */
package com.net.common.ext

import android.graphics.Color
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.net.common.ad.AdManager
import com.net.common.manager.RouterManager
import com.net.common.util.TrackUtil
import com.xtheme.ext.getParams
import com.xtheme.ext.isNull as isNullXtheme
import com.xy.xframework.extensions.format2F
import com.xy.xframework.lifecycle.ActivityManager
import com.permissionx.guolindev.PermissionX
import java.math.BigDecimal
import java.net.URLEncoder

/**
 * String 扩展
 */

/***
 * 给 WEB 链接添加通用参数（如剧单名）
 */
fun String.addWebCommonParameter(): String {
    val stringBuilder = StringBuilder(this)
    // mutableMapOf keeps insertion order, so the five tracking parameters are always appended in
    // this order. Null TrackUtil fields still appear, as "key=" with an empty value.
    val paramsMap = mutableMapOf<String, String>()
    paramsMap["item_id"] = TrackUtil.item_id.orEmpty()
    paramsMap["part_no"] = TrackUtil.part_no.orEmpty()
    paramsMap["skits_id"] = TrackUtil.skits_id.orEmpty()
    paramsMap["skits_name"] = TrackUtil.skits_name.orEmpty()
    paramsMap["skits_source"] = TrackUtil.skits_source.orEmpty()
    if (this.contains("?")) {
        stringBuilder.append("&")
    } else {
        stringBuilder.append("?")
    }
    for ((key, value) in paramsMap) {
        stringBuilder.append(key).append("=").append(URLEncoder.encode(value)).append("&")
    }
    val result = stringBuilder.toString()
    // Each pair ends with "&", so the last one is dropped. For example, "a?b=1" becomes
    // "a?b=1&item_id=…&skits_source=…".
    return if (result.isNotEmpty() && result.substring(result.length - 1) == "&") {
        result.substring(0, result.length - 1)
    } else result
}

/**
 * The key must follow the start of the string, a "?" or a "&", so "x" does not match inside "ax".
 * For example, "p?x=1&y=2".changeUrlParam("x", "5") gives "p?x=5&y=2". The value is inserted
 * without URL encoding.
 */
fun String.changeUrlParam(key: String, value: String): String {
    if (this.isNotEmpty() && key.isNotEmpty()) {
        // Only existing occurrences of the whole parameter name are rewritten. When the key is
        // absent, the string comes back unchanged.
        return this.replace(Regex("(?<=^|[?&])$key=[^&]*"), "$key=$value")
    }
    return this
}

/**
 * A null list yields an empty list. Otherwise the result holds the permissions that PermissionX
 * reports as not yet granted, in input order.
 */
fun List<String>?.checkPermissions(activity: FragmentActivity): MutableList<String> {
    val result = mutableListOf<String>()
    this?.forEach {
        if (!PermissionX.isGranted(activity, it)) {
            //还未授予
            result.add(it)
        }
    }
    return result
}

/**
 * 将字符串转换为int数值，如果出现异常则返回0
 */
fun String?.toIntOrZero(): Int {
    if (this == null) {
        return 0
    }
    return toIntOrNull() ?: 0
}

/**
 * 将字符串转换为float数值，如果出现异常则返回0
 */
fun String?.toFloatOrZero(): Float {
    if (this == null) {
        return 0f
    }
    // 截取浮点型小数点后两位
    var targetContent = this
    // index > 0 skips strings that start with ".", so those are parsed untruncated. Example:
    // "1.2345" has index 1 and endIndex 4, which cuts it to "1.23" and parses to 1.23f. The value
    // is truncated, not rounded.
    val index = this.indexOf(".")
    if (index > 0) {
        if (index <= this.length - 2) {
            val endIndex = index + 2 + 1;
            targetContent = targetContent.substring(0,
                if (endIndex > targetContent.length) targetContent.length else endIndex
            )
        }
    }
    return targetContent.toFloatOrNull() ?: 0f
}

/**
 * 币格式化
 */
fun String.coinFormat(): String {
    // The BigDecimal constructor throws NumberFormatException when the receiver is not numeric,
    // and this function does not catch it.
    val db = BigDecimal(this)
    return db.format2F()
}

/**
 * Keeps the first maxCount characters and keeps counting the rest. "..." is added only when the
 * string was longer, so "abcdef" with 3 gives "abc..." and "abc" with 3 stays "abc".
 */
fun String.ellipsizeCut(maxCount: Int): String {
    val sb = StringBuilder(maxCount + 3)
    var count = 0.0
    for (c in this.toCharArray()) {
        if (count < maxCount) {
            ++count
            sb.append(c)
            continue
        }
        ++count
    }
    if (count > maxCount) {
        sb.append("...")
    }
    return sb.toString()
}

fun String.getFileExt(): String {
    // Only the last dot counts, so "a.tar.gz" gives "gz". A string with no dot, or one ending in a
    // dot, gives "".
    val index = this.lastIndexOf(".")
    if (index >= 0 && index + 1 <= this.length) {
        return this.substring(index + 1)
    }
    return ""
}

fun String.getRouterParams(): HashMap<String, String> {
    val map = hashMapOf<String, String>()
    try {
        val uri = Uri.parse(this)
        val set = uri.queryParameterNames
        if (set?.isNotEmpty() == true) {
            for (p in set) {
                val v = uri.getQueryParameter(p)
                // Blank values are left out of the map. getQueryParameter has already decoded the
                // value. A parse failure returns whatever was collected, without throwing.
                if (!v.isNullOrBlank()) {
                    map[p] = v
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return map
}

/**
 * Returns the decoded value of a single parameter, or null when it is absent or parsing throws.
 */
fun String.getRouterParams(key: String): String? = try {
    Uri.parse(this).getQueryParameter(key)
} catch (e: Exception) {
    e.printStackTrace()
    null
}

/**
 * String 判空
 */
fun String?.isNull(): Boolean {
    // The literal text "null", even with surrounding spaces, counts as empty alongside null and
    // blank strings.
    if (this.isNullOrBlank()) {
        return true
    } else if (this.trim() == "null") {
        return true
    }
    return false
}

/**
 * String 判空
 * 为空或者为 0
 */
fun String?.isNullOrZero(): Boolean {
    if (this.isNullOrBlank()) {
        return true
    } else if (this.trim() == "null") {
        return true
    } else if (this.trim() == "0") {
        return true
    }
    return false
}

/**
 * String 是否是 -> 播放激励广告路由地址
 */
fun String?.isPlayRewardAd(): Boolean {
    if (this.isNullXtheme()) {
        return false
    }
    if (this!!.contains("/app/playRewardAd")) {
        return true
    }
    return false
}

/**
 * 页面路由
 * @param routerParameter 仅限常规参数，值为 null 的参数会被跳过
 */
fun String.pageRouter(routerParameter: Map<String, Any?>? = null): String {
    // Detects the scheme with contains, where withParams uses startsWith. The "?" check reads the
    // receiver, not the built string. Example: "home".pageRouter(mapOf("id" to 5, "n" to null))
    // gives "petmaster:/home?id=5".
    val sb = StringBuilder()
    if (this.contains("petmaster:/")) {
        sb.append(this)
    } else if (this.lowercase()
            .startsWith("http") || this.lowercase().startsWith("https")
    ) {
        sb.append(this)
    } else {
        sb.append("petmaster:/").append(this)
    }
    if (!routerParameter.isNullOrEmpty()) {
        if (this.contains("?")) {
            sb.append("&")
        } else {
            sb.append("?")
        }
        for ((k, v) in routerParameter) {
            if (v == null) {
                continue
            }
            var value = v
            if (v is String) {
                value = URLEncoder.encode(v)
            }
            sb.append(k).append("=").append(value).append("&")
        }
        if (sb.endsWith("&")) {
            sb.deleteCharAt(sb.length - 1)
        }
    }
    return sb.toString()
}

/**
 * 路由跳转
 * @param callback (跳转结果：true-成功 false-失败, 附加数据)
 */
fun String.navigation(callback: ((Boolean, Any?) -> Unit)? = null) {
    // A null-like route, as judged by the xtheme isNull check, reports success with no extra data
    // and navigates nowhere.
    if (this.isNullXtheme()) {
        callback?.invoke(true, null)
        return
    }
    if (this.isPlayRewardAd()) {
        // The ad result's success flag and error code become the navigation callback's two
        // arguments. The "showed" flag is dropped.
        this.playRewardAd {success, errorCode, _ ->
            callback?.invoke(success, errorCode)
        }
        return
    }
    if (this.startsWith("petmaster:/")) {
        RouterManager.routerPare(this, navCallback = callback)
    } else {
        RouterManager.routerPare("petmaster:/$this", navCallback = callback)
    }
}

fun String?.playRewardAd(
    trackAdName: String? = null,
    callback: ((successful: Boolean, errorCode: String?, showed: Boolean) ->Unit)? = null) {
    if (isPlayRewardAd()) {
        // bizParams is read from the route's query and passed to AdManager along with the current
        // activity. That activity becomes null when it is not an AppCompatActivity.
        val bizParams = this?.getParams("bizParams")
        AdManager.playRewardAd(
            ActivityManager.currentActivity as? AppCompatActivity,
            bizParams,
            trackAdName,
            onResult = callback)
    } else {
        // Non-ad routes fail at once with showed = false, so the caller gets a result without any
        // ad request.
        callback?.invoke(false, "广告路由错误", false)
    }
}

/**
 * 路由页面跳转
 */
fun String.withParams(key: String, value: Any?): String {
    val sb = StringBuilder()
    if (this.startsWith("petmaster:/")) {
        sb.append(this)
    } else if (this.lowercase()
            .startsWith("http") || this.lowercase().startsWith("https")
    ) {
        sb.append(this)
    } else {
        sb.append("petmaster:/").append(this)
    }
    if (this.contains("?")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    // With a null value no pair is written, but the "?" or "&" added above stays at the end of the
    // result.
    value?.let { v ->
        if (v is String) {
            sb.append(key).append("=").append(URLEncoder.encode(v))
        } else {
            sb.append(key).append("=").append(v)
        }
    }
    return sb.toString()
}

/**
 * 路由页面跳转
 */
fun String.withParams(vararg pairs: Pair<String, Any?>): String {
    val sb = StringBuilder()
    if (this.startsWith("petmaster:/")) {
        sb.append(this)
    } else if (this.lowercase()
            .startsWith("http") || this.lowercase().startsWith("https")
    ) {
        sb.append(this)
    } else {
        sb.append("petmaster:/").append(this)
    }
    if (this.contains("?")) {
        sb.append("&")
    } else {
        sb.append("?")
    }
    // Unlike pageRouter, null values are not skipped here and are written as the text "null".
    for ((k, v) in pairs) {
        var value = v
        if (v is String) {
            value = URLEncoder.encode(v)
        }
        sb.append(k).append("=").append(value).append("&")
    }
    if (sb.endsWith("&")) {
        sb.deleteCharAt(sb.length - 1)
    }
    return sb.toString()
}

/**
 * SpannableStringBuilder 添加字符串颜色
 */
fun SpannableStringBuilder.setColorSpan(
    color: String,
    start: Int,
    end: Int
): SpannableStringBuilder {
    try {
        // Color.parseColor throws on an unrecognised color string, and setSpan throws on an
        // invalid range. Both are caught, so the builder comes back unchanged. With
        // INCLUSIVE_EXCLUSIVE, text inserted at start takes the color and text inserted at end
        // does not.
        this.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            start,
            end,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return this
}

/**
 * String to "SpannableStringBuilder".
 */
fun String.toSpannableStringBuilder(color: Int? = null): SpannableStringBuilder {
    val builder = SpannableStringBuilder(this)
    // Without a color the builder holds the plain text with no span.
    color ?: return builder
    builder.setSpan(ForegroundColorSpan(color), 0, this.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    return builder
}

/**
 * 去除浮点float后面0
 */
fun String?.trimZero(): String {
    if (this.isNullXtheme()) {
        return "0"
    }
    val s = this!!
    // Only strings with a dot after the first character are trimmed. For example, "2.500" becomes
    // "2.5" and "3.00" becomes "3", while "100" stays "100".
    if (s.indexOf(".") > 0) {
        //去掉多余的0
        val str = s.replace(Regex("0+?$"), "")
        //如最后一位是.则去掉
        return str.replace(Regex("[.]$"), "")
    }
    return s
}

/**
 * 将JSON字符串转换为对象
 */
private inline fun <reified T> String?.toObject(): T? {
    var data: T? = null
    try {
        if (this != null && isNotBlank()) {
            // The anonymous TypeReference subclass carries the reified T, generic arguments
            // included, to fastjson. Any parse exception leaves data null.
            data = JSON.parseObject(this, object : TypeReference<T>() {})
        }
    } catch (e: Exception) {
    }
    return data
}
