/*
 * Hosts a web page as a tab and drives it from native code by posting JavaScript calls such as
 * showGuide and switchCoinActive. The linkUrl constructor moves the page address and its initial
 * JSON from query parameters into the fragment arguments, and installs a callback that shows the
 * guide once a page finishes while the fragment is resumed. Bus events start the user guide flow
 * and refresh the tab. onResume also handles pending dynamic data items and, on the first resume
 * of each instance, checks a daily cap before loading an interstitial ad that lives until
 * onDestroyView.
 */
package com.net.common.ui.main.tab

import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ned.xadv4.XInsertAd
import com.ned.xadv4.iloadad.IInsertAdLoadListener
import com.ned.xadv4.iloadad.ITrackListener
import com.ned.xadv4.manage.XAdDataStoreManager
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.addWebCommonParameter
import com.net.common.ext.getBoolean
import com.net.common.ext.getInt
import com.net.common.manager.DataStoreManager
import com.net.common.manager.PushManager
import com.net.common.util.DynamicDataListUtils
import com.net.common.util.TimeUtil
import com.net.common.util.TrackUtil
import com.tencent.smtt.sdk.WebView
import com.xtheme.dialog.web.XThemeWebFragment
import com.xy.common.ext.debugLog
import com.xy.xframework.web.WebCallback

import com.hjq.toast.Toaster

import java.net.URLDecoder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Describe：任务页
 */
class TaskFragment : XThemeWebFragment {

    /**
     * True only between onResume and onPause; it decides whether a finished page load triggers the
     * showGuide call.
     */
    var isResume: Boolean = false
    var jobDelay: Job? = null

    //插屏广告
    var insertAd: XInsertAd? = null
    /**
     * Starts true and is cleared on the first onResume, so each fragment instance runs the ad
     * check at most once.
     */
    var showInsertAd: Boolean = true

    /**
     * Only the linkUrl constructor installs the web callback and builds the arguments; this one
     * leaves both to the parent.
     */
    constructor() : super()

