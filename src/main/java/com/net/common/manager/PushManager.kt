/*
 * Sets up the push SDK once and routes tapped push links. init registers the SDK callbacks and a
 * click listener, and jumpInvoke makes sure init has run before forwarding a single jump request
 * to the SDK.
 */
package com.net.common.manager

import android.app.Application
import com.net.common.MyApplication
import com.xy.common.ext.debugLog
import com.net.common.ext.pageRouter
import com.net.common.util.TrackUtil
import com.xy.awake.recall.consts.KeyConst
import com.xy.awake.rcdc.click.AfterClickUrlListener
import com.xy.common.device.DeviceInfo
import com.xy.push.XYPushSDK
import java.util.LinkedHashMap

object PushManager {

    var isInit: Boolean = false
    var isInvoked: Boolean = false

    /**
     * Synchronized together with the isInit check, so concurrent callers register the SDK and its
     * listeners only once.
     */
    @Synchronized
    fun init(instance: Application) {
        if (isInit) return
        isInit = true
        XYPushSDK.initSdk(instance, KeyConst().apply {
            DEVICE_ID = DeviceInfo.deviceId
        }, pushInitCallback())
        XYPushSDK.registerOnNotifyReceiver(pushNotifyReceiver())
        XYPushSDK.setCatchExceptionListener(pushExceptionListener())

        XYPushSDK.registerAfterClickURL(object : AfterClickUrlListener {
            override fun afterClick(url: String) {
                debugLog("Receive url:$url")
                if (url.isNotBlank()) {
                    // Set before routing, so the value is already "push" when the routed page
                    // starts.
                    TrackUtil.event_source = "push"
                    // Links starting with petmaster go straight to the router; any other link is
                    // opened as the url parameter of /app/WebActivity.
                    if (url.startsWith("petmaster")) {
                        RouterManager.routerPare(url)
                    } else
                        RouterManager.routerPare(
                            "/app/WebActivity".pageRouter(
                                LinkedHashMap<String, Any?>().apply {
                                    put("url", url)
                                }
                            )
                        )
                }
            }
        })
    }

    fun jumpInvoke() {
        init(MyApplication.instance)
        // Later calls still run init, which returns at once, but never call the SDK's jumpInvoke
        // again.
        if (isInvoked) return
        isInvoked = true
        XYPushSDK.jumpInvoke()
    }
}
