// Stand-in for the maker's network SDK (com.xy.network): the current connection kind.
package com.xy.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.xy.network.watch.NetworkType
import com.xy.xframework.base.XBaseApplication

object NetworkManager {

    fun getCurrentNetworkType(): NetworkType {
        val cm = XBaseApplication.application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return NetworkType.NONE
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
            else -> NetworkType.OTHER
        }
    }
}
