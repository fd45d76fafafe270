// Stand-in for the maker's ad SDK (com.ned.xadv4): the ad app id and the ad unit ids. A unit id
// left null means that kind of ad is not configured, and the app then requests none.
package com.ned.xadv4.bean

class AdConfig {
    var appAdId: String = ""
    var timeOut: Int = 0
    var splashAd: String? = null
    var feedAd: String? = null
}
