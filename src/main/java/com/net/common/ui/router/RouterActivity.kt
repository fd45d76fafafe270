/*
 * Reads the "url" and "extend_param" query values from the intent URI, routes on them, then always
 * calls finish(). If MainActivity is in the stack, the url goes straight to
 * RouterManager.routerPare. Otherwise the splash page receives a map holding the url and, when
 * non-empty, extend_param. With no url, the splash page opens only when at most one activity is
 * tracked.
 */
package com.net.common.ui.router

import android.os.Bundle
import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.net.common.ext.navigation
import com.net.common.ext.pageRouter
import com.net.common.manager.RouterManager
import com.net.common.ui.main.MainActivity
import com.xy.xframework.lifecycle.ActivityManager

/**
 * 路由跳转页：解析链接中的 url 与 extend_param 参数后跳转，随即关闭自身
 */
class RouterActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val uri = this.intent.data
        val host = uri?.host
        val path = uri?.path
        val pageParams = uri?.getQueryParameter("url")
        val extendParams = uri?.getQueryParameter("extend_param")
        Log.d("RouterActivity222", "host = $host , path =  $path , page = $pageParams , extend_param = $extendParams")
        when{
            !pageParams.isNullOrEmpty() -> {
                if (ActivityManager.isInActivityStack(MainActivity::class.java.simpleName)) {
                    RouterManager.routerPare(pageParams)
                } else {
                    // 主页未启动时先经启动页，再带参数跳转
                    val map: MutableMap<String, Any> = LinkedHashMap()
                    map["url"] = pageParams
                    if (!extendParams.isNullOrEmpty()) {
                        map["extend_param"] = extendParams
                    }
                    "/app/SplashActivity".pageRouter(map).navigation()
                }
            }
            // With no url and more than one tracked activity, no branch matches and nothing is
            // opened.
            ActivityManager.activitySize <= 1 -> "/app/SplashActivity".navigation()
        }
        finish()
    }
}
