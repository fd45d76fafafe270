/*
 * Int extensions convert between pixels and physical or density units using a Context's display
 * metrics, falling back to XBaseApplication.application when no context is passed. They also read
 * string, color, drawable and boolean resources by id. Unit-to-pixel conversions go through
 * TypedValue.applyDimension, then add 0.5 and truncate to get the nearest pixel.
 */
package com.xy.xframework.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue

import androidx.core.content.ContextCompat

import com.xy.xframework.base.XBaseApplication

/**
 * Example: 10 dp at density 2.625 gives 26.25, and adding 0.5 gives 26.75, which truncates to 26.
 */
fun Int.dpToPx(context: Context? = null): Int {
    return (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        (context ?: XBaseApplication.application).resources.displayMetrics
    ) + 0.5f).toInt()
}

fun Int.inToPx(context: Context? = null): Int {
    return (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_IN,
        this.toFloat(),
        (context ?: XBaseApplication.application).resources.displayMetrics
    ) + 0.5f).toInt()
}

fun Int.mm2px(context: Context? = null): Int {
    return (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_MM,
        this.toFloat(),
        (context ?: XBaseApplication.application).resources.displayMetrics
    ) + 0.5f).toInt()
}

/**
 * Example: 100 px at density 2.625 is about 38.1, and adding 0.5 then truncating gives 38.
 * Truncation goes toward zero, so -100 gives -37.
 */
fun Int.pxToDp(context: Context? = null): Int {
    val scale = (context ?: XBaseApplication.application).resources.displayMetrics.density
    return (this.toFloat() / scale + 0.5f).toInt()
}

fun Int.pxToSP(context: Context? = null): Int {
    // scaledDensity includes the user's font scale, so larger fonts map the same px to fewer sp.
    val scale = (context ?: XBaseApplication.application).resources.displayMetrics.scaledDensity
    return (this.toFloat() / scale + 0.5f).toInt()
}

fun Int.ptToPx(context: Context? = null): Int {
    return (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PT,
        this.toFloat(),
        (context ?: XBaseApplication.application).resources.displayMetrics
    ) + 0.5f).toInt()
}

fun Int.resourceString(): String {
    return XBaseApplication.application.resources.getString(this)
}

/**
 * @Description :获取要格式化的字符串
 */
fun Int.resourceString(vararg args: Any?): String {
    val strUnFormat = XBaseApplication.application.resources.getString(this)
    // String.format uses the default locale and throws when args lack a value for a placeholder.
    return String.format(strUnFormat, *args)
}

fun Int.resourceColor(context: Context = XBaseApplication.application): Int {
    return ContextCompat.getColor(context, this)
}

fun Int.resourceDrawable(context: Context = XBaseApplication.application): Drawable {
    return context.resources.getDrawable(this)
}

fun Int.resourceBoolean(): Boolean {
    return XBaseApplication.application.resources.getBoolean(this)
}

fun Int.spToPx(context: Context? = null): Int {
    return (TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        (context ?: XBaseApplication.application).resources.displayMetrics
    ) + 0.5f).toInt()
}
