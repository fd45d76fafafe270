/*
 * Plain mutable holder; a new instance is unconsumed with no type or queue slot, and nothing here
 * changes consumed on its own.
 */
package com.net.common.bean

import androidx.annotation.Keep
import com.xy.xframework.dialog.list.XVirtualDialog

/**
 * A refresh request from a server popup: [flushType] says what to refresh (e.g. "updateUserInfo"),
 * [virtualDialog] holds the popup queue slot until the refresh is done, [consumed] marks it handled.
 */
@Keep
class DynamicFreshBean {
    var consumed: Boolean = false
    var flushType: String? = null
    var virtualDialog: XVirtualDialog? = null
}
