/*
 * Splash screen that waits for privacy consent, then starts business setup and the splash ad side
 * by side and moves on only after both have finished. doBusiness feeds string messages from
 * MyApplication.initBusiness onto the UI thread: "initAd" starts the ad path and "business" marks
 * setup done. The ad path runs showScreenAd once, and sometimes a second time, before it sets
 * adReady. Both paths end in goMain, which navigates only once adReady and businessReady are both
 * true, picking the target from DataStoreManager switches. The activity finishes only after the
 * router reports a successful navigation.
 */
package com.net.common.ui.splash

import android.util.Log
import com.alibaba.android.arouter.facade.annotation.Route
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.ned.petmaster.R
import com.ned.xadv4.SplashAd
import com.ned.xadv4.iloadad.IAdLoadListener
import com.ned.xadv4.iloadad.ITrackListener
import com.ned.xadv4.manage.XAdDataStoreManager
import com.ned.xadv4.manage.XAdManager
import com.net.common.MyApplication
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivitySplashBinding
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.getBoolean
import com.net.common.ext.isNull
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.manager.DataStoreManager
import com.net.common.manager.ShortCutManager
import com.net.common.ui.dialog.PrivacyPolicyDialog
import com.net.common.util.TrackUtil
import com.xtheme.ext.launchMainCatch
import com.xy.common.ext.debugLog
import com.xy.xframework.statusBar.StatusBarUtil
import kotlinx.coroutines.GlobalScope
import kotlin.random.Random

@Route(path = "/app/SplashActivity")
class SplashActivity : MBBaseActivity<ActivitySplashBinding, SplashViewModel>() {

    /**
     * Set only after the last splash ad has closed or failed to show; goMain needs this and
     * businessReady together.
     */
    var adReady = false

    /**
     * Set when initBusiness reports "business".
     */
    var businessReady = false

    /**
     * While true, goMain returns at once and never navigates.
     */
    var goToDevTool = false

    /**
     * Filled from a message containing "@" sent by initBusiness; in this class goMain only logs
     * it.
     */
    var routerUrl: String? = null

    var num: Int = 0

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun getPageName(): String = "开屏页"

    override fun fitsSystemWindows(): Boolean = false

    override fun showTitleBar(): Boolean = false

    override fun interceptFinish(): Boolean = false

    open override fun initView() {
        super.initView()
        Log.d("monitor", "@2 SplashActivity")
        StatusBarUtil.setStatusBarDarkTheme(this, false)
        // A user who agreed earlier skips the dialog and goes down the non-first path, where a
        // second splash ad is allowed.
        if (DataStoreManager.isAgreeFirstRule) {
            DataStoreManager.isFirstStart = false
            doBusiness(false)
        } else {
            showPrivacyPolicyDialog()
        }
    }

    open override fun initViewObservable() {
        super.initViewObservable()
        // A sticky observer also gets the last value posted before it subscribed, so a deletion
        // event sent during startup still reaches this screen.
        getBoolean(LiveEventBusKey.USER_ACCOUNT_DELETED).observeSticky(this) {
            GlobalScope.launchMainCatch {
                onUserAccountDeleted(this@SplashActivity, it)
            }
        }
    }

    /**
     * The splash stays open when navigation fails, so the user is not left with nothing on screen.
     */
    private fun doRouterCallBackEvent(success: Boolean) {
        if (success) {
            finish()
        }
    }

    /**
     * Both the ad path and the business path call this; whichever finishes first returns here
     * because the other flag is still false.
     */
    fun goMain() {
        if (goToDevTool) return

        if (adReady && businessReady) {
            Log.d("monitor", "@9 goMain 开始进入首页 routerUrl = $routerUrl")
            // When startGameSwitch is off, dynamic shortcuts are removed and the user goes to the
            // guide or the main screen; when it is on, a shortcut is created and the user goes to
            // login.
            if (!DataStoreManager.startGameSwitch) {
                ShortCutManager.removeAllDynamicShortcuts()
                if (DataStoreManager.needShowSplashGuide) {
                    "/app/SplashGuideActivity".navigation { success, _ ->
                        Log.d("monitor", "@10 已进入首页")
                        doRouterCallBackEvent(success)
                    }
                } else {
                    "/app/MainPetTuActivity".navigation { success, _ ->
                        Log.d("monitor", "@10 已进入首页")
                        doRouterCallBackEvent(success)
                    }
                }
            } else {
                ShortCutManager.createShortcut()
                // Extras on the launching intent are forwarded: shortCutType as a route parameter,
                // and trackLabelName as a tracking event only when it is present.
                val shortCutType = intent.getStringExtra("shortCutType")
                val trackLabelName = intent.getStringExtra("trackLabelName")
                if (!trackLabelName.isNull()) {
                    TrackUtil.uninstallClick(trackLabelName)
                }
                "/app/LoginWechatActivity".withParams(
                    "shortCutType", shortCutType
                ).navigation { success, _ ->
                    Log.d("monitor", "@10 已进入首页")
                    doRouterCallBackEvent(success)
                }
            }
        }
    }

