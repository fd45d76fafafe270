// Stand-in for the maker's xtheme SDK (com.xtheme.ext): string helpers for router addresses and
// server values.
package com.xtheme.ext

import android.net.Uri
import com.xtheme.manager.XThemeManger
import java.net.URLEncoder

/** True for null, blank, or the text "null" a server sometimes sends for a missing value. */
fun String?.isNull(): Boolean = this == null || isBlank() || trim().equals("null", true)

/** The value of query parameter [key] of this address, or null. */
fun String?.getParams(key: String): String? {
    if (isNull()) return null
    return try {
        Uri.parse(this).getQueryParameter(key)
    } catch (e: Exception) {
        null
    }
}

/**
 * Appends `key=value` to this router path or web address; a bare path ("/app/X") is first put
 * under the app's router scheme ("<appTag>:/"). A null value appends nothing.
 */
fun String.withParams(key: String, value: Any?): String {
    val sb = StringBuilder()
    val scheme = "${XThemeManger.appTag}:/"
    if (startsWith(scheme) || lowercase().startsWith("http")) sb.append(this) else sb.append(scheme).append(this)
    if (value == null) return sb.toString()
    sb.append(if (contains("?")) "&" else "?").append(key).append("=")
    sb.append(if (value is String) URLEncoder.encode(value, "UTF-8") else value.toString())
    return sb.toString()
}

/** True when the router address opens the SDK web dialog (route ".../WebDialog"). */
fun isWebDialog(url: String?): Boolean {
    if (url.isNull()) return false
    return try {
        Uri.parse(url).path?.endsWith("/WebDialog") == true
    } catch (e: Exception) {
        false
    }
}
