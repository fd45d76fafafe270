// Stand-in for the maker's ad SDK (com.ned.xadv4), which wraps the Pangle/GroMore mediation SDK.
// Plain: no ad network is reached. initAd keeps the config (giving it a splash unit id when it has
// none) and reports success; every ad then reports that it could not be shown (see
// com.ned.xadv4.RewardAd and the other ad classes).
package com.ned.xadv4.manage

import android.app.Application
import androidx.annotation.DrawableRes
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment
import com.ned.xadv4.bean.AdConfig
import okhttp3.Interceptor

object XAdManager {
    var ad_user_predict_ecpm_aes_key: String? = null
    var userInfoForSegment: MediationConfigUserInfoForSegment? = null
        private set
    @DrawableRes
    var flowPicIdByLeftTop = 0
        private set
    @DrawableRes
    var flowPicIdByCenter = 0
        private set

    fun initAd(
        app: Application,
        domain: String,
        interceptor: Interceptor,
        config: AdConfig,
        userInfoForSegment: MediationConfigUserInfoForSegment?,
        callback: (isSuccess: Boolean, code: Int, msg: String?) -> Unit
    ) {
        XAdDataStoreManager.config = config.apply { if (splashAd == null) splashAd = "splash" }
        this.userInfoForSegment = userInfoForSegment
        callback(true, 0, null)
    }

    fun setUserInfoForSegment(userInfo: MediationConfigUserInfoForSegment?) {
        userInfoForSegment = userInfo
    }

    fun setFlowPicIdByLeftTop(@DrawableRes id: Int) {
        flowPicIdByLeftTop = id
    }

    fun setFlowPicIdByCenter(@DrawableRes id: Int) {
        flowPicIdByCenter = id
    }

    /** Preloads the next ads; there is nothing to preload here. */
    fun preloadAdBySelf() {}
}
