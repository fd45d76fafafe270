/*
 * Holds one deferred ad load as a nullable callback; null leaves nothing to run.
 */
package com.net.common.ad

/**
 * One queued ad request; [requestAd] runs when AdSortManager gives this ad its turn.
 */
class AdSort {
    var requestAd: (() -> Unit)? = null
}
