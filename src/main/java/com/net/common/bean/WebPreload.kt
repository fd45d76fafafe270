/*
 * A new entry has url null and time 0.
 */
package com.net.common.bean

import androidx.annotation.Keep

/**
 * A web page kept for preloading, stored by key in DataStoreManager.webPreload.
 */
@Keep
class WebPreload {
    var url: String? = null
    var time: Long = 0L
}
