/*
 * Runs one vibration of a chosen length, skipping devices with no Vibrator.
 */
package com.net.common.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

/**
 * Phone vibration (needs the VIBRATE permission).
 */
object VibrateUtil {

    // 未指定时长时的震动时长
    private const val DEFAULT_MILLIS = 100L

    fun vibrate(context: Context, millis: Long?) {
        val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator ?: return
        if (!vibrator.hasVibrator()) return
        // Null, zero or negative millis use DEFAULT_MILLIS, so 0 gives 100 ms while 250 stays 250
        // ms.
        val time = millis?.takeIf { it > 0 } ?: DEFAULT_MILLIS
        // API 26 and up needs VibrationEffect; older versions use the deprecated long overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(time)
        }
    }
}
