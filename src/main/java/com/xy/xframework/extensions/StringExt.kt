/*
 * Helpers for number formatting and text checks. Every format2F overload ends in the BigDecimal
 * one, whose DOWN rounding cuts toward zero, so -1.239 gives "-1.23". The Number overload goes
 * through toString, so a Double 0.1 formats as "0.1" rather than as its binary expansion.
 */
package com.xy.xframework.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest

/** At most 2 decimals, cut off (not rounded up), without trailing zeros: 12.345 → "12.34", 3.10 → "3.1". */
fun BigDecimal.format2F(): String = setScale(2, RoundingMode.DOWN).stripTrailingZeros().toPlainString()

/** [BigDecimal.format2F] of a number; null gives "0". */
fun Number?.format2F(): String = (this?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).format2F()

/** [BigDecimal.format2F] of a numeric text; null or blank gives "0", other text is returned as it is. */
fun String?.format2F(): String {
    if (isNullOrBlank()) return "0"
    return toBigDecimalOrNull()?.format2F() ?: this
}

/** [format2F] of a number or numeric text. */
@JvmName("format2FOf")
fun format2F(value: Any?): String = if (value is Number) value.format2F() else value?.toString().format2F()

/** Hex MD5 of the UTF-8 bytes. */
fun String.getMD5(upperCase: Boolean): String {
    // Each byte prints as two lowercase hex digits, so the result is always 32 characters long.
    val hex = MessageDigest.getInstance("MD5").digest(toByteArray()).joinToString("") { "%02x".format(it) }
    return if (upperCase) hex.uppercase() else hex
}

/** Null, blank or the text "null". */
fun String?.isNull(): Boolean = isNullOrBlank() || this == "null"

/**
 * Named isNullOf on the JVM, because otherwise it would clash with the static method of the isNull
 * extension.
 */
@JvmName("isNullOf")
fun isNull(s: String?): Boolean = s.isNull()

/** The class name without package, for logs. */
fun Any.getSimpleName(): String = javaClass.simpleName
