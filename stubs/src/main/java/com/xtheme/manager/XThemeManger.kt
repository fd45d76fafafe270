// Stand-in for the maker's xtheme SDK (com.xtheme.manager): set-up of the SDK by the app (server
// domain, router scheme, request interceptors, app callbacks).
package com.xtheme.manager

import okhttp3.Interceptor

object XThemeManger {

    /** Server the SDK's own requests go to. */
    var domain: String = ""
        private set

    /** The app's tag; also the scheme of its router addresses ("<appTag>://..."). */
    var appTag: String = ""
        private set

    var interceptors: List<Interceptor> = emptyList()
        private set

    var proxy: XThemeProxy? = null
        private set

    fun initTheme(domain: String, appTag: String, interceptors: ArrayList<Interceptor>, proxy: XThemeProxy) {
        this.domain = domain
        this.appTag = appTag
        this.interceptors = interceptors.toList()
        this.proxy = proxy
    }
}
