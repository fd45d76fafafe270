// Stand-in for the maker's xtheme SDK (com.xtheme.dialog.web): a dialog that shows a web page
// over the current screen (argument "url"). Made with a router address (".../WebDialog?url=...")
// it shows that address's "url"; the app's common parameters are added (XThemeProxy).
package com.xtheme.dialog.web

import android.os.Bundle
import android.view.WindowManager
import com.ned.xtheme.R
import com.ned.xtheme.databinding.XthemeWebBinding
import com.xtheme.base.XThemeBaseDialogFragment
import com.xtheme.base.XThemeBaseViewModel
import com.xtheme.ext.getParams
import com.xtheme.manager.XThemeManger

open class XThemeWebDialog() : XThemeBaseDialogFragment<XthemeWebBinding, XThemeBaseViewModel>() {

    constructor(url: String) : this() {
        arguments = Bundle().apply { putString("url", url.getParams("url") ?: url) }
    }

    /** False: the dialog's window is FLAG_SECURE (no screenshots or recording). */
    open var canScreenshots: Boolean = true

    private var webHost: XThemeWebHost? = null

    override fun getLayoutId(): Int = R.layout.xtheme_web

    override fun getHeight(): Int = WindowManager.LayoutParams.MATCH_PARENT

    override fun getBackgroundDimAmount(): Float = 0f

    override fun initView() {
        super.initView()
        if (!canScreenshots) dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        webHost = XThemeWebHost(binding.webContainer, null, { activity }, { dismissDialog() })
        val url = arguments?.getString("url")
        webHost?.loadUrl(XThemeManger.proxy?.addWebBusinessParams(url) ?: url)
    }

    override fun onDestroyView() {
        webHost?.destroy()
        webHost = null
        super.onDestroyView()
    }
}
