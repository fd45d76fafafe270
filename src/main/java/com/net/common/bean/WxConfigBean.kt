/*
 * Both values start null until set from the server.
 */
package com.net.common.bean

import androidx.annotation.Keep

/**
 * WeChat config from the server (api/login/getWechatConfig).
 */
@Keep
class WxConfigBean {
    var appId: String? = null
    var appSecret: String? = null
}
