// Stand-in for the maker's xframework SDK (com.xy.xframework): hooks of the SDK web containers
// (X5 WebView) for their host.
package com.xy.xframework.web

import com.tencent.smtt.sdk.WebView

interface WebCallback {

    fun initView(webView: WebView) {}

    fun onPageFinished(view: WebView?, url: String?) {}

    fun onReceivedTitle(title: String?) {}

    /** The page asked to close its container. */
    fun onCloseWeb(webView: WebView) {}

    /** Back was pressed; [canBack] = the page can go back itself. */
    fun interceptBack(canBack: Boolean) {}
}
