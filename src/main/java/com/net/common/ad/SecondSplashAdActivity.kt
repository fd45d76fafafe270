/*
 * Routed page that shows a splash ad, may then show a second one, and finally leaves through
 * goNext. If the config has no splash id, initView calls goNext at once. Otherwise it shows a
 * loading dialog and requests the first ad. When that ad closes or fails to show, a random draw
 * against splashAdRateByDoubleOpen decides whether a second ad runs before goNext. The loading
 * dialog closes when an ad reports its show result, or after 3 seconds through a coroutine that
 * onDestroy cancels. Back presses are ignored, so goNext is the only way out.
 */
package com.net.common.ad

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.ned.petmaster.R
import com.ned.xadv4.SplashAd
import com.ned.xadv4.bean.AdTrackInfoBean
import com.ned.xadv4.iloadad.IAdLoadListener
import com.ned.xadv4.iloadad.ITrackListener
import com.ned.xadv4.manage.XAdDataStoreManager
import com.net.common.base.MBBaseActivity
import com.net.common.base.MBBaseViewModel
import com.net.common.databinding.ActivitySecondSplashAdBinding
import com.net.common.ext.navigation
import com.net.common.manager.AdSortManager
import com.net.common.manager.DataStoreManager
import com.net.common.util.TrackUtil
import com.xy.common.ext.debugLog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.random.Random

@Route(path = "/app/SecondSplashAdActivity")
class SecondSplashAdActivity: MBBaseActivity<ActivitySecondSplashAdBinding,MBBaseViewModel>() {

    /**
     * Injected by ARouter from the route extras; goNext navigates only when it is non-null and
     * non-blank.
     */
    @Autowired
    @JvmField
    var routerUrl:String? = null

    /**
     * Holds the 3-second loading timeout so onDestroy can cancel it.
     */
    var job:Job? = null

    override fun getLayoutId(): Int = R.layout.activity_second_splash_ad

    override fun getPageName(): String ="二次开屏广告页"

    override fun showTitleBar(): Boolean =false

    override fun fitsSystemWindows(): Boolean =false

    /**
     * Does not call super, so a back press does nothing while ads are shown.
     */
    override fun onBackPressed() {

    }


    /**
     * next runs when the ad is closed, or when onShow reports failure; the caller chooses what
     * follows.
     */
    private fun showScreenAd(next: () -> Unit){
        SplashAd(this)
            .requestAd(binding.adContainer,object : IAdLoadListener {
                override fun onAdClick(adType: Int, adId: String?, codeBits: String?, adPrimeName: String?, ecpmInfo: MediationAdEcpmInfo?) {
                    TrackUtil.adClick(null, adId, "二次开屏--开屏广告","开屏广告",null, XAdDataStoreManager.adShowTime.splashAd,null,ecpmInfo)
                }

                override fun onAdClosed() {
                    //关闭广告
                    next.invoke()
                }

                override fun onShow(adType: Int, result: Boolean, adId: String?, adPrimeName: String?, ecpmInfo: MediationAdEcpmInfo?, errorCode: String?, errorMsg: String?) {
                    // Loading is dismissed whether the show succeeded or failed.
                    dismissLoading()
                    if (result){
                        TrackUtil.adShow(null, adId, "二次开屏--开屏广告","开屏广告",null, XAdDataStoreManager.adShowTime.splashAd,null,ecpmInfo)
                    }else{
                        next.invoke()
                    }
                }

            },object: ITrackListener{

                override fun trackAdRequest(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdRequest(adTrackInfoBean)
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

            }
            )
    }

    /**
     * Single exit of the page: closeSplashAd first, then optional navigation, then finish,
     * whichever path led here.
     */
    fun goNext(){
        AdSortManager.closeSplashAd()
        routerUrl?.let {
            if (it.isNotBlank()){
                it.navigation()
            }
        }
        finish()

    }

    override fun initView() {
        super.initView()
        val adConfig = XAdDataStoreManager.getAdConfig()
        // A null or blank id counts as missing.
        if (adConfig.splashAd.isNullOrBlank()){
            //广告id都没有 不需要请求广告
            goNext()
            return
        }
        showLoading("广告加载中, 请稍后....")
        // The first ad's completion decides whether a second ad runs.
        showScreenAd{
            //双开屏加载 概率取 splashAdRateByDoubleOpen
            val adCommonConfig = DataStoreManager.globalConfig.adCommonConfig
            // Falls back to 30 when the common config or its rate is null.
            val rate = adCommonConfig?.splashAdRateByDoubleOpen?:30
            // Seeded with the current time on each draw.
            val random = Random(System.currentTimeMillis())
            val nextInt = random.nextInt(100)
            debugLog("随机数 = $nextInt , 双开屏概率 = $rate","adLoad")
            // nextInt is 0..99 and a hit needs n < rate, so rate of 100 values hit. A rate of 30
            // gives 30%, a rate of 0 or less never hits, and any rate of 100 or more always does.
            if (nextInt in 0 until  rate){
                // The second ad's completion goes straight to goNext, so at most two ads are
                // shown.
                showScreenAd{
                    goNext()
                }
            }else{
                //未命中双开屏概率
                goNext()
            }
        }
        // Runs on the main thread alongside the ad request; after 3000 ms it dismisses the loading
        // dialog even if no ad has reported yet, but it does not call goNext.
        job = CoroutineScope(Dispatchers.Main).launch {
            delay(3000)
            dismissLoading()
        }
    }

    override fun onDestroy() {
        // Cancelled before super so the pending dismissLoading never runs on a destroyed activity.
        job?.cancel()
        super.onDestroy()
    }

}
