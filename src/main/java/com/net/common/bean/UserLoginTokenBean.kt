/*
 * Both fields start null and are nullable, so callers must check them.
 */
package com.net.common.bean

import androidx.annotation.Keep

/**
 * Result of WeChat binding or SMS login.
 */
@Keep
class UserLoginTokenBean {
    var uaToken: String? = null
    var userId: Long? = null
}
