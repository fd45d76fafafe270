// Stand-in for the maker's common SDK (com.xy.common): process helpers.
package com.xy.common.utils

import android.app.Application

object ProcessUtil {
    fun getCurrentProcessName(): String? = Application.getProcessName()
}
