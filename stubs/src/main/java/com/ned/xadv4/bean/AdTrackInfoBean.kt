// Stand-in for the maker's ad SDK (com.ned.xadv4): what an ad request/fill/failure reports to the
// app's analytics through ITrackListener.
package com.ned.xadv4.bean

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo

class AdTrackInfoBean {
    var advertisingSpace: String? = null
    var advertisingName: String? = null
    var advertisingType: String? = null
    var advertisingPlatformName: String? = null
    var codeBits: String? = null
    var adStatus: String? = null
    var failCode: String? = null
    var failReason: String? = null
    var adEcpmInfo: MediationAdEcpmInfo? = null
}
