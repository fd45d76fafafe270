// Stand-in for the maker's xtheme SDK (com.xtheme.dialog.web): the X5 web view the SDK's web
// containers (activity, fragment, dialog) share. Pages reach the app through the JS object
// "xtheme": xtheme.postMessage(eventId, data) hands a WebEvent to XThemeApplication.webEvent and
// returns its answer to the page; xtheme.closeWeb() asks to close the container.
package com.xtheme.dialog.web

import android.app.Activity
import android.graphics.Color
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.xtheme.base.XThemeApplication
import com.xy.xframework.base.XBaseApplication
import com.xy.xframework.bean.WebEvent
import com.xy.xframework.web.WebCallback

internal class XThemeWebHost(
    container: ViewGroup,
    private val callback: WebCallback?,
    private val host: () -> Activity?,
    private val close: () -> Unit
) {

    val webView: WebView = WebView(container.context)

    init {
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.settings.setJavaScriptEnabled(true)
        webView.settings.setDomStorageEnabled(true)
        webView.addJavascriptInterface(this, "xtheme")
        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                callback?.onPageFinished(view, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                callback?.onReceivedTitle(title)
            }
        }
        container.addView(webView, 0, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        callback?.initView(webView)
    }

    @JavascriptInterface
    fun postMessage(eventId: String?, data: String?): String? =
        (XBaseApplication.application as? XThemeApplication)?.webEvent(WebEvent(eventId, data, host()))

    @JavascriptInterface
    fun closeWeb() {
        webView.post {
            callback?.onCloseWeb(webView)
            close()
        }
    }

    fun loadUrl(url: String?) {
        if (!url.isNullOrEmpty()) webView.loadUrl(url)
    }

    /** Runs [js] in the page (on the main thread). */
    fun postH5(js: String) {
        webView.post { webView.evaluateJavascript(js, null) }
    }

    /** Back: the page goes back when it can; false when it cannot. */
    fun goBack(): Boolean {
        val canBack = webView.canGoBack()
        callback?.interceptBack(canBack)
        if (canBack) webView.goBack()
        return canBack
    }

    fun destroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }
}
