/*
 * Hands the web event straight to WebEventManager.pay.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

/**
 * 发起支付
 */
fun payWebEvent(webEvent: WebEvent) {
    WebEventManager.pay(webEvent)
}
