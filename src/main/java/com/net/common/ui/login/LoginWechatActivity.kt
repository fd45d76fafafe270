/*
 * Routed login screen that first runs an entry flow picked by shortCutType and then shows the main
 * view. Type "3" plays an interstitial and then a reward ad, type "2" plays a simulated cache scan
 * and then an interstitial, and any other type goes straight to the main view. The main view waits
 * for the app-update check, which may show an update dialog. After that it either opens
 * /app/CocosActivity for a user already bound to WeChat or reveals the login layout. Login runs
 * WeChat simple authorization and refreshes user info. When the anti-addiction switch is on and
 * the user has no real-name certification, it asks for verification before entering. The two close
 * flags are shared between ad callbacks and 4-second fallback coroutines, and onNewIntent resets
 * them and replays the flow.
 */
package com.net.common.ui.login

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ned.pay.ISimpleAuthListener
import com.ned.pay.PayManager
import com.ned.petmaster.R
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseActivity
import com.net.common.databinding.ActivityLoginWechatBinding
import com.net.common.ext.LiveEventBusKey
import com.net.common.ext.getBoolean
import com.net.common.ext.navigation
import com.net.common.ext.withParams
import com.net.common.manager.DataStoreManager
import com.net.common.manager.NotificationManager
import com.net.common.manager.PushManager
import com.net.common.manager.UserManager
import com.net.common.ui.dialog.DeleteConfirmDialog
import com.net.common.util.AppUpdateUtil
import com.net.common.util.TimeUtil
import com.net.common.util.TrackUtil
import com.xtheme.ext.launchDefaultCatch
import com.xtheme.ext.launchMainCatch
import com.xtheme.manager.XThemeAgreementManager
import com.xy.track.TrackManager
import com.xy.xframework.bean.AuthResult
import com.xy.xframework.extensions.launchCatch
import com.xy.xframework.extensions.setSingleClick
import com.xy.xframework.lifecycle.ActivityManager
import kotlin.random.Random
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Route(path = "/app/LoginWechatActivity")
class LoginWechatActivity : MBBaseActivity<ActivityLoginWechatBinding, LoginViewModel>() {

    @Autowired
    @JvmField
    var nextUrl: String? = null

    /**
     * Nullable, but every read treats null as false: `== true` in showMainView and `?: false` in
     * the syringe. When true, the main view shows the session-expired toast.
     */
    @Autowired
    @JvmField
    var userError: Boolean? = false

    /**
     * Null or any value other than "2" or "3" skips the ad flow; onNewIntent replaces it with the
     * new intent's extra.
     */
    @Autowired
    @JvmField
    var shortCutType: String? = null

    /**
     * Kept so that an earlier instance can be dismissed before a new one is created, and again in
     * onDestroy.
     */
    private var realNameDialog: RealNameVerifyDialog? = null

    /**
     * Cleared by the deep-uninstall interstitial's close callback; its 4-second fallback only
     * finishes the foreground activity while this is still true.
     */
    var needCloseActivity = true
    /**
     * Cleared once the clean-cache interstitial path has shown the main view, so the close
     * callback and its 4-second fallback do not both show it.
     */
    var needCloseInsertAd = true

    override fun getPageCode(): String = "loginPage"

    override fun getPageName(): String = "微信登录"

    override fun getLayoutId() = R.layout.activity_login_wechat
    /**
     * The protocol links are set before branching; onNewIntent repeats the same branch for a
     * reused instance.
     */
    override fun initView() {
        super.initView()
        setLoginCheckView()
        NotificationManager.notifyBackgroundRunning()
        if (shortCutType == "2" || shortCutType == "3") {
            showAdFirst()
        } else {
            showMainView()
        }
    }

