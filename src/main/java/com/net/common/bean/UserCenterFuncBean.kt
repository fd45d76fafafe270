/*
 * Plain server data for one row; each field is nullable and starts null.
 */
package com.net.common.bean

import androidx.annotation.Keep

/**
 * One entry of the "mine" function list (/api/resourceData/getUserCenterFunc).
 */
@Keep
class UserCenterFuncBean {
    var funcName: String? = null
    var funcIcon: String? = null
    // router link opened on click
    var funcUrl: String? = null
}
