/*
 * Callback object that reports a Boolean ad result to Cocos as JSON with one "result" key.
 */
package com.net.common.manager

import com.xy.common.ext.toJsonString

object ShowInsertAdResult : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        val resultHashMap = HashMap<String, Boolean>().apply { put("result", show) }
        WebEventManager.callCocosFun("insertIdResult", resultHashMap.toJsonString())
    }

}