    override fun initListener() {
        super.initListener()
        binding.ivAgreement.setOnClickListener {
            binding.ivAgreement.isSelected = !binding.ivAgreement.isSelected
        }
        // A flagged device is refused before any tracking. Otherwise the click is tracked as "1"
        // or "0" by the checkbox state. An unchecked box opens the tips dialog first, whose button
        // checks the box and then starts login.
        binding.btnLogin.setSingleClick(1000) {
            if (DataStoreManager.isBlackPeople) {
                Toaster.show("当前网络环境异常，请稍后再试!")
                return@setSingleClick
            }
            val isAgreed = binding.ivAgreement.isSelected
            TrackUtil.loginClick(if (isAgreed) "1" else "0")
            if (isAgreed) {
                startWechatLogin()
            } else {
                LoginTipsDialog().setBtnCallBack {
                    binding.ivAgreement.isSelected = true
                    startWechatLogin()
                }.show()
            }
        }
        // Any code posted under "wechatCode" while this activity observes is passed to the view
        // model for binding.
        LiveEventBus.get("wechatCode", String::class.java).observe(this) {
            viewModel.userBindWechat(it)
        }
        getBoolean(LiveEventBusKey.USER_ACCOUNT_DELETED).observe(this) {
            // Runs on GlobalScope after 500 ms. The static showed flag stops a second true event
            // from opening another dialog while one is up.
            GlobalScope.launchMainCatch {
                delay(500)
                if (it && !DeleteConfirmDialog.showed) {
                    DeleteConfirmDialog.showed = true

                    val dialog = DeleteConfirmDialog.newInstance(
                        "设备已注销",
                        "",
                        "",
                        "退出APP"
                    ).putString("mode", "2")
                        .setBtnCallBack {
                            // All activities are finished first, and the process exits 500 ms
                            // later, outside this activity's scope, which ends with it.
                            ActivityManager.finishAllActivity()
                            GlobalScope.launchMainCatch {
                                delay(500)
                                ActivityManager.exitApp()
                            }
                            // Resetting the flag and posting false means later deliveries of this
                            // key skip the dialog.
                            DeleteConfirmDialog.showed = false
                            getBoolean(LiveEventBusKey.USER_ACCOUNT_DELETED).post(false)
                            true
                        }.show(this@LoginWechatActivity)
                }
            }
        }
    }

