package com.net.common.manager

import com.xy.common.ext.debugLog

/**
 * Listeners PushManager.init hands to the push SDK.
 */

private const val PUSH_TAG = "PushManager"

/** Init result of XYPushSDK.initSdk. */
internal fun pushInitCallback(): (Boolean, String?) -> Unit = { success, msg ->
    debugLog("push init success=$success, msg=$msg", PUSH_TAG)
}

/** Messages arriving through the push channel; the SDK shows them, the app only logs them. */
internal fun pushNotifyReceiver(): (String?, String?, String?) -> Unit = { title, content, url ->
    debugLog("push message title=$title, content=$content, url=$url", PUSH_TAG)
}

/** Exceptions the push SDK catches, e.g. from handling a notification click. */
internal fun pushExceptionListener(): (Throwable) -> Unit = { throwable ->
    debugLog("push exception ${throwable.message}", PUSH_TAG)
    throwable.printStackTrace()
}
