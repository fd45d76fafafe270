/*
 * Bootstraps the Android application process. In the main process it stores the singleton and sets
 * the default refresh header. preInit sets title bar defaults and network logging, and starts the
 * theme, ad, push and payment SDKs only after the user has agreed to the first rule.
 * initBaseConfig passes the base framework its flags, channel data and handlers for exceptions,
 * error codes and server extend data; the extend-data handler stores custom ad parameters and
 * rewrites popup response data. initBusiness runs the full start-up and counts launches, and its
 * start-up data request leads to startJump and the hot-start second splash listener, which shares
 * appState and inBackgroundTime between foreground and background events.
 */
package com.net.common

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.FrameLayout
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.ned.pay.PayManager
import com.ned.xadv4.bean.AdConfig
import com.ned.xadv4.manage.XAdDataStoreManager
import com.ned.xadv4.manage.XAdManager
import com.net.common.ad.AdSort
import com.net.common.ad.SecondSplashAdActivity
import com.net.common.bean.ExtendDataBean
import com.net.common.bean.StartUpBean
import com.net.common.ext.addWebCommonParameter
import com.net.common.ext.navigation
import com.net.common.manager.AdSortManager
import com.net.common.manager.AppManager
import com.net.common.manager.DataStoreManager
import com.net.common.manager.NetServiceManager
import com.net.common.manager.PrepareLoadManager
import com.net.common.manager.PushManager
import com.net.common.manager.UserManager
import com.net.common.manager.WebEventManager
import com.net.common.network.HeadInterceptor
import com.net.common.network.RetryInterceptor
import com.net.common.ui.login.LoginViewModel
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.splash.SplashActivity
import com.net.common.util.DynamicDataListUtils
import com.net.common.util.SmAntiFraudUtil
import com.net.common.util.TimeUtil
import com.net.common.util.WechatUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xtheme.base.XThemeApplication
import com.xtheme.component.view.MRefreshHeaderView
import com.xtheme.ext.launchIOCatch
import com.xtheme.manager.XThemeManger
import com.xtheme.manager.XThemePreLoadManager
import com.xtheme.store.XThemeDataStoreManager
import com.xtheme.manager.XThemeProxy
import com.xy.analytics.sdk.AnalysisManager
import com.xy.common.base.IErrorHandle
import com.xy.common.base.IExceptionHandle
import com.xy.common.base.IExtendDataHandle
import com.xy.common.base.XBaseConfig
import com.xy.common.ext.debugLog
import com.xy.common.ext.toJsonString
import com.xy.common.utils.ProcessUtil
import com.xy.netlog.NetLogManager
import com.xy.track.TrackManager
import com.xy.trackInstall.ABTestManager
import com.xy.xframework.base.XBaseApplication
import com.xy.xframework.bean.WebEvent
import com.xy.xframework.extensions.isToday
import com.xy.xframework.lifecycle.ActivityManager
import com.xy.xframework.lifecycle.ActivityStateType
import com.xy.xframework.lifecycle.DefaultActivityLifecycleCallbacks
import com.xy.xframework.titlebar.GlobalTitleBarProvider
import com.hjq.toast.Toaster
import com.hjq.toast.style.BlackToastStyle
import kotlinx.coroutines.GlobalScope
import okhttp3.Interceptor
import kotlin.math.abs

class MyApplication : XThemeApplication() {

    companion object {
        /**
         * Set only in onCreate of the main process; being lateinit, reading it in any other
         * process or before onCreate throws UninitializedPropertyAccessException.
         */
        lateinit var instance: MyApplication
    }