    /**
     * Makes the two bracketed titles in the protocol sentence tappable links to the agreement
     * pages; any exception only prints its stack trace and leaves tvAgreement unchanged.
     */
    private fun setLoginCheckView() {
        try {
            val protocolText = "登录即代表同意《用户协议》和《隐私政策》"
            val agreementText = "《用户协议》"
            val privacyText = "《隐私政策》"

            // Worked example: 《用户协议》 starts at index 7 and has 6 chars, so its span is 7 to 13;
            // 《隐私政策》 starts at 14, so its span is 14 to 20, the end of the text.
            val agreementIndex = protocolText.indexOf(agreementText)
            val privacyIndex = protocolText.indexOf(privacyText)
            if (agreementIndex == -1 || privacyIndex == -1 || protocolText.isEmpty()) {
                return
            }

            val spanStringBuilder = SpannableStringBuilder()
            spanStringBuilder.append(protocolText)

            val agreementSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    XThemeAgreementManager.userAgreement?.withParams("title", "用户协议")?.navigation()
                }

                // Both spans draw in the same blue with no underline instead of the default link
                // style.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#2277FF")
                    ds.isUnderlineText = false
                }
            }

            val privacySpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    XThemeAgreementManager.privacyPolicyAgreement?.withParams("title", "隐私政策")?.navigation()
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = Color.parseColor("#2277FF")
                    ds.isUnderlineText = false
                }
            }

            spanStringBuilder.setSpan(
                agreementSpan,
                agreementIndex,
                agreementIndex + agreementText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spanStringBuilder.setSpan(
                privacySpan,
                privacyIndex,
                privacyIndex + privacyText.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            binding.tvAgreement.apply {
                // LinkMovementMethod is what delivers taps to the ClickableSpans; the transparent
                // highlight hides the pressed-span background.
                movementMethod = LinkMovementMethod.getInstance()
                text = spanStringBuilder
                highlightColor = Color.TRANSPARENT
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any loading indicator still up from startWechatLogin each time the screen returns
        // to the foreground.
        dismissLoading()
    }


    /**
     * Leaving the login screen closes the app: every activity is finished, then the process exits
     * 300 ms later from GlobalScope, which outlives this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        ActivityManager.finishAllActivity()
        GlobalScope.launchDefaultCatch {
            delay(300)
            ActivityManager.exitApp()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        realNameDialog?.dismissAllowingStateLoss()
        realNameDialog = null
    }

    /**
     * The new intent's shortCutType, or null when absent, replaces the old one, and both flags are
     * reset so the replayed flow starts fresh.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        shortCutType = intent?.getStringExtra("shortCutType")
        needCloseActivity = true
        needCloseInsertAd = true
        if (shortCutType == "2" || shortCutType == "3") {
            showAdFirst()
        } else {
            showMainView()
        }
    }


    /**
     * 先展示广告或清理动画，再进入主界面
     */
    private fun showAdFirst() {
        // Type "3": the interstitial's close callback clears needCloseActivity and plays the
        // reward ad, whose result, whatever it is, shows the main view.
        if (shortCutType == "3") {
            AdManager.showInsertAd(this, "深度卸载--插屏广告", false, {
                needCloseActivity = false
                AdManager.playRewardAd(this, bizParams = "bizSceneCode=207", adName = "深度卸载", onResult = { _, _, _ ->
                    showMainView()
                })
            }, {
                // In the second callback the foreground activity is captured at once. Four seconds
                // later it is finished, unless it is this login screen or the close callback
                // already cleared the flag.
                val currentActivity = ActivityManager.currentActivity
                lifecycleScope.launchCatch {
                    delay(4000)
                    if (currentActivity is LoginWechatActivity || !needCloseActivity) {
                        return@launchCatch
                    } else {
                        currentActivity?.finish()
                        needCloseActivity = false
                    }
                }
            })
        } else {
            // Type "2": a simulated scan whose total comes from nextInt(500, 1000), so it is 500
            // to 999 because the upper bound is exclusive.
            binding.cleanLayout.visibility = View.VISIBLE
            binding.scanningLayout.visibility = View.VISIBLE
            binding.cleanDoneView.visibility = View.GONE
            var totalCache = Random.nextInt(500, 1000)
            binding.tvTotalCache.text = totalCache.toString()

            lifecycleScope.launchCatch {
                delay(500)
                binding.scanAnimView.play()
                var aniValue = 0
                // Counts from 0 to totalCache linearly over 2.5 s. The tip changes at 40% and 70%:
                // with total 800, values below 320 show junk files, below 560 install packages,
                // and the rest cache files.
                ValueAnimator.ofInt(0, totalCache).setDuration(2500).apply {
                    interpolator = LinearInterpolator()
                    addUpdateListener {
                        aniValue = it.animatedValue as Int
                        binding.tvScanProgress.text = aniValue.toString()
                        if (aniValue.toDouble() < totalCache.toDouble() * 0.4) {
                            binding.tvScanTip.text = "正在扫描清理垃圾文件"
                        } else if (aniValue.toDouble() < totalCache.toDouble() * 0.7) {
                            binding.tvScanTip.text = "正在扫描清理多余安装包"
                        } else {
                            binding.tvScanTip.text = "正在扫描清理软件缓存文件"
                        }
                    }
                    start()
                    // Only the end and cancel callbacks act; the start and repeat callbacks are
                    // empty.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        // When the scan ends, the done view replaces the scanning view, and the
                        // clean-cache interstitial follows 600 ms later.
                        override fun onAnimationEnd(animation: Animator) {
                            binding.scanningLayout.visibility = View.GONE
                            binding.cleanDoneView.visibility = View.VISIBLE
                            lifecycleScope.launchCatch {
                                delay(600)
                                AdManager.showInsertAd(this@LoginWechatActivity, "清理缓存--插屏广告", false, {
                                    // The close callback hides the clean layout and shows the main
                                    // view only while the flag is still set, then clears it.
                                    if (needCloseInsertAd) {
                                        binding.cleanLayout.visibility = View.GONE
                                        showMainView()
                                        needCloseInsertAd = false
                                    }
                                }, {
                                    // Fallback: after 4 s, if the foreground activity is not this
                                    // screen and the close callback has not run, it is finished
                                    // and the main view is shown here.
                                    lifecycleScope.launchCatch {
                                        delay(4000)
                                        val currentActivity = ActivityManager.currentActivity
                                        if (currentActivity is LoginWechatActivity || !needCloseInsertAd) {
                                            return@launchCatch
                                        } else {
                                            currentActivity?.finish()
                                            needCloseInsertAd = false
                                            binding.cleanLayout.visibility = View.GONE
                                            showMainView()
                                        }
                                    }
                                })
                            }
                        }

                        // A cancelled scan skips the interstitial and goes straight to the main
                        // view.
                        override fun onAnimationCancel(animation: Animator) {
                            showMainView()
                            binding.cleanLayout.visibility = View.GONE
                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }
                    })
                }
            }
        }

    }

    /**
     * 主展示view
     */
    fun showMainView() {
        // The agreement box starts checked only when agreement_auto_select_switch is 1.
        binding.ivAgreement.isSelected = DataStoreManager.functionSwitchBean.agreement_auto_select_switch == 1
        // The session-expired toast takes precedence over the flagged-device toast.
        if (userError == true) {
            Toaster.show("当前登录过期，请重新登录账号")
        } else if (DataStoreManager.isBlackPeople) {
            Toaster.show("当前网络环境异常，请稍后再试!")
        }
        // jumpToCocos waits for the update check, while PushManager.jumpInvoke runs at once
        // without waiting for it.
        goMainBeforeCheckUpdate {
            jumpToCocos()
        }
        PushManager.jumpInvoke()
    }

    /**
     * A bound user goes to /app/CocosActivity, through real-name verification when the switch is 1
     * and realNameCertFlag is 0. An unbound user gets the tracked login layout.
     */
    private fun jumpToCocos() {
        if (UserManager.isBindWechat) {
            if (DataStoreManager.functionSwitchBean.prevent_addiction_switch == 1 && UserManager.userInfo.realNameCertFlag == 0) {
                // Any earlier dialog is dismissed before the reference is replaced, so at most one
                // is held.
                realNameDialog?.dismissAllowingStateLoss()
                realNameDialog = null
                realNameDialog = RealNameVerifyDialog().verifyCallBack {
                    Toaster.show("已在防沉迷系统实名过，可直接进入游戏")
                    "/app/CocosActivity".navigation()
                    finish()
                }
                realNameDialog?.show(this)
            } else {
                // Here finish() runs in the navigation callback, whereas the verified path
                // finishes right after calling navigation.
                if (DataStoreManager.functionSwitchBean.prevent_addiction_switch == 1 && UserManager.userInfo.realNameCertFlag == 1) {
                    Toaster.show("已在防沉迷系统实名过，可直接进入游戏")
                }

                ("/app/CocosActivity".navigation { _, _ ->
                    finish()
                })
            }
        } else {
            TrackUtil.loginShow()
            binding.loginLayout.visibility = View.VISIBLE
        }
    }

    /**
     * 微信登录
     */
    fun startWechatLogin() {
        // Loading stays up until one of the three callbacks. Cancel and fail dismiss it, and
        // success dismisses it before fetching user info.
        showLoading()
        PayManager.startWxSimpleAuth(
            "YOUR_WECHAT_APP_ID",
            "",
            object : ISimpleAuthListener {
                override fun authCancel(result: AuthResult) {
                    Toaster.show("授权取消")
                    TrackUtil.loginFail("2", "用户取消")
                    dismissLoading()
                }

                override fun authFail(result: AuthResult) {
                    // Only this exact message is shown as it is; any other failure shows a generic
                    // toast, while its message, or "授权失败" when null, is tracked.
                    if ("未安装微信或者微信版本过低" == result.authMsg) {
                        Toaster.show("未安装微信或者微信版本过低")
                    } else {
                        Toaster.show("授权失败")
                    }
                    TrackUtil.loginFail("2", result.authMsg ?: "授权失败")
                    dismissLoading()
                }

                override fun authSuccess(result: AuthResult) {
                    dismissLoading()
                    TrackManager.loginTrack("2")
                    // If the user is still not bound after the refresh, nothing more happens. A
                    // null user info fails the `== 0` check and goes straight to loginSuccess.
                    UserManager.requestUserInfo {
                        if (UserManager.isBindWechat) {
                            if (DataStoreManager.functionSwitchBean.prevent_addiction_switch == 1 && it?.realNameCertFlag == 0) {
                                realNameDialog?.dismissAllowingStateLoss()
                                realNameDialog = null
                                realNameDialog = RealNameVerifyDialog().verifyCallBack {
                                    loginSuccess()
                                }
                                realNameDialog?.show(this@LoginWechatActivity)
                            } else {
                                loginSuccess()
                            }
                        }
                    }
                }
            }
        )
    }

    fun loginSuccess() {
        // The toast shows and the login layout is hidden at once. Navigation and finish follow
        // after 1 s in lifecycleScope, so destroying the activity during that second cancels them.
        lifecycleScope.launchCatch {
            if (DataStoreManager.functionSwitchBean.prevent_addiction_switch == 1 && UserManager.userInfo.realNameCertFlag == 1) {
                Toaster.show("已在防沉迷系统实名过，可直接进入游戏")
            } else {
                Toaster.show("登录成功,正在努力进入,请稍后~")
            }
            binding.loginLayout.visibility = View.INVISIBLE
            delay(1000)
            "/app/CocosActivity".navigation()
            finish()
        }
    }

    /**
     * 更新前检查
     */
    private fun goMainBeforeCheckUpdate(callback: () -> Unit) {
        // Nothing proceeds until appUpdateData emits, and each emission reruns these checks.
        LoginViewModel.appUpdateData.observe(this) {
            // A popup flag of 0 means no update dialog, so the flow continues at once.
            if (it.upgradePopupFlag == 0) {
                callback.invoke()
                return@observe
            }
            // Shows are counted per update id. Example: with totalPopupNums 3 and showed 3,
            // shouldShow is false, so a non-forced update skips the dialog. A limit of 0 never
            // blocks, while a null limit passes the `!= 0` test and blocks like an exhausted one.
            val showed = DataStoreManager.updateDialogShowMap[it.id] ?: 0
            val shouldShow = showed < (it.totalPopupNums ?: 0)
            val toMainBlock =
                it.totalPopupNums != 0 && !shouldShow && it.upgradeMode != 2
            if (toMainBlock) {
                callback.invoke()
                return@observe
            }
            val dialog = AppUpdateUtil.getUpdateDialog(it)
            // Dismissing the dialog continues the flow only for non-forced updates; with
            // upgradeMode 2 the callback is never called from here.
            dialog?.addDismissCallback {
                if (it.upgradeMode != 2) {
                    callback.invoke()
                }
            }
            // Frequency 0 or forced mode always queues the dialog; otherwise a daily counter
            // limits it. Example with frequency 2: the first call of a day resets the counter to
            // 1, the second raises it to 2, and the third continues without the dialog.
            if (it.popupFrequency == 0 || it.upgradeMode == 2) {
                addPriorityDialog(dialog, 2147481647, true)
            } else {
                if (TimeUtil.isToday(DataStoreManager.updateDialogLastShowTime)) {
                    if (DataStoreManager.updateDialogDayShowNum < (it.popupFrequency ?: 0)) {
                        DataStoreManager.updateDialogDayShowNum += 1
                        addPriorityDialog(dialog, 2147481647, true)
                    } else {
                        callback.invoke()
                    }
                } else {
                    // On a new day the counter restarts, counting this show.
                    DataStoreManager.updateDialogDayShowNum = 1
                    // Only the new-day branch records the time, so isToday compares against the
                    // day's first show.
                    DataStoreManager.updateDialogLastShowTime = System.currentTimeMillis()
                    addPriorityDialog(dialog, 2147481647, true)
                }
            }
        }
    }

    override fun interceptFinish(): Boolean = false

    final override fun fitsSystemWindows(): Boolean = false

    final override fun showTitleBar(): Boolean = false
}
