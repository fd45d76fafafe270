/*
 * Neither direction keeps state here: both read the current game page from CocosActivity.activity
 * at call time, and @JvmStatic lets Java and the engine call them as plain static methods.
 */
package com.ned.petbetu

import com.alibaba.fastjson.JSON
import com.net.common.manager.WebEventManager
import com.net.qavideo.cocos.CocosActivity
import com.xy.xframework.bean.WebEvent
import org.cocos2dx.lib.Cocos2dxActivity
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge

/**
 * Bridge between the app and the Cocos game's JavaScript.
 * App → game: [callCocosByNative] runs `funName("arg")` in the engine on its GL thread.
 * Game → app: the game calls the static [callNativeByCocos] through the engine's reflection
 * bridge, and the event goes to [WebEventManager.receiveWebData] like the events of web pages.
 */
object CocosBridge {

    /** Does nothing while no game activity is running. */
    @JvmStatic
    fun callCocosByNative(funName: String, arg: String?) {
        val activity = CocosActivity.activity as? Cocos2dxActivity ?: return
        // The argument goes in as a JS string literal (JSON quoting), e.g. rewardResult("{\"result\":true}").
        val js = if (arg == null) "$funName()" else "$funName(${JSON.toJSONString(arg)})"
        // evalString runs inside the posted block on the engine's GL thread, so this method can be
        // called from any thread and returns before the script runs.
        activity.runOnGLThread {
            Cocos2dxJavascriptJavaBridge.evalString(js)
        }
    }

    @JvmStatic
    fun callNativeByCocos(eventId: String?, data: String?): String? {
        // The string receiveWebData returns, or null, goes back to the game as the result of its
        // call.
        return WebEventManager.receiveWebData(WebEvent(eventId, data, CocosActivity.activity))
    }
}
