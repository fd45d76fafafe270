/*
 * Routed web page built on MBWebBaseActivity. Before the base class starts, it appends the common
 * web parameters to the "url" extra.
 */
package com.net.common.ui.web

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.net.common.base.MBWebBaseActivity
import com.net.common.ext.addWebCommonParameter
import com.net.common.manager.RouterManager

/**
 * A web page in the app's own web container with the native title bar: the "url" extra, with the
 * app's common parameters added.
 */
@Route(path = RouterManager.ROUTER_WEB_NATIVE)
class WebNativeActivity : MBWebBaseActivity() {

    override fun getPageName(): String = "网页"

    override fun getPageCode(): String = WebNativeActivity::class.java.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        // The url is final before super.onCreate, where the base class loads it.
        intent?.putExtra("url", intent?.getStringExtra("url")?.addWebCommonParameter())
        super.onCreate(savedInstanceState)
    }
}
