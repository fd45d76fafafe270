// Stand-in for the maker's xtheme SDK (com.xtheme.manager): what the SDK asks of the app (login
// route, user id, router navigation, common parameters of web addresses).
package com.xtheme.manager

interface XThemeProxy {

    /** Opens the app's login page; [back] gets (isError, data) when it is done. */
    fun jumpRouterLogin(back: ((isError: Boolean, data: Any?) -> Unit)?)

    fun getUserId(): String?

    /** Opens an app router address; [back] gets (isError, data). */
    fun navigationRouter(routerPath: String?, back: ((isError: Boolean, data: Any?) -> Unit)?)

    /** The web address with the app's common business parameters added. */
    fun addWebBusinessParams(webUrl: String?): String?
}
