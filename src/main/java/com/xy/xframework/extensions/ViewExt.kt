/*
 * Throttles clicks with one global timestamp. After a click on view A at 1000 ms, a click on view
 * B at 1300 ms is dropped, and one at 1500 ms passes.
 */
package com.xy.xframework.extensions

import android.view.View

/** Time of the last click let through by [setSingleClick], shared by all views. */
var mLastClickMills: Long = 0L

/**
 * Click listener that ignores a click coming less than [duration] ms after the last one let
 * through (on any view).
 */
fun View.setSingleClick(duration: Long = 500L, block: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - mLastClickMills >= duration) {
            mLastClickMills = now
            block(it)
        }
    }
}

