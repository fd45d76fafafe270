/*
 * Queues reward-video and interstitial ad requests and reports their outcomes. Each show method
 * builds an AdSort whose requestAd lambda creates the SDK ad and its listeners, then registers it
 * with AdSortManager, so the SDK request starts only when that lambda runs. Listener callbacks
 * forward clicks, shows and fill/request/fail events to TrackUtil. They release the queue slot
 * through closeRewardAd or closeInsertAd and pass results back to the caller. The loadingAd flag
 * is shared across reward calls, and uploadEcpmData sends an insert ad's eCPM to the server before
 * reloading global config.
 */
package com.net.common.ad

import android.util.Base64
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.ned.xadv4.InsertAd
import com.ned.xadv4.RewardAd
import com.ned.xadv4.bean.AdTrackInfoBean
import com.ned.xadv4.bean.GainRewardBean
import com.ned.xadv4.iloadad.IAdLoadListener
import com.ned.xadv4.iloadad.ITrackListener
import com.ned.xadv4.manage.PreloadAdManager
import com.ned.xadv4.manage.XAdDataStoreManager
import com.net.common.base.MBBaseActivity
import com.net.common.bean.AdPercentage
import com.net.common.bean.EcpmConfig
import com.net.common.manager.AdSortManager
import com.net.common.manager.DataStoreManager
import com.net.common.manager.UserManager
import com.net.common.network.Request
import com.net.common.util.TrackUtil
import com.net.qavideo.cocos.CocosKotlinActivity
import com.xtheme.manager.XThemePreLoadManager
import com.xy.common.ext.debugLog
import com.xy.network.ext.request
import com.hjq.toast.Toaster
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Random

object AdManager {
    /**
     * Set true just before a reward request starts and cleared in onShow, onRewardVerify and
     * onAdClosed; while it is true, playRewardAd returns after a toast without invoking any caller
     * callback.
     */
    private var loadingAd = false

	/**
	 * Each callback receives (success, message) and, for onResult and onClose, whether the reward
	 * result has popup data; with a null activity all three fire once with false.
	 */
	fun playRewardAd(activity: AppCompatActivity?, bizParams: String? = null, adName: String? = null, gameLevel: String? = null, onShow: ((Boolean, String?) -> Unit)? = null, onClose: ((Boolean, String?, Boolean) -> Unit)? = null, onResult: ((Boolean, String?, Boolean) -> Unit)? = null) {
		if (loadingAd) {
			Toaster.show("广告加载中，请稍后重试")
			return
		}
		activity ?: kotlin.run {
			onShow?.invoke(false, "activity == null")
			onResult?.invoke(false, "activity == null",false)
			onClose?.invoke(false, "activity == null",false)
			Toaster.show("广告失败activity为空，请稍后重试")
			return
		}
		val adSort = AdSort()
		// Deferred: nothing is requested and loadingAd is not set until this lambda is invoked, so
		// the check above only blocks calls made while a reward ad is already loading.
		adSort.requestAd = {
			val rewardAd = RewardAd(activity, UserManager.userID)
			val adLoadListener = object : IAdLoadListener {
				// Stays null until onRewardVerify runs, so closing the ad before verification
				// reports failure to onClose.
				var rewardResult : GainRewardBean? = null
				var rewardResultMsg : String? = null
				override fun onAdClick(
					adType: Int,
					adId: String?,
					codeBits: String?,
					adPrimeName: String?,
					ecpmInfo: MediationAdEcpmInfo?
				) {
					debugLog("XRewardAd onAdClick $adType, $adId,$codeBits, $adPrimeName", "playRewardAd")
					TrackUtil.adClick(gameLevel, adId, adName, "激励视频广告", PreloadAdManager.preLoadRewardAd?.orderNo, XAdDataStoreManager.adShowTime.rewardVideoAd, bizParams,ecpmInfo)
				}

				override fun onAdClosed() {
					AdSortManager.closeRewardAd()
					loadingAd = false
					debugLog("XRewardAd onAdClosed", "playRewardAd")
					// Success here means a non-null verify result was stored; the message is null
					// if verification never happened.
					onClose?.invoke(rewardResult !== null, rewardResultMsg,rewardResult?.havePopupDataList ?: false)
				}

				override fun onAdLoad() {
					debugLog("XRewardAd onAdLoad", "playRewardAd")
				}

				override fun onRewardVerify(result: GainRewardBean?, toastMsg: String?) {
					loadingAd = false
					rewardResult = result
					debugLog("XRewardAd onRewardVerify $result, $toastMsg", "playRewardAd")
					// Empty on success; on a null result the toast text (or the fallback) becomes
					// the message.
					rewardResultMsg = ""
					if (result == null) {
						rewardResultMsg = toastMsg ?: "广告校验异常，请完整观看完广告"
						Toaster.show(toastMsg ?: "广告校验异常，请完整观看完广告")
					}
					// onResult is delayed one second on the activity's lifecycleScope, so it is
					// dropped if the activity is destroyed first, and it may arrive after onClose.
					activity.lifecycleScope.launch {
						delay(1000)
						onResult?.invoke(result !== null, rewardResultMsg,result?.havePopupDataList ?: false)
					}
				}

				override fun onShow(
					adType: Int,
					result: Boolean,
					adId: String?,
					adPrimeName: String?,
					ecpmInfo: MediationAdEcpmInfo?,
					errorCode: String?,
					errorMsg: String?
				) {
					loadingAd = false
					activity?.apply {
						// Hides the loading dialog shown before the request; other activity types
						// get no dialog either way.
						if (activity is CocosKotlinActivity) activity.dismissLoading() else if (activity is MBBaseActivity<*, *>) activity.dismissLoading()
					}
					debugLog("XRewardAd onShow $result, $errorMsg", "playRewardAd")
					onShow?.invoke(result, errorMsg)
					if (result) {
						TrackUtil.adShow(gameLevel, adId, adName, "激励视频广告", PreloadAdManager.preLoadRewardAd?.orderNo, XAdDataStoreManager.adShowTime.rewardVideoAd, bizParams,ecpmInfo)
					} else {
						AdSortManager.closeRewardAd()
						Toaster.show(errorMsg ?: "广告显示异常")
						onResult?.invoke(false, errorMsg ?: "广告显示异常",false)
						onClose?.invoke(false,errorMsg ?: "广告显示异常",false)
					}
				}
			}
			loadingAd = true
			activity?.apply {
				if (activity is CocosKotlinActivity) activity.showLoading(2, "广告加载中...") else if (activity is MBBaseActivity<*, *>) activity.showLoading(2, "广告加载中...")
			}
			rewardAd.requestAd(bizParams, adLoadListener, object : ITrackListener {
                override fun trackAdFilling(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdFilling(adTrackInfoBean)
                    // Stamps the caller's ad name onto each tracking bean before it is forwarded;
                    // the same pattern is used in every track callback.
                    adTrackInfoBean?.advertisingName = adName
                    TrackUtil.adFillingEvent(adTrackInfoBean)
                }

                override fun trackAdRequest(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdRequest(adTrackInfoBean)
                    adTrackInfoBean?.advertisingName = adName
                    TrackUtil.adRequestEvent(adTrackInfoBean)
                }
                override fun trackAdShowFail(adTrackInfoBean: AdTrackInfoBean?) {
                    super.trackAdShowFail(adTrackInfoBean)
                    adTrackInfoBean?.advertisingName = adName
                    TrackUtil.adFailedEvent(adTrackInfoBean)
                }
            })
		}
		AdSortManager.addRewardAd(adSort)
	}

