// Stand-in for the maker's common SDK (com.xy.common): facts about the device, as strings for
// request headers and logs.
package com.xy.common.device

import android.os.Build
import android.provider.Settings
import android.webkit.WebSettings
import com.xy.xframework.base.XBaseApplication

object DeviceInfo {

    /** Android ID of the device. */
    val deviceId: String by lazy {
        Settings.Secure.getString(XBaseApplication.application.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    val osVersion: String
        get() = Build.VERSION.RELEASE ?: ""

    val model: String
        get() = Build.MODEL ?: ""

    val brand: String
        get() = Build.BRAND ?: ""

    val manufacturer: String
        get() = Build.MANUFACTURER ?: ""

    val userAgent: String by lazy { WebSettings.getDefaultUserAgent(XBaseApplication.application) }

    /** In pixels. */
    val screenWidth: String
        get() = XBaseApplication.application.resources.displayMetrics.widthPixels.toString()

    /** In pixels. */
    val screenHeight: String
        get() = XBaseApplication.application.resources.displayMetrics.heightPixels.toString()
}
