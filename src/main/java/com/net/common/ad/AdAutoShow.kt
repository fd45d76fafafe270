/*
 * One coroutine loop on the main thread, kept in job, waits an interval, shows an interstitial if
 * the game page is on top and resumed, and repeats until cancelled.
 */
package com.net.common.ad

import androidx.lifecycle.Lifecycle
import com.net.common.manager.DataStoreManager
import com.net.qavideo.cocos.CocosKotlinActivity
import com.xy.xframework.lifecycle.ActivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Timed interstitials on the game page: every insertAdIntervalTime seconds (global ad config) an
 * interstitial is shown while the game page is on top and resumed. No interval, no ads.
 */
object AdAutoShow {

    private var job: Job? = null

    /** Starts (or restarts) the timer. */
    fun initAutoShow() {
        // Cancelled before the config is read, so a call with no interval also stops the running
        // timer.
        job?.cancel()
        val interval = DataStoreManager.globalConfig.adCommonConfig?.insertAdIntervalTime ?: 0
        if (interval <= 0) return
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                // The interval is in seconds: 30 gives delay(30000), so the first ad comes one
                // full interval after the start, not at once.
                delay(interval * 1000L)
                // Any other top page skips only this tick; the loop keeps going.
                val activity = ActivityManager.currentActivity as? CocosKotlinActivity ?: continue
                if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    AdManager.showInsertAd(activity, "游戏页定时--插屏广告")
                }
            }
        }
    }
}