	/**
	 * Locks on the AdManager object only while the AdSort is built and queued, not while the ad
	 * plays.
	 */
	@Synchronized
	fun showInsertAd(activity: AppCompatActivity, adName: String?, isFullScreen: Boolean = false, callback: ((Boolean) -> Unit)? = null, adShow: ((Boolean) -> Unit)? =null) {
		// A null specialAdId means this path never uploads eCPM.
		showInsertAdByAdId(activity, null, adName, isFullScreen, callback, adShow)
	}
	@Synchronized
	fun showInsertAdByAdId(activity: AppCompatActivity, specialAdId : String? = null, adName: String?, isFullScreen: Boolean = false, callback: ((Boolean) -> Unit)? = null, adShow: ((Boolean) -> Unit)? =null) {
		val adSort = AdSort()
		adSort.requestAd = {
			val insertAd = InsertAd(activity)
			insertAd.requestAd(isFullScreen, object : IAdLoadListener {
				override fun onAdClick(
					adType: Int,
					adId: String?,
					codeBits: String?,
					adPrimeName: String?,
					ecpmInfo: MediationAdEcpmInfo?
				) {
					// Insert-ad tracking uses the stored game level and has no order number or biz
					// params.
					TrackUtil.adClick(DataStoreManager.gameLevel.toString(), adId, adName, "插屏广告", null, XAdDataStoreManager.adShowTime.insertAd, null, ecpmInfo)
				}

				override fun onAdClosed() {
					// callback is only ever given false in this method, both on close and on show
					// failure; success is signalled through adShow.
					callback?.invoke(false)
					AdSortManager.closeInsertAd()
				}

				override fun onAdLoad() {
					super.onAdLoad()
				}

				override fun onRewardVerify(bean: GainRewardBean?, toastMsg: String?) {
					super.onRewardVerify(bean, toastMsg)
				}

				override fun onShow(
					adType: Int,
					result: Boolean,
					adId: String?,
					adPrimeName: String?,
					ecpmInfo: MediationAdEcpmInfo?,
					errorCode: String?,
					errorMsg: String?
				) {
                    if (result){
						// eCPM is uploaded only when a non-empty specialAdId was passed and the
						// SDK supplied eCPM info; the id's value itself is not sent.
						if (!specialAdId.isNullOrEmpty()){
							if (ecpmInfo !=null){
								uploadEcpmData(adId ?:"",ecpmInfo)
							}
						}
                        TrackUtil.adShow(DataStoreManager.gameLevel.toString(), adId, adName, "插屏广告", null, XAdDataStoreManager.adShowTime.insertAd, null,ecpmInfo)
                        adShow?.invoke(true)
                    }else{
                        // On failure adShow is not called; the slot is released and callback gets
                        // false.
                        AdSortManager.closeInsertAd()
                        callback?.invoke(false)
                    }
				}
			}, object : ITrackListener {
				override fun trackAdFilling(adTrackInfoBean: AdTrackInfoBean?) {
					super.trackAdFilling(adTrackInfoBean)
					adTrackInfoBean?.advertisingName = adName
					TrackUtil.adFillingEvent(adTrackInfoBean)
				}
				override fun trackAdRequest(adTrackInfoBean: AdTrackInfoBean?) {
					super.trackAdRequest(adTrackInfoBean)
					adTrackInfoBean?.advertisingName = adName
					TrackUtil.adRequestEvent(adTrackInfoBean)
				}

				override fun trackAdShowFail(adTrackInfoBean: AdTrackInfoBean?) {
					super.trackAdShowFail(adTrackInfoBean)
					adTrackInfoBean?.advertisingName = adName
					TrackUtil.adFailedEvent(adTrackInfoBean)
				}
			})
		}
		AdSortManager.addInsertAd(adSort)
	}

