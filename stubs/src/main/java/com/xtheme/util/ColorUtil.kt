// Stand-in for the maker's xtheme SDK (com.xtheme.util): colour parsing for server values.
package com.xtheme.util

import android.graphics.Color

object ColorUtil {

    /** The colour of "#RRGGBB"/"#AARRGGBB" (the "#" may be missing); black when unparsable. */
    @JvmStatic
    fun parseColor(color: String?): Int {
        if (color.isNullOrBlank()) return Color.BLACK
        val value = color.trim()
        return try {
            Color.parseColor(if (value.startsWith("#")) value else "#$value")
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
    }
}
