// Stand-in for the maker's install-tracking SDK (com.xy.trackInstall): the A/B test group the
// install was put in (set by the install attribution, sent in request headers).
package com.xy.trackInstall

object ABTestManager {
    var expId: String? = null
    var isolId: String? = null
}