	/**
	 * Shows an interstitial with a chance taken from the level percentage config in global config.
	 */
	fun showInsertAdForRandom(
		activity: AppCompatActivity,
		adName :String? = null,
		callback: ((Boolean) -> Unit)? = null
	) {
        var odds = 0
        val gameLevel = DataStoreManager.gameLevel
        // No level stored means no ad.
        if (gameLevel == -1) return
        val insertAdPercentageConfig =
            DataStoreManager.globalConfig.insert_ad_percentage_config
        if (insertAdPercentageConfig.isNullOrEmpty()) return
        val adPercentageList =
            JSON.parseArray(insertAdPercentageConfig, AdPercentage::class.java)

        // 取最后一个匹配当前关卡的配置
        for (adPercentage in adPercentageList) {
            // Null bounds count as -1 and both ends are inclusive; later matches overwrite earlier
            // ones, e.g. entries 1–10 at 20 and 5–15 at 50 give odds 50 at level 7.
            if (gameLevel <= (adPercentage.maxBarrierSortNo ?: -1) && (adPercentage.minBarrierSortNo ?: -1) <= gameLevel) {
                odds = adPercentage.adPercentage ?: 0
            }
        }
        // Also reached when no entry matches the level.
        if (odds == 0) {
            return
        }
        // Draws 1..100, so odds 30 shows the ad when the draw is 30 or less (30%); odds of 100 or
        // more always show.
        val randomNumber = Random().nextInt(100) + 1
        debugLog(
            "randomNumber = $randomNumber , odds = $odds ,gameLevel = $gameLevel", "adLoad"
        )
        if (randomNumber <= odds) {
            // Only callback is forwarded; the adShow hook is not used on this path.
            showInsertAd(activity,adName,false,callback)
        }
    }

	fun uploadEcpmData(adId : String, ecpmInfo: MediationAdEcpmInfo){
		// Stores a fresh default EcpmConfig, replacing any earlier one, before the upload.
		val tagEcpmConfig = EcpmConfig()
		DataStoreManager.tagEcpmConfig = tagEcpmConfig
		var map = HashMap<String,String>()
		map["adSpaceCode"] = adId
		map["adBitsCode"] =ecpmInfo.slotId
		map["adBitsName"] = ecpmInfo.sdkName
		val timestamp = System.currentTimeMillis()
		val ecpm = ecpmInfo.ecpm
		// Packs eCPM and send time as "ecpm@millis", e.g. eCPM 120 at time T gives "120@T".
		val combinedString = "$ecpm@$timestamp"
		val bytes = combinedString.toByteArray()
		// Base64.DEFAULT wraps lines and appends a newline, so the encoded value ends with "\n".
		map["adBitsPDrc"] = Base64.encodeToString(bytes, Base64.DEFAULT)
		// The lambda passed to request reloads global config through XThemePreLoadManager.
		Request.userAupecData(map).request {
			// 重新请求全局配置信息
			XThemePreLoadManager.requestGlobalConfig()
		}
	}
}
