/*
 * Tells the sender of an event with no handler that it is unsupported, and sends the app version
 * along.
 */
package com.net.common.manager

import com.ned.petbetu.CocosBridge
import com.net.common.ui.web.WebActivity
import com.xy.common.base.XBaseConfig
import com.xy.xframework.bean.WebEvent

internal suspend fun WebEventManager.answerAppNoSupport(webEvent: WebEvent) {
    val webActivity = webEvent.webActivity
    // Web pages get the event id and app version; any other host goes to Cocos without the id.
    if (webActivity is WebActivity) {
        // Builds the script appNoSupport('id','version') for the page to evaluate.
        webActivity.postH5("appNoSupport('${webEvent.mEventId}','${XBaseConfig.appVersion}')")
    } else {
        CocosBridge.callCocosByNative("appNoSupport", XBaseConfig.appVersion)
    }
}
