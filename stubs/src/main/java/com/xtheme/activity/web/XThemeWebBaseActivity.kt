// Stand-in for the maker's xtheme SDK (com.xtheme.activity.web): base of the app's web page
// activity. It shows the address of intent extra "url" in a web view placed in the page layout's
// view with id xtheme_web_container (else at the back of the layout's root); extra "title" is
// the page's title (else the web page's own title goes into the title bar).
package com.xtheme.activity.web

import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.ned.xtheme.R
import com.xtheme.base.XThemeBaseActivity
import com.xtheme.base.XThemeBaseViewModel
import com.xtheme.dialog.web.XThemeWebHost
import com.xy.xframework.statusBar.StatusBarUtil
import com.xy.xframework.web.WebCallback

abstract class XThemeWebBaseActivity<T : ViewDataBinding, VM : XThemeBaseViewModel> : XThemeBaseActivity<T, VM>() {

    /** True: dark status bar icons, to suit the light title bar. */
    open var fitThemeStatusBar: Boolean = true

    /** The title the page was opened with (extra "title"), or null. */
    val title_2: String?
        get() = intent?.getStringExtra("title")

    private var webHost: XThemeWebHost? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (fitThemeStatusBar) StatusBarUtil.setStatusBarDarkTheme(this, true)
        val container = binding.root.findViewById(R.id.xtheme_web_container) ?: binding.root as ViewGroup
        titleBarView?.setTitle(title_2)
        val callback = object : WebCallback {
            override fun onReceivedTitle(title: String?) {
                if (title_2.isNullOrEmpty()) titleBarView?.setTitle(title)
            }
        }
        webHost = XThemeWebHost(container, callback, { this }, { finish() })
        loadUrl(intent?.getStringExtra("url") ?: "")
    }

    fun loadUrl(url: String) {
        webHost?.loadUrl(url)
    }

    /** Runs [js] in the page. */
    fun postH5(js: String) {
        webHost?.postH5(js)
    }

    override fun onBackPressed() {
        if (webHost?.goBack() != true) super.onBackPressed()
    }

    override fun onDestroy() {
        webHost?.destroy()
        webHost = null
        super.onDestroy()
    }
}
