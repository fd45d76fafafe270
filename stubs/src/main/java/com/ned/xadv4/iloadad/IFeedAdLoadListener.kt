// Stand-in for the maker's ad SDK (com.ned.xadv4): callbacks of a feed (native) ad.
package com.ned.xadv4.iloadad

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

interface IFeedAdLoadListener {
    fun onAdClick(adId: String?, codeBits: String?, ecpmInfo: MediationAdEcpmInfo?)

    fun onShow(result: Boolean, adId: String?, ecpmInfo: MediationAdEcpmInfo?)

    fun onAdClosed()
}
