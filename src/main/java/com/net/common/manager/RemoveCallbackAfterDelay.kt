/*
 * After 10_000 ms (ten seconds), removes any callback still registered under funName in
 * funCallBack.
 */
package com.net.common.manager

import kotlinx.coroutines.delay

suspend fun removeCallbackAfterDelay(funName: String) {

    delay(10_000)
    if (WebEventManager.funCallBack.get(funName) != null) {
        WebEventManager.funCallBack.remove(funName)
    }
}
