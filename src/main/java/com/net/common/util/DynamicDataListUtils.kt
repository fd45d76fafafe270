/*
 * Shows the popups carried by a dynamic-data response on a suitable activity, holding the dialog
 * queue with a placeholder animation dialog first. process picks the activity, queues a virtual
 * dialog at top priority, waits until the page is resumed and the placeholder has shown, then
 * queues the list popups and dismisses the placeholder. hasAnimationDialogWillShow is raised
 * before the placeholder is queued. onResume and onPause keep at most one of their observers per
 * lifecycle owner on a shared LiveData.
 */
package com.net.common.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.net.common.ad.SecondSplashAdActivity
import com.net.common.bean.DynamicFreshBean
import com.net.common.bean.ExtendDataBean
import com.net.common.ui.login.LoginWechatActivity
import com.net.common.ui.splash.SplashActivity
import com.xtheme.ext.withContextMain
import com.xy.common.ext.debugLog
import com.xy.common.ext.toJsonString
import com.xy.xframework.dialog.list.IBaseDialogList
import com.xy.xframework.dialog.list.XVirtualDialog
import com.xy.xframework.lifecycle.ActivityManager
import java.util.WeakHashMap
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 显示动态数据中的列表
 */
object DynamicDataListUtils {
    const val debug = true
    const val tag = "@dynamicDataList"
    internal fun log(msg: String) {
        debugLog(msg, tag)
    }

    /**
     * Raised on the main thread just before the placeholder is queued, and lowered only on the
     * timeout and destroyed paths of process.
     */
    var hasAnimationDialogWillShow = false

    private val animationRefreshLiveData = MutableLiveData<DynamicFreshBean>()
    /**
     * Weak keys let an owner that is never paused be collected; each owner maps to the observer it
     * registered so that exact observer can be removed later.
     */
    private val weekMap: WeakHashMap<LifecycleOwner,
            Observer<DynamicFreshBean>> = WeakHashMap<LifecycleOwner, Observer<DynamicFreshBean>>()

    /**
     * Does nothing when the owner registered no observer.
     */
    fun onPause(owner: LifecycleOwner) {
        weekMap[owner]?.let {
            animationRefreshLiveData.removeObserver(it)
            weekMap.remove(owner)
        }
    }

    /**
     * Removing the earlier observer first means repeated resumes never leave two observers for one
     * owner.
     */
    fun onResume(owner: LifecycleOwner, observable: Observer<DynamicFreshBean>) {
        weekMap[owner]?.let {
            weekMap.remove(owner)
            animationRefreshLiveData.removeObserver(it)
        }
        animationRefreshLiveData.observe(owner, observable)
        weekMap[owner] = observable
    }

    /**
     * 处理动态弹窗数据接口返回的列表数据
     * [mExtendDataBean] ExtendDataBean
     * [activity] 弹窗的 activity，为空时取栈顶可用的 activity
     */
    suspend fun process(mExtendDataBean: ExtendDataBean, activity: AppCompatActivity? = null) {
        log("start=${mExtendDataBean.toJsonString()}")
        //获取当前的 activity
        val act = (activity ?: ActivityManager.activityStore
            .lastOrNull {
                // Only activities that implement IBaseDialogList and are not splash, WeChat login
                // or second splash ad pages are picked, so the checks below only reject an
                // activity passed in by the caller.
                val a = it.get()
                a !is SplashActivity && a !is LoginWechatActivity && a !is SecondSplashAdActivity && a is IBaseDialogList
            }?.get()) ?: let {
            log("act is null")
            return
        }// 拿到 activity 如果activity is null ，类似于 splash 和 wechat 登录的页面
        if (act !is IBaseDialogList) {
            log("act !is IBaseDialogList(${act.javaClass.simpleName})")
            return
        }// 不是 IBaseDialogList 暂时就先不展示 ！！！
        if (act !is AppCompatActivity) {
            log("act !is AppCompatActivity(${act.javaClass.simpleName})")
            return
        }// 不是appCompatAcitvity 暂时不处理 ！！！
        //动画弹窗是否真正显示了
        var hasColdDialogShow = false
        //等待是否已经结束
        var hasProcessed = false
        // Cleared by the dismiss callback, so a show callback firing after dismissal does nothing.
        var mixDialogTimeDismiss: (() -> Unit)? = null
        // 定义一个动画弹窗代理
        val mXVirtualDialog = XVirtualDialog().apply {
            dialogUniqueId = "mXVirtualDialog:dynamic"
            currentActivity = act
            addShowCallback {
                hasColdDialogShow = true
                //等待结束之后才显示出来，立即移除
                if (hasProcessed) {
                    mixDialogTimeDismiss?.invoke()
                }
            }
            addDismissCallback {
                mixDialogTimeDismiss = null//dismiss 的时候，立即置空
            }
        }
        mixDialogTimeDismiss = {
            debugLog("anim XVirtualDialog dismiss missBlock", tag)
            mXVirtualDialog.dismissDialog()
        }
        //先添加动画弹窗
        withContextMain {
            hasAnimationDialogWillShow = true// 在 show 动画弹窗之前就设置标志位
            // Uses the highest priority, above the list popups queued below.
            act.addPriorityDialog(mXVirtualDialog, Int.MAX_VALUE, true)
        }
        // Polls every 500 ms until the page is resumed; a destroyed page breaks out to the cleanup
        // below.
        delay(300)//先等待300ms
        val timeOut = 10000L
        while (true) {
            if (act.lifecycle.currentState == Lifecycle.State.RESUMED) {
                log("wait timeout 20s")
                // Yields 0 once the placeholder has shown or the page is destroyed, and null if 10
                // 000 ms pass first.
                val time = withTimeoutOrNull(timeOut) {//最高等待10s
                    // 等待动画弹窗显示或页面销毁
                    while (!hasColdDialogShow && act.lifecycle.currentState != Lifecycle.State.DESTROYED) {
                        delay(500)
                    }
                    0
                }
                // Set before either branch so a late show callback dismisses the placeholder.
                hasProcessed = true
                // On timeout, or once the page is gone, no list popup is queued.
                if (time == null || act.lifecycle.currentState == Lifecycle.State.DESTROYED) {//超时
                    log("has timeout 20s")
                    withContextMain {
                        mXVirtualDialog.dismissDialog()
                    }
                    hasAnimationDialogWillShow = false
                    return
                }
                log("dialog miss = ${!hasColdDialogShow}")
                // Popups are queued before the placeholder is dismissed.
                withContextMain {
                    // Each entry is queued as the popup its popupCode selects.
                    showPopupDialogs(mExtendDataBean, act)
                }
                withContextMain {
                    mXVirtualDialog.dismissDialog()
                }
                log("end")
                return
            }
            delay(500)
            if (act.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                break
            }
        }
        //活动已经被销毁不再展示 ！！！
        log("act is DESTROYED")
        withContextMain {
            mXVirtualDialog.dismissDialog()
        }
        hasAnimationDialogWillShow = false
    }

    fun test(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launchWhenResumed {
        }
    }
}
