/*
 * Keeps three independent FIFO queues, each with its own running flag, so ads of one kind play in
 * turn while other kinds are not held up. add enqueues and starts the head only when nothing is
 * running. close clears the flag and starts the next ad. next takes the head under the queue's
 * lock.
 */
package com.net.common.manager

import com.net.common.ad.AdSort

/**
 * Serialises ad requests: one splash, one reward and one interstitial ad at a time. An added ad
 * waits until the one of its kind before it is closed with the matching close*Ad().
 */
object AdSortManager {

    private class AdQueue {
        val waiting = ArrayDeque<AdSort>()
        var running = false
    }

    private val splashQueue = AdQueue()
    private val rewardQueue = AdQueue()
    private val insertQueue = AdQueue()

    fun addSplashAd(adSort: AdSort) = add(splashQueue, adSort)

    fun addRewardAd(adSort: AdSort) = add(rewardQueue, adSort)

    fun addInsertAd(adSort: AdSort) = add(insertQueue, adSort)

    fun closeSplashAd() = close(splashQueue)

    fun closeRewardAd() = close(rewardQueue)

    fun closeInsertAd() = close(insertQueue)

    private fun add(queue: AdQueue, adSort: AdSort) {
        synchronized(queue) {
            queue.waiting.addLast(adSort)
            if (queue.running) return
        }
        next(queue)
    }

    private fun close(queue: AdQueue) {
        synchronized(queue) {
            // next runs even when nothing was running. For example: add A starts A, add B waits,
            // close clears the flag, and B starts.
            queue.running = false
        }
        next(queue)
    }

    private fun next(queue: AdQueue) {
        val adSort = synchronized(queue) {
            if (queue.running) return
            val first = queue.waiting.removeFirstOrNull() ?: return
            queue.running = true
            first
        }
        // Invoked outside the lock, so other threads can add or close while the request is made.
        adSort.requestAd?.invoke()
    }
}
