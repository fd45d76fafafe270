// Stand-in for the maker's ad SDK (com.ned.xadv4): the preloaded reward ad. Nothing is preloaded
// here, so it stays null.
package com.ned.xadv4.manage

import com.ned.xadv4.RewardAd

object PreloadAdManager {
    var preLoadRewardAd: RewardAd? = null
}
