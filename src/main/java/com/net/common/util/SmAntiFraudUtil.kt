/*
 * Caches one device id string in a process-wide object for getDeviceId to return.
 */
package com.net.common.util

import android.annotation.SuppressLint
import android.provider.Settings
import com.net.common.MyApplication

/**
 * Device id for the anti-fraud header (clientShuMeiID). No anti-fraud SDK is on the build, so
 * the id is the device's ANDROID_ID, read once by init().
 */
object SmAntiFraudUtil {

    private var deviceId: String = ""

    @SuppressLint("HardwareIds")
    fun init() {
        // Once a non-empty id is stored, init returns at once; a null ANDROID_ID is stored as
        // empty, so the next init queries again.
        if (deviceId.isNotEmpty()) return
        deviceId = Settings.Secure.getString(
            MyApplication.instance.contentResolver,
            Settings.Secure.ANDROID_ID
        ) ?: ""
    }

    /** Empty until init() has run. */
    fun getDeviceId(): String = deviceId
}
