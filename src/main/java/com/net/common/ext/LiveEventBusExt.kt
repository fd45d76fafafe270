/*
 * Key-based LiveEventBus lookups, plus a check whether the caller runs on the main looper.
 */
package com.net.common.ext

import android.os.Looper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/**
 * LiveEventBus channels named by [LiveEventBusKey], one per key and value type.
 */
fun getBoolean(key: LiveEventBusKey): Observable<Boolean> =
    LiveEventBus.get(key.name, Boolean::class.javaObjectType)

/**
 * javaObjectType yields java.lang.Integer, the boxed class; Int::class.java would be the primitive
 * int.
 */
fun getInt(key: LiveEventBusKey): Observable<Int> =
    LiveEventBus.get(key.name, Int::class.javaObjectType)

fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()
