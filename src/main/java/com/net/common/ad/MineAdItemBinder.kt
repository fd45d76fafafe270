/*
 * Binds the feed-ad row on the "mine" page in the same way as FeedAdItemBinder. It creates a new
 * XFeedAd on every bind, stores it on the item and loads it into the row's adContainer. The width
 * always comes from the screen width in dp minus 24. Clicks and successful shows are tracked under
 * a fixed placement name. Request, fill and show-fail beans go to TrackUtil as received, with no
 * advertisingName set.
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
import com.net.common.databinding.ItemFeedAdByMineBinding
import com.net.common.util.TrackUtil
import com.xy.xframework.extensions.getScreenWidthDp

class MineAdItemBinder(
    var activity:AppCompatActivity
): BaseBindingItemBinder<FeedAdBean, ItemFeedAdByMineBinding>() {

    var mAdWidth = -1

    override fun getLayoutId(): Int = R.layout.item_feed_ad_by_mine

    override fun convert(holder: BaseDataBindingHolder<ItemFeedAdByMineBinding>, item: FeedAdBean) {
        holder.dataBinding?.let {
            // Example: a 360dp-wide screen gives a 336dp ad; the fixed 24 is taken off no matter
            // what mAdWidth holds.
            item.feedAd = XFeedAd(activity, context.getScreenWidthDp().toInt() - 24, 0)
            item.feedAd?.loadAd(it.adContainer,object : IFeedAdLoadListener {

                override fun onAdClick(adId: String?, codeBits: String?, ecpmInfo: MediationAdEcpmInfo?) {
                    // The placement name is fixed here, unlike the constructor-supplied adName in
                    // FeedAdItemBinder.
                    TrackUtil.adClick(null, adId, "我的页面--信息流广告","信息流广告",null, XAdDataStoreManager.adShowTime.feedAd,null,ecpmInfo)
                }

                override fun onShow(result: Boolean, adId: String?, ecpmInfo: MediationAdEcpmInfo?) {
                    // A failed show produces no event here and no log either.
                    if (result){
                        TrackUtil.adShow(null, adId, "我的页面--信息流广告","信息流广告",null, XAdDataStoreManager.adShowTime.feedAd,null,ecpmInfo)
                    }
                }
                override fun onAdClosed() {

                }
            },object : ITrackListener {
                override fun trackAdRequest(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdRequest(adTrackInfoBean)
                    // The bean is forwarded unchanged, so whatever advertisingName the SDK set is
                    // what gets reported.
                    TrackUtil.adRequestEvent(adTrackInfoBean)
                }

                override fun trackAdFilling(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdFilling(adTrackInfoBean)
                    TrackUtil.adFillingEvent(adTrackInfoBean)
                }

                override fun trackAdShowFail(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdShowFail(adTrackInfoBean)
                    TrackUtil.adFailedEvent(adTrackInfoBean)
                }

            })

        }

    }
}