    /**
     * Starts as FOREGROUND, so the first FOREGROUND event after launch matches appState and is
     * ignored; only a return from the background can queue a second splash ad.
     */
    private var appState: ActivityStateType = ActivityStateType.FOREGROUND
    /**
     * Epoch milliseconds of the latest switch to the background, compared against the hot-start
     * interval when the app returns.
     */
    private var inBackgroundTime: Long = 0L
    override fun onCreate() {
        // Only the process whose name equals the package name runs this setup; other processes
        // skip super.onCreate and never assign instance.
        if (ProcessUtil.getCurrentProcessName() == packageName) {
            // Assigned before super.onCreate so that code reached from the base class start-up can
            // already read it.
            instance = this
            super.onCreate()
            Log.d("monitor", "@1 MyApplication")
            // Every SmartRefreshLayout that has no header of its own gets an MRefreshHeaderView;
            // the second lambda argument is unused.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ ->
                MRefreshHeaderView(context, 1)
            }
        }
    }

    //预初始化
    override fun preInit() {
        super.preInit()
        GlobalTitleBarProvider.titleBarBuilder
            .setStatusBarColor(com.ned.xadv4.R.color.white)
            .setBackIcon(com.ned.petmaster.R.drawable.ic_back_black)
            .setTitleTextColor(com.ned.pay.R.color.color_333333)
            .setBackgroundColor(com.ned.xadv4.R.color.white)
            .setTitleGravity(1)
            .setTitleTextBold(true)

        // Network logging is pre-initialised whether or not the user has agreed.
        NetLogManager.preInit(this)
        // Without agreement, none of these SDKs start here; initBusiness later runs the theme,
        // payment and anti-fraud setup itself.
        if (DataStoreManager.isAgreeFirstRule) {
            SmAntiFraudUtil.init()
            initTheme()
            initAd()
            PushManager.init(this)
            // The callback receives a success flag; only on success is the channel updated and the
            // after-init event tracked.
            PayManager.initPay(NetServiceManager.getDomain(), HeadInterceptor()) {
                if (it) {
                    //支付初始化成功
                    AppManager.updateChannel()
                    AnalysisManager.getInstance().track("EVENT_NAME_AFTER_INIT", null)
                }
            }
        }
        // The toast library is initialised in every case, with the black style.
        Toaster.init(this, null, BlackToastStyle())
    }

    override fun initBaseConfig(baseConfig: XBaseConfig) {
        // Development mode, monitors, console logging and file logging are all off; network
        // monitoring is the one switch left on, and initBusiness checks it before starting
        // NetLogManager.
        baseConfig.isDev = false
        baseConfig.watchMonitor = false
        //日志监控
        baseConfig.watchLog = false
        baseConfig.isLogcatLog = false//控制台日志
        baseConfig.isFileLog = false//文件日志
        baseConfig.isNetLog = true//网络监控
        //网络代理
        baseConfig.enableProxy = NetServiceManager.isReleaseDebug
        //网络请求监控开关
        baseConfig.watchRequestLog = false
        //埋点管理
        baseConfig.watchAnalysisLog = false
        //自动全埋点
        baseConfig.autoTrackCrashEvent = false
        //流量渠道号
        baseConfig.appChannel = AppManager.getChannel()
        //埋点渠道号
        baseConfig.trackChannel = XThemeDataStoreManager.getTrackChannel()
        //数据上报地址
        baseConfig.trackUploadAddress = AppManager.getTrackUploadAddress()
        // The app key and the A/B experiment and isolation ids are read once, at the moment the
        // config is built.
        baseConfig.appKey = AppManager.getAppKey()
        baseConfig.abExp = ABTestManager.expId
        baseConfig.abIsol = ABTestManager.isolId
        // All framework exceptions go to NetServiceManager, together with the flag that says
        // whether an error toast may be shown.
        baseConfig.exceptionHandle = object : IExceptionHandle {
            override fun handleException(throwable: Throwable, isShowErrorToast: Boolean) {
                NetServiceManager.handleException(throwable, isShowErrorToast)

            }
        }
        baseConfig.errorHandle = object : IErrorHandle {
            override fun handleErrorCode(
                errorCode: Int?,
                msg: String?,
                data: String?
            ): Boolean {
                // Its Boolean result goes straight back to the framework; NetServiceManager alone
                // decides what it means.
                return NetServiceManager.handleErrorCode(errorCode, msg, data)
            }
        }
        baseConfig.extendDataHandle = object : IExtendDataHandle {
            override fun handleExtendData(extendData: JSONObject?) {
                "extendData=${extendData}".debugLog("@extendData")
                // A null payload is ignored, so no parsing work is launched for it.
                if (extendData == null)
                    return
                // Parsing runs on an IO coroutine in GlobalScope, so it is not bound to any
                // screen's lifecycle.
                GlobalScope.launchIOCatch {
                    val bean = extendData.toJavaObject(ExtendDataBean::class.java)
                    // Keeps the raw JSON on the bean alongside the typed fields.
                    bean?.jsonData = extendData
                    //自定义广告数据
                    try {
                        // Custom ad parameters are stored only when non-empty; the segment user
                        // info is then sent again so ad mediation sees the new values.
                        if (!bean.growMoreAdData.isNullOrEmpty()) {
                            //广告参数
                            "收到自定义广告参数 ：${bean.growMoreAdData.toJsonString()}".debugLog("adLoad")
                            DataStoreManager.customAdData = bean.growMoreAdData!!

                            "服务端扩展参数".debugLog("adSegment")
                            XAdManager.setUserInfoForSegment(AppManager.getMediationConfigUserInfoForSegment())
                        }
                        // Only the string "1" triggers a global config refresh.
                        if (bean.globalRefreshFlag == "1") {
                            XThemePreLoadManager.requestGlobalConfig()
                        }
                    } catch (e: Exception) {
                        // A failure in the ad or refresh block is only printed; popup handling
                        // below still runs.
                        e.printStackTrace()
                    }
                    //处理弹窗数据
                    if (!bean.popupDataList.isNullOrEmpty()) {
                        try {
                            // The rewrite applies only when the trimmed responseData starts with
                            // "{"; arrays, plain text or blank values pass unchanged to
                            // DynamicDataListUtils.
                            if (!bean.responseData.isNullOrBlank() && bean.responseData?.trim()
                                    ?.startsWith("{") == true
                            ) {
                                // Example: popups with codes 3 and 7 give dynamicCodes "3,7",
                                // which replaces any existing dynamicCodes key in responseData.
                                val popupCodeList = arrayListOf<Int>()
                                bean.popupDataList?.forEach {
                                    popupCodeList.add(it.popupCode)
                                }
                                //修改 responseData
                                val json = JSON.parseObject(bean.responseData)
                                json?.let {
                                    it["dynamicCodes"] = popupCodeList.joinToString(",")
                                    bean.responseData = json.toJSONString()
                                    "responseData=${bean.responseData}".debugLog("@extendData")
                                }
                            }
                        } catch (e: Exception) {
                            // If parsing fails, responseData stays as received and processing
                            // still continues.
                            e.printStackTrace()
                        }
                        DynamicDataListUtils.process(bean)
                    }
                }

            }
        }
    }

    /**
     * Web events go to WebEventManager, and its string reply is returned to the framework.
     */
    override fun webEvent(webEvent: WebEvent): String? {
        return WebEventManager.receiveWebData(webEvent)
    }

    fun startJump(isFirst: String, callback: ((String) -> Unit)? = null) {
        // Passes isFirst and the stored install-tracking result. A result of 1 also starts the
        // second splash listener, and the callback then always receives "startJump".
        XThemePreLoadManager.startJump(
            isFirst,
            XThemeDataStoreManager.getTrackInstallResult()
        ) {
            if (it == 1)
                listenerSecondSplash()
            callback?.invoke("startJump")
        }
    }

    fun listenerSecondSplash() {
        val splashAdId = XAdDataStoreManager.getAdConfig().splashAd
        // With no splash ad id, no observer is registered, so hot starts never show a splash ad.
        if (splashAdId == null || splashAdId.isBlank())//开屏广告id为空
            return
        ActivityManager.observeForever {
            it?.let {
                if (it == ActivityStateType.FOREGROUND) {
                    // Repeated events for the same state are skipped, so each transition is
                    // handled once.
                    if (appState != it) {
                        appState = it

                        val globalConfig = DataStoreManager.globalConfig
                        val splashAdIntervalTimeByHotStart =
                            globalConfig.adCommonConfig?.splashAdIntervalTimeByHotStart
                        val topActivity = ActivityManager.currentActivity
                        // Every condition must hold: the top activity has no pay_frame_layout, is
                        // not a splash or login screen, and the interval is set and non-zero.
                        // Example: with an interval of 30, 30 × 1000 = 30000 ms, so a return after
                        // 20 s is skipped and one after 45 s queues the ad.
                        if (topActivity?.findViewById<FrameLayout>(com.ned.petmaster.R.id.pay_frame_layout) == null &&
                            topActivity !is SecondSplashAdActivity &&
                            topActivity !is SplashActivity &&
                            topActivity !is LoginWechatActivity &&
                            splashAdIntervalTimeByHotStart != null &&
                            splashAdIntervalTimeByHotStart != 0L &&
                            System.currentTimeMillis() - inBackgroundTime >= (splashAdIntervalTimeByHotStart * 1000)
                        ) {
                            // The ad only holds a navigation action; AdSortManager decides when
                            // requestAd runs.
                            val adSort = AdSort()
                            adSort.requestAd = {
                                "/app/SecondSplashAdActivity".navigation()
                            }
                            AdSortManager.addSplashAd(adSort)
                            "进入二次开屏广告".debugLog("adLoad")
                        } else {
                            "不满足进入二次开屏广告条件: adIntervalTime = ${splashAdIntervalTimeByHotStart}".debugLog(
                                "adLoad"
                            )
                        }
                    }
                } else if (it == ActivityStateType.BACKGROUND) {
                    if (appState != it) {
                        Log.d("SecondSplashAD1", "进入后台")
                        appState = it
                        // The timestamp is taken only on a real transition, so repeated BACKGROUND
                        // events do not push it later.
                        inBackgroundTime = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    private fun initTheme() {
        // Header interceptor first, then retry, in the order they are handed to the theme network
        // layer.
        val interceptors = arrayListOf<Interceptor>()
        interceptors.add(HeadInterceptor())
        interceptors.add(RetryInterceptor())
        XThemeManger.initTheme(
            NetServiceManager.getDomain(),
            "petmaster",
            interceptors,
            object : XThemeProxy {
                override fun jumpRouterLogin(back: ((isError: Boolean, data: Any?) -> Unit)?) {
                    "/app/LoginWechatActivity".navigation(back)
                }

                // The theme layer reads the user id live from UserManager, so a later login is
                // reflected.
                override fun getUserId(): String? {
                    return UserManager.userID
                }

                override fun navigationRouter(
                    routerPath: String?,
                    back: ((isError: Boolean, data: Any?) -> Unit)?
                ) {
                    // A null route is silently ignored, and the back callback is never called.
                    routerPath?.navigation(back)
                }

                // A null URL returns null; otherwise the common web parameters are appended.
                override fun addWebBusinessParams(webUrl: String?): String? {
                    return webUrl?.addWebCommonParameter()
                }
            })
    }

    //初始化
    fun initBusiness(callback: ((String) -> Unit)? = null) {
        // The base framework's init runs first, before the theme is set up again here.
        super.init()
        initTheme()
        // The install-tracking result arrives as it and becomes the first flag for the start-up
        // request. Risk data and network logging start only after this tracking completes.
        initTrackInstall {
            requestAbTestData(it, callback)
            XThemePreLoadManager.requestRisk(this)
            if (XBaseConfig.isNetLog) {
                // 网络监控
                NetLogManager.cacheFileSize = 100 * 1024
                NetLogManager.idleTimeGap = 30 * 1000L
                // Uses the custom domain when it is set, otherwise a fixed collection host, and
                // appends "tclg".
                NetLogManager.start(DataStoreManager.customDomain.ifBlank { "https://collect.example/" } + "tclg")
            }
        }
        PayManager.initPay(NetServiceManager.getDomain(), HeadInterceptor()) { isSuccess ->
            if (isSuccess) {
                //支付初始化成功
                AppManager.updateChannel()
                AnalysisManager.getInstance().track("EVENT_NAME_AFTER_INIT", null)
            }
        }
        SmAntiFraudUtil.init()
        WechatUtil.init()
        LoginViewModel.getAppUpdate()
        val currentTimeMillis = System.currentTimeMillis()
        // A launch is counted only if more than 1000 ms have passed since the last recorded start,
        // so calls within one second count once.
        if (abs(currentTimeMillis - DataStoreManager.appStartTimeMillis) > 1000) {
            val dateDay = TimeUtil.getDateDay(currentTimeMillis)
            // On a new day the daily count resets to 1; on the same day it goes up by one. The
            // total count goes up by one in both cases.
            if (dateDay != DataStoreManager.appStartTimeStr) {
                DataStoreManager.appStartTimeStr = dateDay
                DataStoreManager.appTodayStartTimes = 1
            } else {
                DataStoreManager.appTodayStartTimes += 1
            }
            DataStoreManager.appTotalStartTimes += 1
            DataStoreManager.appStartTimeMillis = System.currentTimeMillis()
        }
        limitActivityNum()
    }

    /**
     * Synchronized on the application instance, so concurrent calls build and submit the config
     * one at a time.
     */
    @Synchronized
    fun initAd(callback: (() -> Unit)? = null) {
        val adConfig = AdConfig()
        adConfig.appAdId = "5574455"
        // Ad initialisation has a timeout of 3000.
        adConfig.timeOut = 3000
        XAdManager.initAd(
            this,
            NetServiceManager.getDomain(),
            HeadInterceptor(),
            adConfig,
            AppManager.getMediationConfigUserInfoForSegment()
        ) { isSuccess, code, msg ->
            callback?.invoke()
            // The callback runs whether or not init succeeded; a failure also shows a toast with
            // the code and message.
            if (!isSuccess) {
                Toaster.show("AdSDK 初始化失败 code = $code, msg = $msg")
            }
        }
    }

    private fun limitActivityNum() {
        // Registers a callback for every activity created from now on; each call to this method
        // adds another one.
        XBaseApplication.application.registerActivityLifecycleCallbacks(object : DefaultActivityLifecycleCallbacks() {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                // preventCheat is read as each activity is created, so a change only affects
                // activities created after it.
                if (DataStoreManager.preventCheat)
                    // FLAG_SECURE stops screenshots and stops the window from appearing on
                    // non-secure displays.
                    activity.window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        })
    }

    private fun requestAbTestData(first: String, callback: ((String) -> Unit)? = null) {
        // currentTime is reset to 0 before each start-up request.
        XThemePreLoadManager.currentTime = 0
        // Nothing further happens when the request fails or returns no content, so callback is
        // never invoked in that case.
        XThemePreLoadManager.requestStartUp { isSuccess, content ->
            if (isSuccess && content != null) {
                try {
                    val bean = JSON.parseObject(content, StartUpBean::class.java)
                    // A non-zero registration time is formatted and sent to analytics as
                    // $first_time_app; a registration dated today also fires the register track.
                    if (bean.registerTime != 0L) {
                        val firstTime = TimeUtil.getDefault(bean.registerTime!!)
                        AnalysisManager.getInstance()
                            .updateParamForAnalytics("\$first_time_app", firstTime)
                        if (bean.registerTime!!.isToday()) {
                            TrackManager.registerTrack()
                        }
                    }
                    Log.d("adLoad", bean.tagEcpmConfig.toString())
                    //判断是否有广告数据缓存

                    if (bean.tagEcpmConfig?.loadFlag == "1") {
                        DataStoreManager.tagEcpmConfig = bean.tagEcpmConfig!!
                    }

                    //清理用户数据
                    DataStoreManager.isBlackPeople = bean.clearLocalFlag == 1
                    TrackManager.loginTrack(bean.user?.loginType.toString())
                    //防作弊
                    DataStoreManager.preventCheat = bean.preventCheatingSwitch == 1
                    DataStoreManager.startGameSwitch = bean.startGameSwitch == 1

                    // User info is updated before the callbacks and startJump, so they see the new
                    // user; the analytics user id is set last.
                    UserManager.updateUserInfo(bean.user)
                    // The callback receives, in order, "initAd", then "startJump" from startJump,
                    // then "business".
                    callback?.invoke("initAd")
                    startJump(first, callback)
                    PrepareLoadManager.prepare()
                    callback?.invoke("business")
                    AnalysisManager.getInstance().updateUserId(UserManager.userID)
                } catch (e: Exception) {
                    // Any exception skips every remaining step, including the callbacks.
                    e.printStackTrace()
                }
            }
        }
    }
}
