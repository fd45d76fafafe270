// Stand-in for the maker's xtheme SDK (com.xtheme.manager): warms up the web engine (X5 WebView)
// once per process, so the first web page opens faster.
package com.xtheme.manager

import android.app.Activity
import com.tencent.smtt.sdk.WebView

class XThemePreloadWeb {

    fun preLoadWebView(activity: Activity) {
        if (warmedUp) return
        warmedUp = true
        WebView(activity).destroy()
    }

    private companion object {
        var warmedUp = false
    }
}
