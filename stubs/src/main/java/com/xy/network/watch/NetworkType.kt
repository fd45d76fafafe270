// Stand-in for the maker's network SDK (com.xy.network): kind of the current connection.
package com.xy.network.watch

enum class NetworkType {
    NONE,
    WIFI,
    MOBILE,
    OTHER
}
