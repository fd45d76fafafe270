// Stand-in for the maker's ad SDK (com.ned.xadv4): callbacks of a splash, reward or interstitial ad.
package com.ned.xadv4.iloadad

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.ned.xadv4.bean.GainRewardBean

interface IAdLoadListener {
    fun onAdClick(adType: Int, adId: String?, codeBits: String?, adPrimeName: String?, ecpmInfo: MediationAdEcpmInfo?)

    fun onAdClosed()

    /** result false means the ad could not be shown; errorCode/errorMsg say why. */
    fun onShow(adType: Int, result: Boolean, adId: String?, adPrimeName: String?, ecpmInfo: MediationAdEcpmInfo?, errorCode: String?, errorMsg: String?)

    fun onAdLoad() {}

    /** Reward ads: the server's answer to a watched ad (null when not verified). */
    fun onRewardVerify(result: GainRewardBean?, toastMsg: String?) {}
}
