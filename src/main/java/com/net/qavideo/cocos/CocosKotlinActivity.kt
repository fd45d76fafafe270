/*
 * Hosts the Cocos game screen and passes Android lifecycle events to the game through
 * WebEventManager. Pause and resume are sent as named game calls, and any dialog shown or
 * dismissed switches the background music. An app-state observer on ActivityManager records when
 * the app goes to the background, so the next onResume can notify the game after one second. Back
 * presses ask the game first and exit only on a second press within one second. showLoading and
 * dismissLoading share one cached loading dialog whose layout depends on a type number.
 */
package com.net.qavideo.cocos

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.ned.xtheme.databinding.XthemeDialogLoading3Binding
import com.net.common.ad.AdAutoShow
import com.net.common.databinding.DialogLoading2Binding
import com.net.common.databinding.DialogLoadingBinding
import com.net.common.manager.DataStoreManager
import com.net.common.manager.WebEventManager
import com.net.common.network.Request
import com.net.common.util.TrackUtil
import com.net.petbetu.utils.showToast
import com.xy.netlog.NetLogManager
import com.xy.network.ext.request
import com.xy.track.observer.ActivityLifecycleObserver
import com.xy.xframework.dialog.list.IBaseDialog
import com.xy.xframework.dialog.list.XThemeDialogCallback
import com.xy.xframework.dialog.list.XVirtualDialog
import com.xy.xframework.lifecycle.ActivityManager
import com.xy.xframework.lifecycle.ActivityStateType
import kotlinx.coroutines.delay

@Route(path = "/app/CocosActivity")
@SuppressLint("CustomSplashScreen")
class CocosKotlinActivity : CocosActivity() {
    /**
     * Time of the last back press that showed the exit toast; 0 means no press is pending, so the
     * next press only shows the toast again.
     */
    private var backPressedTime: Long = 0
    /**
     * Set by the BACKGROUND branch of the app-state observer and cleared by the next onResume
     * before it schedules the notice, so one trip to the background gives one "backgroundLaunch"
     * call.
     */
    private var backgroundLaunch = false
    /**
     * Built in onCreate, registered in onStart and unregistered in onStop, so dialogs change the
     * music only while this activity is started.
     */
    private var dialogCallback: XThemeDialogCallback? = null
    /** Removed at onDestroy, so an activity made again leaves no observer of the last one. */
    private var appStateObserver: Observer<ActivityStateType?>? = null

