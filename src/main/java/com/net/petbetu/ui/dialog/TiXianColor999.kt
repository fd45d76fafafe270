/*
 * Supplies a fixed color int; the hex string is parsed anew on every call.
 */
package com.net.petbetu.ui.dialog

import android.graphics.Color

internal object TiXianColor999 : () -> Int {
    override fun invoke(): Int = Color.parseColor("#999999")
}
