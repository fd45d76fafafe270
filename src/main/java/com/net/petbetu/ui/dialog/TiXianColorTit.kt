/*
 * Supplies a fixed color int; the hex string is parsed anew on every call.
 */
package com.net.petbetu.ui.dialog

import android.graphics.Color

internal object TiXianColorTit : () -> Int {
    override fun invoke(): Int = Color.parseColor("#9A3814")
}