    @SuppressLint("CheckResult")
    override fun onBackPressed() {
        // Back presses are handled only when curGameType is 0; for other values nothing runs, and
        // super.onBackPressed is not called in either case.
        if (WebEventManager.curGameType == 0) {
            WebEventManager.onBackPressed {
                // The game replies through this callback; any reply other than "1" goes on to the
                // two-press exit check.
                if (it != "1") {
                    // A second press within one second exits the app
                    if (System.currentTimeMillis() - backPressedTime < 1000) {
                        // Reset so that a further quick press starts a new one-second window.
                        backPressedTime = 0
                        // The SDK back handling and the app exit run inside the callback passed to
                        // the luckBagStart request.
                        Request.luckBagStart.request {
                            SDKWrapper.getInstance().onBackPressed();
                            ActivityManager.exitApp()
                        }
                    } else {
                        backPressedTime = System.currentTimeMillis()
                        this@CocosKotlinActivity.showToast("再按一次退出应用", null)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(ActivityLifecycleObserver(this@CocosKotlinActivity, getPageName()))
        dialogCallback = object : XThemeDialogCallback() {
            // 一个弹窗隐藏的时候调用，来切换背景音乐
            override fun onDialogDismiss(dialog: IBaseDialog) {
                super.onDialogDismiss(dialog)
                WebEventManager.changeBgMusic(1)
            }

            // 一个弹窗显示的时候调用，来切换背景音乐
            override fun onDialogShow(dialog: IBaseDialog) {
                super.onDialogShow(dialog)
                WebEventManager.changeBgMusic(0)
            }
        }
        TrackUtil.packageShowInfo("宠物百图主页", "HomeCocosPage", "2")
        Log.d("CocosKotlinActivity", "CocosKotlinActivity : onCreate")
        AdAutoShow.initAutoShow()
        appStateObserver = Observer {
            when (it) {
                ActivityStateType.FOREGROUND -> {
                    com.jeremyliao.liveeventbus.LiveEventBus.get<String>("giftPackDismiss")
                        .post("1")
                }

                ActivityStateType.BACKGROUND -> {
                    backgroundLaunch = true
                    // Only the request is sent; its callback does nothing.
                    Request.luckBagStart.request { }
                }

                else -> {}
            }
        }
        ActivityManager.observeForever(appStateObserver!!)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the same instance that onCreate registered; this works because it was kept in
        // appStateObserver.
        appStateObserver?.let { ActivityManager.removeObserver(it) }
    }

    override fun onPause() {
        super.onPause()
        WebEventManager.callCocosFun("gameOnPause")
    }

    override fun onResume() {
        super.onResume()
        WebEventManager.callCocosFun("gameOnResume")
        if (backgroundLaunch) {
            backgroundLaunch = false
            // launchWhenResumed suspends the block while the activity is not resumed, so if it is
            // paused when the second ends, the game call waits for the next resume.
            lifecycleScope.launchWhenResumed {
                delay(1000)
                WebEventManager.callCocosFun("backgroundLaunch")
            }
        }
        // Checked on every resume, so NetLogManager.start may be called many times; it runs only
        // when the switch value equals 1.
        if (DataStoreManager.functionSwitchBean.net_log_upload_disable_switch == 1) {
            NetLogManager.start(null)
        }
        Log.d("CocosKotlinActivity", "CocosKotlinActivity : onResume")
        // Every resume schedules its own check. After 5 seconds, if currentDialog is the
        // XVirtualDialog with id "mXVirtualDialog:dynamic", it is dismissed. Any exception is only
        // printed.
        lifecycleScope.launchWhenResumed {
            delay(5000)
            try {
                val dialog = currentDialog
                if (dialog is XVirtualDialog && dialog.dialogUniqueId == "mXVirtualDialog:dynamic") {
                    dialog.dismissDialog()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        dialogCallback?.let {
            IBaseDialog.registerDialogCallbacks(it)
        }
    }

    override fun onStop() {
        super.onStop()
        dialogCallback?.let {
            IBaseDialog.unregisterDialogCallbacks(it)
        }
    }

    private var loadingDialog: Dialog? = null
    private var loadingDialogType = 1

    /**
     * 显示加载弹窗
     */
    @Synchronized
    fun showLoading(
            showType: Int = 1,
            title: String? = "",
        isCancelable: Boolean = true,
        isCancelOutside: Boolean = false,
        onCancelListener: DialogInterface.OnCancelListener? = null
    ) {
        // Returns without creating or showing a dialog once the activity is destroyed.
        if (isDestroyed) {
            return
        }
        // A new type drops the cached dialog. For example, showLoading(2) while a type 1 dialog is
        // showing dismisses that dialog and builds a new one from DialogLoading2Binding.
        if (loadingDialogType != showType) {
            if (loadingDialog != null && loadingDialog?.isShowing == true) loadingDialog?.dismiss()
            loadingDialog = null
            loadingDialogType = showType
        }
        // If a dialog of the same type is already showing, the call returns before the new cancel
        // flags or listener are applied.
        if (loadingDialog != null && loadingDialog?.isShowing == true) {
            return
        }
        if (loadingDialog == null) {
            // All types other than 1 and 2 use the theme layout, but only type 3 passes true as
            // the last argument; type 4 gets that layout with false.
            val view: ViewDataBinding = when (loadingDialogType) {
                1 -> {
                    DialogLoadingBinding.inflate(layoutInflater)
                }
                2 -> {
                    DialogLoading2Binding.inflate(layoutInflater)
                }
                else -> {
                    XthemeDialogLoading3Binding.inflate(layoutInflater)
                }
            }
            loadingDialog =
                com.xy.xframework.dialog.loading.LoadingDialogProvider.createLoadingDialog(
                    this,
                    title,
                    view.root,
                    loadingDialogType == 3
                )
        }
        // These are set on every show, so a reused dialog takes the flags and listener of the
        // latest call.
        loadingDialog?.setCancelable(isCancelable)//是否允许弹窗手动取消
        loadingDialog?.setCanceledOnTouchOutside(isCancelOutside)//点击弹窗外部是否取消
        loadingDialog?.setOnCancelListener(onCancelListener)//取消显示的监听
        loadingDialog?.show()
    }

    /**
     * 隐藏加载弹窗
     */
    @Synchronized
    fun dismissLoading() {
        try {
            if (loadingDialog != null && loadingDialog?.isShowing == true) {
                loadingDialog?.dismiss()
            }
            // Cleared even when not showing, so the next showLoading builds a new dialog from
            // loadingDialogType.
            loadingDialog = null
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
