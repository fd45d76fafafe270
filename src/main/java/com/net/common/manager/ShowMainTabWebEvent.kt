/*
 * Extension that posts the event's mData string on the "isShowMainTab" LiveEventBus channel.
 */
package com.net.common.manager

import com.jeremyliao.liveeventbus.LiveEventBus
import com.xy.xframework.bean.WebEvent

fun WebEvent.showMainTabWebEvent() {
    LiveEventBus.get<String>("isShowMainTab", String::class.java).post(mData)
}
