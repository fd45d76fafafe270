/*
 * Extension helpers that reach Android system services and system settings. Each service getter
 * asks ContextCompat for the typed service and forces the result with !!, so a missing service
 * throws NullPointerException instead of returning null. The Fragment variant throws if the
 * fragment is not attached, because requireContext does. The settings readers always query through
 * getAppContext, so MyApplication.instance must be set before they are called.
 */
package com.net.common.ext

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.media.AudioManager
import android.os.UserManager
import android.os.Vibrator
import android.os.storage.StorageManager
import android.provider.Settings
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.net.common.MyApplication

/**
 * 系统相关的方法扩展
 */

/**
 * 获取全局Application的Context
 */
fun getAppContext(): Context = MyApplication.instance.applicationContext

/**
 * 获取AudioManager
 */
fun Context.getAudioManager(): AudioManager =
    ContextCompat.getSystemService(this, AudioManager::class.java)!!

/**
 * 获取ClipboardManager
 */
fun Context.getClipboardManager(): ClipboardManager =
    ContextCompat.getSystemService(this, ClipboardManager::class.java)!!

/**
 * 获取NotificationManager
 */
fun Context.getNotificationManager(): NotificationManager =
    ContextCompat.getSystemService(this, NotificationManager::class.java)!!

/**
 * 获取NotificationManager
 */
fun Fragment.getNotificationManager(): NotificationManager =
    requireContext().getNotificationManager()

/**
 * 获取InputMethodManager
 */
fun Context.getInputMethodManager(): InputMethodManager =
    ContextCompat.getSystemService(this, InputMethodManager::class.java)!!

/**
 * 获取StorageManager
 */
fun Context.getStorageManager(): StorageManager =
    ContextCompat.getSystemService(this, StorageManager::class.java)!!

/**
 * 获取UserManager
 */
fun Context.getUserManager(): UserManager =
    ContextCompat.getSystemService(this, UserManager::class.java)!!

/**
 * 获取Vibrator
 */
fun Context.getVibrator(): Vibrator =
    ContextCompat.getSystemService(this, Vibrator::class.java)!!

/**
 * 获取Secure设置表的值
 */
fun getSecureSettings(name: String): String? {
    // Returns null when the name is absent from the Secure table, so callers must handle null as
    // well as empty text.
    return Settings.Secure.getString(getAppContext().contentResolver, name)
}

/**
 * System设置表中对应的项是否为开启(值为1)
 */
fun isSystemSettingEnabled(key: String): Boolean {
    try {
        // getInt throws SettingNotFoundException when the key is missing or its value is not an
        // integer, and the empty catch turns that into false. Only the exact value 1 counts as
        // enabled, so 0, 2 or -1 all return false.
        if (Settings.System.getInt(getAppContext().contentResolver, key) == 1) {
            return true
        }
    } catch (e: Exception) {
    }
    return false
}
