/*
 * Polls TrafficStats rx and tx byte counters for the uid from AppTrafficStatsUidProvider once per
 * INTERVAL and writes a speed line plus running totals into a TextView. watchTextShow reads a
 * baseline before its loop. Each tick diffs the new counts against the previous tick for the
 * per-second rate and against the baseline for the totals. formatBytes renders every difference as
 * B, KB or MB text.
 */
package com.net.common.util

import android.net.TrafficStats
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Traffic of this app (by its uid), for the developer-mode hint on the main screen.
 */
object AppTrafficStatsUtils {

    private const val INTERVAL = 1000L

    /**
     * Every second shows the download/upload speed and the totals since the watch began, until
     * [scope] ends.
     */
    fun watchTextShow(scope: CoroutineScope, textView: TextView): Job =
        scope.launch {
            val uid = AppTrafficStatsUidProvider
            val startRx = TrafficStats.getUidRxBytes(uid())
            val startTx = TrafficStats.getUidTxBytes(uid())
            var lastRx = startRx
            var lastTx = startTx
            while (isActive) {
                delay(INTERVAL)
                val rx = TrafficStats.getUidRxBytes(uid())
                val tx = TrafficStats.getUidTxBytes(uid())
                textView.text = "↓${formatBytes(rx - lastRx)}/s ↑${formatBytes(tx - lastTx)}/s " +
                        "总计↓${formatBytes(rx - startRx)} ↑${formatBytes(tx - startTx)}"
                lastRx = rx
                lastTx = tx
            }
        }

    /**
     * Example: 1536 is under 1024 * 1024, so it shows as 1.5KB; 512 stays 512B, and 3145728
     * becomes 3.00MB.
     */
    private fun formatBytes(bytes: Long): String = when {
        bytes < 1024 -> "${bytes}B"
        bytes < 1024 * 1024 -> String.format("%.1fKB", bytes / 1024f)
        else -> String.format("%.2fMB", bytes / 1024f / 1024f)
    }
}