    private fun doBusiness(isFirst: Boolean) {
        Log.d("monitor", "@3 initBusiness")
        MyApplication.instance.initBusiness {
            // The callback can arrive off the main thread; this keeps flag updates and navigation
            // on the UI thread.
            runOnUiThread {
                when (it) {
                    "initAd" -> {
                        Log.d("monitor", "@4 initAd")
                        initAd(isFirst)
                    }
                    "business" -> {
                        businessReady = true
                        Log.d("monitor", "@7 initBusiness")
                        goMain()
                    }
                    else -> {
                        // 含 "@" 的消息，第二段为路由地址
                        if (it.contains("@")) {
                            try {
                                // "x@/path" gives two parts, so routerUrl becomes "/path"; "a@b@c"
                                // gives three parts and is ignored.
                                val strList = it.split("@")
                                if (strList.size == 2) {
                                    routerUrl = strList[1]
                                }
                            } catch (e: Exception) {
                                // ignore
                                e.message
                            }
                        }
                    }
                }
            }
        }
        showBuildTime()
    }

    private fun initAd(isFirst: Boolean) {
        MyApplication.instance.initAd {
            Log.d("monitor", "@5 initAd finish")
            showScreenAd {
                val mainAdConfig = DataStoreManager.globalConfig.adCommonConfig
                // Falls back to 30 when the config or the field is missing.
                val doubleSplashRate = mainAdConfig?.splashAdRateByDoubleOpen ?: 30
                val random = Random(System.currentTimeMillis())
                val result = random.nextInt(100)
                debugLog("是否第一次 $isFirst , 随机数 = $result , 双开屏概率 = $doubleSplashRate", "adLoad")
                // nextInt(100) returns 0..99 and 0 is excluded, so a rate of 30 gives a second ad
                // for results 1..29, which is 29 in 100. It never happens right after first-time
                // consent.
                if (!isFirst && 1 <= result && result < doubleSplashRate) {
                    // 双开屏：再展示一次开屏广告
                    showScreenAd {
                        adReady = true
                        goMain()
                    }
                } else {
                    adReady = true
                    goMain()
                }
            }
        }
    }

    /**
     * next continues the flow and is called either when the ad closes or when onShow reports
     * failure, so a failed ad does not stall startup.
     */
    fun showScreenAd(next: () -> Unit) {
        SplashAd(this).requestAd(
            binding.flSplashContainer,
            object : IAdLoadListener {
                override fun onAdClick(
                    adType: Int,
                    adId: String?,
                    codeBits: String?,
                    adPrimeName: String?,
                    ecpmInfo: MediationAdEcpmInfo?
                ) {
                    TrackUtil.adClick(
                        null,
                        adId,
                        "第一次开屏--开屏广告",
                        "开屏广告",
                        null,
                        XAdDataStoreManager.adShowTime.splashAd,
                        null,
                        ecpmInfo
                    )
                }

                override fun onAdClosed() {
                    next()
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
                    if (result) {
                        // After a successful show, the ad library's own preload is triggered and
                        // the impression is tracked; next then waits for onAdClosed.
                        XAdManager.preloadAdBySelf()
                        TrackUtil.adShow(
                            null,
                            adId,
                            "第一次开屏--开屏广告",
                            "开屏广告",
                            null,
                            XAdDataStoreManager.adShowTime.splashAd,
                            null,
                            ecpmInfo
                        )
                    } else {
                        next()
                    }
                }
            },
            object : ITrackListener {}
        )
    }

    /**
     * 首次启动，弹窗提示，同意进入下一步，不同意就关闭
     */
    private fun showPrivacyPolicyDialog() {
        val privacyPolicyDialog = PrivacyPolicyDialog.newInstance()
        privacyPolicyDialog.setClickBtnListener(object :
            PrivacyPolicyDialog.ClickBtnListener {
            override fun onClickConfirmListener() {
                DataStoreManager.isAgreeFirstRule = true
                // Passing true marks this as the first launch after consent, which disables the
                // second splash ad.
                doBusiness(true)
            }

            override fun onClickRefuseListener() {
                // Refusing closes the splash without running any business or ad setup.
                finish()
            }
        })
        privacyPolicyDialog.show(this)
    }

    private fun showBuildTime() {
    }
}
