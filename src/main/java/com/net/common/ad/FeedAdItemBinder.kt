/*
 * Binds a feed-ad list row. Each time a row is bound, it creates a new XFeedAd at the width from
 * getAdWidth, stores it on the item and loads it into the row's adContainer. Clicks and successful
 * shows are reported to TrackUtil under this binder's adName. Before request, fill and show-fail
 * beans reach TrackUtil, adName is written onto them. The show and close callbacks read the
 * holder's position again only to log it.
 */
package com.net.common.ad

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ned.petmaster.R
import com.ned.xadv4.XFeedAd
import com.ned.xadv4.bean.AdTrackInfoBean
import com.ned.xadv4.iloadad.IFeedAdLoadListener
import com.ned.xadv4.iloadad.ITrackListener
import com.ned.xadv4.manage.XAdDataStoreManager
import com.net.common.base.BaseBindingItemBinder
import com.net.common.bean.FeedAdBean
import com.net.common.databinding.ItemFeedAdBinding
import com.net.common.util.TrackUtil
import com.xy.common.device.DeviceInfo
import com.xy.common.ext.debugLog
import com.xy.xframework.extensions.pxToDp

class FeedAdItemBinder(
    var adId:String,
    var adName:String,
    var activity:AppCompatActivity
): BaseBindingItemBinder<FeedAdBean, ItemFeedAdBinding>() {

    /**
     * -1 means unset; only a value above 0 replaces the screen-based width.
     */
    var mAdWidth = -1
    private fun getAdWidth(): Int {
        // Example: if pxToDp turns the screen width into 360, the fallback width is 336; setting
        // mAdWidth to 0 or below also gives the fallback.
        return if (mAdWidth > 0) mAdWidth else (DeviceInfo.screenWidth.toInt().pxToDp() - 24)
    }

    override fun getLayoutId(): Int = R.layout.item_feed_ad

    override fun convert(holder: BaseDataBindingHolder<ItemFeedAdBinding>, item: FeedAdBean) {
        var adapterPosition = holder.adapterPosition
        debugLog("convert adId=$adId, adapterPosition= $adapterPosition", "addAdItem")
        holder.dataBinding?.let {
            // Every bind makes a fresh XFeedAd and overwrites whatever the item held before, so
            // rebinding a recycled row loads the ad again.
            item.feedAd = XFeedAd(activity, getAdWidth(), 0)
            item.feedAd?.loadAd(it.adContainer,object : IFeedAdLoadListener {

                override fun onAdClick(adId: String?, codeBits: String?, ecpmInfo: MediationAdEcpmInfo?) {
                    // Clicks are always tracked, with the adShowTime.feedAd value as it stands
                    // when the click happens.
                    TrackUtil.adClick(null, adId, adName,"信息流广告",null, XAdDataStoreManager.adShowTime.feedAd,null,ecpmInfo)
                }

                override fun onShow(result: Boolean, adId: String?, ecpmInfo: MediationAdEcpmInfo?) {
                    // A failed show is only logged, not tracked.
                    if (result){
                        TrackUtil.adShow(null, adId, adName,"信息流广告",null, XAdDataStoreManager.adShowTime.feedAd,null,ecpmInfo)
                    }
                    // Read when the callback fires, so it can differ from the position logged in
                    // convert if the row moved or was rebound in between.
                    var adapterPosition = holder.adapterPosition
                    debugLog("onShow result=${result}, adId=${adId}, adapterPosition= $adapterPosition", "addAdItem")

                }
                override fun onAdClosed() {
                    var adapterPosition = holder.adapterPosition
                    debugLog("onAdClosed adId=$adId, adapterPosition= $adapterPosition", "addAdItem")


                }
            },object : ITrackListener {
                override fun trackAdRequest(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdRequest(adTrackInfoBean)
                    // A null bean skips the name but is still passed on to TrackUtil.
                    adTrackInfoBean?.advertisingName = adName
                    TrackUtil.adRequestEvent(adTrackInfoBean)
                }

                override fun trackAdFilling(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdFilling(adTrackInfoBean)
                    adTrackInfoBean?.advertisingName = adName
                    TrackUtil.adFillingEvent(adTrackInfoBean)
                }

                override fun trackAdShowFail(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdShowFail(adTrackInfoBean)
                    adTrackInfoBean?.advertisingName = adName
                    TrackUtil.adFailedEvent(adTrackInfoBean)
                }

            })

        }

    }
}
