// Stand-in for the maker's ad SDK (com.ned.xadv4): callbacks of an XInsertAd interstitial.
package com.ned.xadv4.iloadad

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

interface IInsertAdLoadListener {
    fun onShow(result: Boolean, name: String?, ecpmInfo: MediationAdEcpmInfo?)

    fun onAdClick(name: String?, cpm: String?, ecpmInfo: MediationAdEcpmInfo?)
}
