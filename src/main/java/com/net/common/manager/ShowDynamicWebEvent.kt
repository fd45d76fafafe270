/*
 * Turns one popup description, sent by the game as JSON, into a native popup. A parse failure is
 * treated like missing data, so a malformed payload does nothing. A valid bean is logged and then
 * handed to DynamicDataListUtils together with the CocosKotlinActivity, if one is open.
 */
package com.net.common.manager

import com.alibaba.fastjson.JSON
import androidx.appcompat.app.AppCompatActivity
import com.net.common.bean.ExtendDataBean
import com.net.common.util.DynamicDataListUtils
import com.net.qavideo.cocos.CocosKotlinActivity
import com.xy.common.ext.debugLog
import com.xy.common.ext.toJsonString
import com.xy.xframework.bean.WebEvent
import com.xy.xframework.lifecycle.ActivityManager

internal suspend fun WebEventManager.showDynamicWebEvent(webEvent: WebEvent) {
    // An event without data is ignored, as is empty or whitespace text.
    val mData = webEvent.mData
    val dynamicData = try {
        if (!mData.isNullOrBlank()) {
            JSON.parseObject(
                mData,
                DynamicDataTypeReference())
        } else {
            null
        }
    } catch (e: Exception) {
        // Any parse exception becomes null, so the code below skips processing instead of failing
        // the handler coroutine.
        null
    }

    // May be null; it is passed to process unchanged.
    val activity =
        ActivityManager.getActivity(CocosKotlinActivity::class.java) as? AppCompatActivity
    if (dynamicData != null) {
        dynamicData.toJsonString().debugLog("showDynamic")
        // The single parsed bean is wrapped as a one-item popup list.
        DynamicDataListUtils.process(ExtendDataBean().apply {
            popupDataList = arrayListOf(dynamicData)
        }, activity)
    }
}
