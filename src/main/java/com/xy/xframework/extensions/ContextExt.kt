/*
 * Standalone helpers for Context, Drawable and network state. A @JvmName form is added where a
 * plain function would compile to the same static method as its extension.
 */
package com.xy.xframework.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri

/** True when the context is (or wraps) an activity that is finishing or destroyed. */
fun Context?.isDestroyed(): Boolean {
    var c = this
    // Unwraps ContextWrapper layers, such as a theme wrapper, until an Activity appears. A null,
    // application or service context ends as not destroyed.
    while (c is ContextWrapper && c !is Activity) c = c.baseContext
    return c is Activity && (c.isFinishing || c.isDestroyed)
}

/**
 * Without its own JVM name, this would compile to the same static isDestroyed(Context) as the
 * extension above.
 */
@JvmName("isDestroyedOf")
fun isDestroyed(context: Context?): Boolean = context.isDestroyed()

/** In pixels. */
fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenWidthDp(): Float = resources.displayMetrics.run { widthPixels / density }

/** There is a connection that reaches the internet. */
fun networkAvailable(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
    return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}

/** Opens [url] in the system browser. */
fun Context.openBrowser(url: String?) {
    if (url.isNullOrBlank()) return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Drawable.toBitmap(): Bitmap {
    // Returns the drawable's own bitmap, not a copy, so changing or recycling it affects the
    // drawable.
    if (this is BitmapDrawable && bitmap != null) return bitmap
    // Drawables without an intrinsic size report -1, which the coercion turns into 1 (a 1x1
    // bitmap), since createBitmap rejects sizes below 1.
    val bitmap = Bitmap.createBitmap(intrinsicWidth.coerceAtLeast(1), intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bitmap
}
