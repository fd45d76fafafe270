// Stand-in for the maker's ad SDK (com.ned.xadv4): hooks for the app's ad analytics; all optional.
package com.ned.xadv4.iloadad

import com.ned.xadv4.bean.AdTrackInfoBean

interface ITrackListener {
    fun trackAdRequest(adTrackInfoBean: AdTrackInfoBean?) {}

    fun trackAdFilling(adTrackInfoBean: AdTrackInfoBean?) {}

    fun trackAdShowFail(adTrackInfoBean: AdTrackInfoBean?) {}
}
