/*
 * Posts paySuccessByWeb as the value on the LiveEventBus channel of the same name.
 */
package com.net.common.manager

import com.jeremyliao.liveeventbus.LiveEventBus

fun postPaySuccessEvent() {
    LiveEventBus.get<String>("paySuccessByWeb").post("paySuccessByWeb")
}
