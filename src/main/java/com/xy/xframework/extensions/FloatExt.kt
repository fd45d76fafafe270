package com.xy.xframework.extensions

import android.content.Context
import com.xy.xframework.base.XBaseApplication

/** Float form of [Int.dpToPx], unrounded. */
fun Float.dpToPx(context: Context? = null): Float =
    this * (context ?: XBaseApplication.application).resources.displayMetrics.density
