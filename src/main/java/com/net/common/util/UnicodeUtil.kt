/*
 * Escapes each UTF-16 char as a backslash-u with four hex digits, and parses such sequences back
 * into text.
 */
package com.net.common.util

/**
 * unicode编码和解码工具
 */
object UnicodeUtil {
    /**
     * String转换为Unicode
     */
    fun encode(src: String): String {
        val out = StringBuilder()
        var tmp: String
        val k = src.length
        for (i in 0 until k) {
            tmp = Integer.toHexString(src[i].code)
            tmp = tmp.padStart(4, '0')
            out.append("\\u$tmp")
        }
        return out.toString()
    }

    /**
     * Unicode转换为String码
     */
    fun decode(unicode: String): String {
        val builder = StringBuilder()
        val toChar =
            unicode.split("\\\\u".toRegex()).toTypedArray()
        // Starts at 1 because split leaves the text before the first marker at index 0, and that
        // text is dropped. Any piece that is not pure hex throws NumberFormatException.
        for (i in 1 until toChar.size) {
            builder.append(toChar[i].toInt(16).toChar())
        }
        return builder.toString()
    }
}
