/*
 * Reward ad callback that reports the outcome to Cocos through callCocosFun.
 */
package com.net.common.manager

import com.xy.common.ext.toJsonString

object PlayRewardAdCallback : (Boolean, String?, Boolean) -> Unit {
    override fun invoke(result: Boolean, msg: String?, cancelled: Boolean) {
        // A cancelled play sends nothing; otherwise rewardResult receives JSON with result and msg
        // keys.
        if (!cancelled) {
            val map = HashMap<String, Any?>()
            map["result"] = result
            map["msg"] = msg
            WebEventManager.callCocosFun("rewardResult", map.toJsonString())
        }
    }
}
