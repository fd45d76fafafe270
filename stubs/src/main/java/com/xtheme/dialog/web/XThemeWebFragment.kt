// Stand-in for the maker's xtheme SDK (com.xtheme.dialog.web): a page of the app that shows a web
// page (argument "url"; argument "initJsonParams", if any, is handed to the page as the query
// parameter of that name).
package com.xtheme.dialog.web

import android.net.Uri
import com.ned.xtheme.R
import com.ned.xtheme.databinding.XthemeWebBinding
import com.xtheme.base.XThemeBaseFragment
import com.xtheme.base.XThemeBaseViewModel
import com.xy.xframework.web.WebCallback

open class XThemeWebFragment : XThemeBaseFragment<XthemeWebBinding, XThemeBaseViewModel>() {

    override val layoutId: Int = R.layout.xtheme_web

    private var webCallback: WebCallback? = null
    private var webHost: XThemeWebHost? = null

    fun setWebCallback(callback: WebCallback) {
        webCallback = callback
    }

    override fun initView() {
        super.initView()
        webHost = XThemeWebHost(binding.webContainer, webCallback, { activity }, {})
        val url = arguments?.getString("url")
        val initJsonParams = arguments?.getString("initJsonParams")
        webHost?.loadUrl(
            if (url == null || initJsonParams.isNullOrEmpty()) url
            else Uri.parse(url).buildUpon().appendQueryParameter("initJsonParams", initJsonParams).build().toString()
        )
    }

    /** Calls the page's function [function] with no arguments. */
    fun evaluateJavascript(function: String) {
        postH5("$function()")
    }

    /** Runs [js] in the page. */
    fun postH5(js: String) {
        webHost?.postH5(js)
    }

    override fun onResume() {
        super.onResume()
        webHost?.webView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        webHost?.webView?.onPause()
    }

    override fun onDestroyView() {
        webHost?.destroy()
        webHost = null
        super.onDestroyView()
    }
}
