// Stand-in for the maker's ad SDK (com.ned.xadv4): its store of the ad config and of how many ads
// of each kind were shown. Kept in memory; no ad is shown here, so the counters stay "0".
package com.ned.xadv4.manage

import com.ned.xadv4.bean.AdConfig

object XAdDataStoreManager {
    internal var config = AdConfig()

    val adShowTime = AdShowTime()

    fun getAdConfig(): AdConfig = config

    class AdShowTime {
        var splashAd: String? = "0"
        var insertAd: String? = "0"
        var feedAd: String? = "0"
        var rewardVideoAd: String? = "0"
    }
}
