/*
 * Supplies a fixed color int; the hex string is parsed anew on every call.
 */
package com.net.petbetu.ui.dialog

import android.graphics.Color

internal object TiXianColorNor : () -> Int {
    override fun invoke(): Int = Color.parseColor("#E00001")
}
