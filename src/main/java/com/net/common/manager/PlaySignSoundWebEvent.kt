/*
 * Plays the sign sound with the application context, so no activity has to be open.
 */
package com.net.common.manager

import com.ned.petmaster.R
import com.net.common.MyApplication
import com.net.common.util.SoundUtil
import com.xy.xframework.bean.WebEvent

internal suspend fun WebEventManager.playSignSoundWebEvent(webEvent: WebEvent) {
    // Only the exact string "sign" plays a sound; any other value is ignored.
    if (webEvent.mData == "sign") {
        SoundUtil.playSound(MyApplication.instance, R.raw.sign)
    }
}
