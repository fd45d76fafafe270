/*
 * Removes the preview image of a CocosActivity host after a pause. As a suspend handler, the wait
 * does not block the main thread.
 */
package com.net.common.manager

import com.net.qavideo.cocos.CocosActivity
import com.xy.xframework.bean.WebEvent
import kotlinx.coroutines.delay

internal suspend fun WebEventManager.removePreImageWebEvent(webEvent: WebEvent) {
    // Suspends for 1.2 seconds before the preview image is removed.
    delay(1200)

    // A host that is not a CocosActivity is skipped silently.
    val cocosActivity = webEvent.webActivity as? CocosActivity

    cocosActivity?.removePreImageView()
}