    constructor(linkUrl: String) : this() {
        val webCallback: WebCallback = object : WebCallback {
            override fun initView(webView: WebView) {
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                if (isResume) {
                    evaluateJavascript("showGuide")
                }
            }

            override fun onReceivedTitle(title: String?) {
            }

            override fun onCloseWeb(webView: WebView) {
            }

            override fun interceptBack(canBack: Boolean) {
            }
        }
        setWebCallback(webCallback)
        // Uri.getQueryParameter already decodes once, so the extra decode handles doubly encoded
        // values: %253D becomes %3D, then =.
        val uri = Uri.parse(linkUrl)
        var webUrl = uri.getQueryParameter("webUrl")
        if (!webUrl.isNullOrBlank()) {
            try {
                // If decoding throws, the value keeps the once-decoded form returned by the query
                // lookup.
                webUrl = URLDecoder.decode(webUrl)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        var initJsonParams = uri.getQueryParameter("initJsonParams")
        if (!initJsonParams.isNullOrBlank()) {
            try {
                initJsonParams = URLDecoder.decode(initJsonParams)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // A null webUrl stores a null url; otherwise the common web parameters are appended before
        // the url is stored.
        val bundle = Bundle().apply {
            putString("initJsonParams", initJsonParams)
            putString("url", webUrl?.addWebCommonParameter())
        }
        arguments = bundle
    }

    /*
     * 逻辑方法
     */
    private fun onGuideClicked(view: View?) {
        // Builds {"isShowGuide":1} and wraps it in single quotes, so the page receives the JSON as
        // a string argument.
        val result = JSONObject().apply { put("isShowGuide", 1) }.toString()
        postH5("showGuide('$result')")
        Toaster.show("测试环境调试使用")
    }

    private fun refreshTab(result: String) {
        // The bus payload is placed as is between single quotes as the argument of
        // switchCoinActive.
        postH5("switchCoinActive('$result')")
    }

    /*
     * 初始化方法
     */
    override fun initListener() {
        super.initListener()
        // The guide runs only when the stored flag userGuideFlag2 is 0; it then records a show and
        // posts 1 to USER_GUIDE_CANCEL before observing that key.
        getBoolean(LiveEventBusKey.SHOW_FL_PAGE_USER_GUIDE).observe(this) {
            if (it) {
                if (DataStoreManager.userGuideFlag2 == 0) {
                    TrackUtil.guideShow(2, "看视频赚金币")
                    getInt(LiveEventBusKey.USER_GUIDE_CANCEL).post(1)
                    getInt(LiveEventBusKey.USER_GUIDE_CANCEL).observe(this) {
                        // Only values of 2 or more close the guide; the 1 posted above and the -1
                        // posted in onResume leave it open.
                        if (it >= 2) {
                            //关闭指引
                            val result = JSONObject().apply { put("isShowGuide", 0) }.toString()
                            //开关关闭指引
                            postH5("showGuide('$result')")
                        }
                    }
                }
                // Posting false consumes the trigger, and the observer ignores false values.
                getBoolean(LiveEventBusKey.SHOW_FL_PAGE_USER_GUIDE).post(false)
            }
        }
    }

    override fun initView() {
        super.initView()
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Each string posted under refreshWebTaskTab is forwarded to the page through refreshTab.
        LiveEventBus.get("refreshWebTaskTab", String::class.java).observe(this) {
            refreshTab(it)
        }
    }

    override fun onDestroyView() {
        // The ad is destroyed before the parent teardown and the field is nulled, so a later
        // showInsertAd builds a new instance.
        insertAd?.destroy()
        insertAd = null
        super.onDestroyView()
    }

    /*
     * 生命周期
     */
    override fun onPause() {
        super.onPause()
        DynamicDataListUtils.onPause(this)
        isResume = false
        // Cancelling here stops the delay launched in onResume from running on after the pause.
        jobDelay?.cancel()
        debugLog("@AF onPause() -> " + TaskFragment::class.java.simpleName, "@AF")
    }

    override fun onResume() {
        super.onResume()
        debugLog("@AF onResume() -> " + TaskFragment::class.java.simpleName, "@AF")
        isResume = true
        // The delay job is launched only while PushManager.isInvoked is false, and its handle is
        // kept for onPause.
        if(!PushManager.isInvoked){
            jobDelay = CoroutineScope(Dispatchers.Main).launch {
                delay(1000)
            }
        }
        if (showInsertAd) {
            showInsertAd = false;
            //请求插屏广告条件
            showInsertAd()
        }
        DynamicDataListUtils.onResume(this) {
            // The consumed flag makes each item handled once, even when it is delivered again on a
            // later resume.
            if (it.consumed) return@onResume
            it.consumed = true
            debugLog(
                "bean.flushType=" + it.flushType + " " + this::class.java.simpleName,
                "@dynamicDataList"
            )
            // Any open virtualDialog is dismissed for every flush type except updateUserInfo.
            if (it.flushType != "updateUserInfo") {
                it.virtualDialog?.dismissDialog()
            }
        }
        //用户指引展示相关
        getInt(LiveEventBusKey.USER_GUIDE_CANCEL).post(-1)
        debugLog("@AF onResume() -> " + TaskFragment::class.java.simpleName, "@AF")
    }

    /*
     * 业务方法
     */
    @Synchronized
    fun showInsertAd() {
        // Synchronized on the fragment. Example: with a cap of 3 and a stored date from yesterday,
        // the date resets to now and the count to 0; since 0 is below 3 the ad loads.
        with(DataStoreManager) {
            //获取每日显示上限
            val showAdMaxNum = globalConfig.app_center_ad_show_number
            debugLog("我的页面 InsertAdDialog 每日上限 : $showAdMaxNum ", "adLoad")
            // A missing or zero daily cap turns the ad off completely.
            if (showAdMaxNum == null || showAdMaxNum == 0) {
                return
            }
            //获取最新的显示时间
            val nowShowInsertAdDate = showInsertAdDate
            // A stored date of 0 means no record yet, so the date is set to now and the count to
            // 0.
            if (nowShowInsertAdDate == 0L) {
                //第一次使用时
                //更新显示时间记录,并且保存到本地
                showInsertAdDate = System.currentTimeMillis()
                //同时更新显示次数,并且保存到本地
                showInsertAdNum = 0
            } else {
                val isToday = TimeUtil.isToday(nowShowInsertAdDate)
                if (!isToday) {
                    //不是同一天,
                    //更新显示时间记录,并且保存到本地
                    showInsertAdDate = System.currentTimeMillis()
                    //同时更新显示次数,并且保存到本地
                    showInsertAdNum = 0
                }
            }
            //找到当前显示次数
            val nowShowInsertAdNum = showInsertAdNum
            debugLog("我的页面 InsertAdDialog 今天显示第 $nowShowInsertAdNum 次广告了", "adLoad")
            // The count reaches the cap only through successful shows, so this stops further loads
            // for the rest of the day.
            if (nowShowInsertAdNum >= showAdMaxNum) {
                debugLog("我的页面 InsertAdDialog 达到每日上限数量 showAdMaxNum = ${showAdMaxNum} ", "adLoad")
                return
            }
            // Must run while the fragment is attached to an AppCompatActivity; otherwise
            // requireActivity or the cast throws.
            insertAd =
                XInsertAd(requireActivity() as AppCompatActivity)
            insertAd?.loadAd(false,
                object : IInsertAdLoadListener {
                    override fun onShow(result: Boolean, name: String?, ecpmInfo: MediationAdEcpmInfo?) {
                        // Only a successful show adds to the daily count and is tracked, so a
                        // failed load does not use up the quota.
                        if (result) {
                            //显示次数+1
                            showInsertAdNum++
                            TrackUtil.adShow(
                                null,
                                name,
                                "我的页面--插屏广告",
                                "插屏广告",
                                null,
                                XAdDataStoreManager.adShowTime.insertAd,
                                null,
                                ecpmInfo
                            )
                        }
                    }

                    // Clicks are tracked with the same placement labels but do not change the
                    // daily count.
                    override fun onAdClick(name: String?, cpm: String?, ecpmInfo: MediationAdEcpmInfo?) {
                        TrackUtil.adClick(
                            null,
                            name,
                            "我的页面--插屏广告",
                            "插屏广告",
                            null,
                            XAdDataStoreManager.adShowTime.insertAd,
                            null,
                            ecpmInfo
                        )
                    }
                },
                object : ITrackListener {})
        }
    }

}
