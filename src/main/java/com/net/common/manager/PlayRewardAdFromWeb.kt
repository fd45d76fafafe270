/*
 * Hands the web event straight to WebEventManager.playRewardAd.
 */
package com.net.common.manager

import com.xy.xframework.bean.WebEvent

fun playRewardAdFromWeb(webEvent: WebEvent) {
    WebEventManager.playRewardAd(webEvent)
}
