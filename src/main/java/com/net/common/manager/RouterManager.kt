package com.net.common.manager

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.net.common.MyApplication
import com.net.common.ad.AdManager
import com.net.common.base.MBBaseActivity
import com.xy.common.ext.debugLog
import com.net.common.ext.isNull
import com.net.common.ext.navigation
import com.net.common.ext.playRewardAd
import com.net.common.ext.withParams
import com.net.common.network.Request
import com.net.common.ui.main.MainActivity
import com.net.common.ui.web.WebActivity
import com.net.petbetu.ui.giftpack.GiftPackDialog
import com.xtheme.base.XThemeBaseDialogFragment
import com.xtheme.store.XThemeDataStoreManager
import com.xy.network.ext.request
import com.xy.xframework.dialog.list.IBaseDialog
import com.xy.xframework.extensions.openBrowser
import com.xy.xframework.lifecycle.ActivityManager
import com.hjq.toast.Toaster
import com.net.common.util.CalendarReminderUtils
import java.net.URLDecoder

object RouterManager {

    const val ROUTER_SPLASH = "/app/SplashActivity"
    const val ROUTER_SPLASH_GUIDE = "/app/SplashGuideActivity"//启动引导页
    const val ROUTER_SECOND_SPLASH_AD = "/app/SecondSplashAdActivity"//启动广告页
    const val ROUTER_MAIN = "/app/MainActivity"
    const val ROUTER_MAIN_PET_TU = "/app/MainPetTuActivity"
    const val ROUTER_DEVELOP_TOOL = "/app/DevelopToolActivity"
    const val ROUTER_WEB = "/app/WebActivity"
    const val ROUTER_WEB_DIALOG = "/app/WebDialog"
    const val ROUTER_WEB_NATIVE = "/app/WebNativeActivity"
    const val ROUTER_PET_MEASURE = "/app/PetMeasureActivity" //宠物测量页面
    const val ROUTER_PET_MEASURE_RESULT = "/app/PetMeasureResultActivity" //宠物测量结果页面
    const val ROUTER_PET_EXCEPTION = "/app/PetExceptionActivity" //宠物检测异常页面
    const val ROUTER_FEEDBACK = "/app/FeedbackActivity" //反馈页面
    const val ROUTER_CONTACT = "/app/ContactActivity" //联系页面
    const val ROUTER_DELETE_ACCOUNT = "/app/DeleteAccountActivity" //注销账号页面
    const val ROUTER_COCOS = "/app/CocosActivity"
    const val ROUTER_SETTING = "/app/SettingActivity" //设置页面
    const val ROUTER_DIALOG_GAME_REWARD = "/app/GameRewardDialog"

    const val ROUTER_DIALOG_GAME_FAIL = "/app/GameFailDialog"


    const val ROUTER_DIALOG_IMPROVE = "/app/ImproveDialog"
    const val ROUTER_LOGIN_WECHAT = "/app/LoginWechatActivity"

    const val ROUTER_DIALOG_TASK = "/app/DailyChallengeTaskDialog"//每日挑战
    const val ROUTER_DIALOG_DAILY_TASK = "/app/DailyTaskDialog"//每日任务

    const val ROUTER_TX_WAY_DIALOG = "/app/TxSelectWayDialog"
    const val ROUTER_TIXIAN_LIST = "/app/TiXianListActivity"
    const val ROUTER_ARTICLE_DETAIL = "/app/ReviewArticleDetailActivity"

    const val ROUTER_TX_RED_MAIN_DIALOG = "/app/TxRedMainDialog" //提现红包主弹窗

    const val ROUTER_ABOUT_US = "/app/AboutUsActivity"
    const val ROUTER_TEST = "/app/TestActivity"

    const val ROUTER_MINE = "/app/MineActivity" //我的页面

    const val ROUTER_MINE_DIALOG = "/app/MineDialog"

    const val ROUTER_DIALOG_PROP = "/app/PropDialog" //背包弹窗
    const val ROUTER_DIALOG_PAYMENT = "/app/PaymentDialog" //支付方式弹窗
    const val ROUTER_DIALOG_WITHDRAW_RMB = "/app/WithdrawRmbDialog"
    const val ROUTER_DIALOG_WITHDRAW_TAG = "/app/WithdrawTagDialog"
    const val ROUTER_DIALOG_WITHDRAW_TIP = "/app/WithdrawTipDialog"
    const val ROUTER_DIALOG_LEVEL = "/app/LevelDialog"

    const val ROUTER_DIALOG_LEVEL_UP = "/app/LevelUpDialog"

    const val ROUTER_DIALOG_GIFT_PACK = "/app/GiftPackDialog"

    const val ROUTER_SCHEME = "petmaster:/" //路由跳转前缀

    const val ROUTER_HOST_APP = "app"
    const val ROUTER_HOST_WEB = "web"
    const val ROUTER_HOST_ANDROID = "android"
    const val ROUTER_HOST_EVENT = "event"
    const val ROUTER_HOST_URI = "androidActionUri"
    const val EVENT_PRIZE_DIALOG = "/prizeDialog"
    const val EVENT_CALENDAR_REMINDER = "/calendarReminder"

    const val EVENT_REQUEST_GET = "/requestByGet"
    const val EVENT_REQUEST_POST = "/requestByPost"
    const val ROUTER_GAME_PLAY = "/app/GamePlayActivity"//玩游戏

    /**
     * Holds the last route string that passed the scheme check, and stays empty until the first
     * one. It is set before the host is examined, so it also keeps routes that were redirected to
     * login or that failed later.
     */
    var currentRouter: String = ""

    /**
     * The callback's first argument is success and the second is an optional payload. A missing or
     * unknown host matches no branch, so nothing happens and the callback is never invoked. For
     * dialog routes with a callback, success can be reported twice: once on ARouter arrival and
     * once when the dialog shows.
     */
    fun routerPare(routerStr: String, navCallback: ((Boolean, Any?) -> Unit)? = null) {
        debugLog("路由router = $routerStr")
        try {
            if (routerStr.isNotEmpty()) {
                // 正规Scheme推荐跳转方法
                // petmaster://<host>/path

                if (routerStr.startsWith("petmaster://")) {
                    // Recorded before parsing, so even a route that throws afterwards stays as the
                    // current one.
                    currentRouter = routerStr//上个路由
                    val uri = Uri.parse(routerStr)
                    val host = uri.host
                    when (host) {
                        ROUTER_HOST_APP -> {

                            //参数
                            val requiredLogin = uri.getQueryParameter("requiredLogin")
                            debugLog("路由router requireLogin = $requiredLogin")
                            // String.toBoolean only accepts "true", ignoring case, so
                            // requiredLogin=1 does not require login.
                            if (requiredLogin != null && requiredLogin.toBoolean()) {
                                //需要登录
                                if (!UserManager.isBindWechat) {
                                    // The whole original route is passed as nextUrl. The callback
                                    // reports true because the redirect counts as handled.
                                    ROUTER_LOGIN_WECHAT.withParams(
                                        "nextUrl",
                                        routerStr
                                    ).navigation()
                                    navCallback?.invoke(true, null)
                                    return
                                }
                            }


                            // Captured once and reused as the navigation context, as the activity
                            // finished by finishActivity, and as the host for the dialog, even if
                            // the foreground changes during navigation.
                            val activity = ActivityManager.currentActivity

                            (uri.path == "/playRewardAd").let {
                                if (it) {
                                    val adName = uri.getQueryParameter("adName")
                                    // The full route string is the receiver of playRewardAd, along
                                    // with the adName query value, which may be null.
                                    routerStr.playRewardAd(adName)
                                    navCallback?.invoke(true, null)
                                    return
                                }
                            }

                            (uri.path == "/playInsertAd").let {
                                if (it) {
                                    val adName = uri.getQueryParameter("adName")
                                    val fullscreen = uri.getQueryParameter("isFullScreen")
                                    (activity as? AppCompatActivity)?.apply {
                                        AdManager.showInsertAd(
                                            this,
                                            adName,
                                            fullscreen == "1"
                                        )
                                    }
                                    navCallback?.invoke(true, null)
                                    return
                                }
                            }
                            (uri.path == "/playInsertFullScreenAd").let {
                                if (it) {
                                    val adName = uri.getQueryParameter("adName")
                                    (activity as? AppCompatActivity)?.apply {
                                        AdManager.showInsertAd(
                                            this,
                                            adName,
                                            true
                                        )
                                    }
                                    navCallback?.invoke(true, null)
                                    return
                                }
                            }
                            (uri.path == "/refreshWebActivity").let {
                                if (it) {
                                    // Reloads inside the activity held as ActivityManager.lastTwo,
                                    // not the current one, and only if it is a WebActivity and url
                                    // is non-empty.
                                    val lastTwo = ActivityManager.lastTwo
                                    val url = uri.getQueryParameter("url")
                                    (lastTwo as? WebActivity)?.apply {
                                        if (!url.isNullOrEmpty()) {
                                            loadUrl(url)
                                        }
                                    }
                                    navCallback?.invoke(true, null)
                                    return
                                }
                            }
                            (uri.path == "/GiftPackDialog" && GiftPackDialog.isShowed).let {
                                if (it) {
                                    navCallback?.invoke(false, null)
                                    return
                                }
                            }


                            var finishActivity = false
                            var fastGoMain = false
                            var clearTop = false

                            //1. 获取postcard实例
                            val postcard = ARouter.getInstance().build("/app" + uri.path)
                            //2.处理多参数传递
                            val queries = uri.queryParameterNames //所有参数
                            // Copied into a mutable set so that extend_param is always visited.
                            // When the URI lacks it, its value comes from
                            // XThemeDataStoreManager.readCurrentActivityExtendParam().
                            val hashSet = queries.toHashSet()
                            if (!hashSet.contains("extend_param")) {
                                hashSet.add("extend_param")
                            }
                            if (!hashSet.isNullOrEmpty()) {
                                hashSet.forEach { key ->
                                    var values = uri.getQueryParameter(key)
                                    // Control flags are still passed through as extras. For
                                    // ?clearTop=1, clearTop becomes true and "1" is also added as
                                    // a string extra, because it is neither "true" nor "false".
                                    if (key == "extend_param" && values == null) {
                                        values = XThemeDataStoreManager.readCurrentActivityExtendParam()
                                    } else if (key == "fastGoMain" && values == "1") {
                                        fastGoMain = true
                                    } else if (key == "clearTop" && values == "1") {
                                        clearTop = true
                                    }

                                    // Null or blank values are skipped, so those keys add no
                                    // extra.
                                    if (!values.isNullOrBlank()) {
                                        try {
                                            // getQueryParameter has already decoded once, so this
                                            // is a second decode: "a%2520b" arrives as "a%20b" and
                                            // becomes "a b". If decoding fails, the value is kept
                                            // as it was.
                                            values = URLDecoder.decode(values)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        debugLog("路由router key = $key , values = $values")
                                        // Only lowercase "true" or "false" become boolean extras,
                                        // so "True" stays a string. finishActivity is consumed
                                        // here and never added to the postcard.
                                        if (values == "true" || values == "false") {
                                            if (key == "finishActivity") {
                                                finishActivity = values.toBoolean()
                                            } else {
                                                postcard.withBoolean(
                                                    key,
                                                    values.toBoolean()
                                                )
                                            }
                                        } else {
                                            postcard.withString(key, values)
                                        }
                                    }
                                }
                            }


                            // Finishes every tracked activity whose simple class name is not
                            // MainActivity before navigating. The activity captured earlier may
                            // then be finishing, which the check before showing a dialog takes
                            // into account.
                            if (fastGoMain) {
                                ActivityManager.finishActivityExcept(MainActivity::class.java.simpleName)
                            }

                            if (clearTop) {
                                postcard.withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }


                            //3.用Postcard.navigation()方法进行跳转
                            //for dialog
                            val dialog = if (navCallback == null)
                                // ARouter returns an instance for fragment-type routes, which is
                                // how dialog objects reach the checks below. Activity routes start
                                // directly.
                                postcard.navigation(activity) else {
                                // 跳转到达后回调
                                val navRouter = object : NavCallback() {
                                    // Success is reported only on arrival. A route that ARouter
                                    // cannot find never invokes onArrival, so no success is sent
                                    // from here.
                                    override fun onArrival(postcard: Postcard?) {
                                        navCallback.invoke(true, null)
                                    }
                                }
                                postcard.navigation(activity, navRouter)
                            }

                            // The source activity is finished after navigation starts, except when
                            // it is MainActivity.
                            if (finishActivity) {
                                if (activity !is MainActivity && activity != null) {
                                    activity.finish()
                                }
                            }

                            // A returned dialog is shown only while the captured activity is an
                            // AppCompatActivity that is neither destroyed nor finishing. Otherwise
                            // it is dropped.
                            if (activity is AppCompatActivity && !activity.isDestroyed && !activity.isFinishing) {

                                if (dialog is IBaseDialog) {
                                    val dialogLevel = uri.getQueryParameter("dialogLevel")
                                    if (dialog is XThemeBaseDialogFragment<*, *>) {
                                        // The fragment receives the same extras bundle that the
                                        // loop above filled, so decoded values and booleans match
                                        // what an activity route would receive.
                                        dialog.arguments = postcard.extras
                                    }

                                    // Registered before showing, so the callback fires on display
                                    // rather than on creation.
                                    dialog.addShowCallback { navCallback?.invoke(true, null) }

                                    // Without dialogLevel, the dialog is shown at once on the
                                    // current activity. With a level, it is queued through
                                    // addPriorityDialog on an MBBaseActivity. A non-numeric level
                                    // becomes Int.MAX_VALUE, and if the activity is not an
                                    // MBBaseActivity the dialog is not shown.
                                    if (dialogLevel.isNull()) {
                                        dialog.showDialog(ActivityManager.currentActivity as AppCompatActivity)
                                    } else {
                                        val targetActivity = if (activity is MBBaseActivity<*, *>) activity else null
                                        targetActivity?.apply {
                                            val level = dialogLevel?.toIntOrNull() ?: Int.MAX_VALUE
                                            addPriorityDialog(dialog, level, true)
                                        }
                                    }
                                }


                            }

                        }

                        ROUTER_HOST_WEB -> {
                            // The url parameter is decoded again before opening. The callback
                            // reports true whether or not an activity was available.
                            val url = uri.getQueryParameter("url")
                            ActivityManager.currentActivity?.let { activity ->
                                val url = URLDecoder.decode(url)
                                activity.openBrowser(url)
                            }
                            navCallback?.invoke(true, null)
                        }

                        // Builds a generic intent from the action and uri parameters and copies
                        // every other query parameter in as a string extra. For example,
                        // ?action=X&uri=Y&id=3 gives action X, data Y and extra id="3". Start
                        // failures are swallowed, and the callback still reports true.
                        ROUTER_HOST_URI -> {
                            try {
                                val action =
                                    uri.getQueryParameter("action")
                                val uriStr =
                                    uri.getQueryParameter("uri")
                                val intent = Intent(action)
                                if (!uriStr.isNullOrBlank()) {
                                    intent.setData(Uri.parse(uriStr))
                                }
                                //参数
                                val queries = uri.queryParameterNames //所有参数
                                if (!queries.isNullOrEmpty()) {
                                    queries.forEach { key ->
                                        if (key.isNotBlank() && key != "uri" && key != "action") {
                                            intent.putExtra(key, uri.getQueryParameter(key))
                                        }
                                    }
                                }
                                ActivityManager.currentActivity?.let { activity ->
                                    activity.startActivity(intent)
                                }

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            navCallback?.invoke(true, null)
                        }

                        ROUTER_HOST_ANDROID -> {
                            // Opens the settings screen named by action, with this package name
                            // and uid as extras. On O and above it uses the Settings constants,
                            // and on older releases it uses the literal keys.
                            val action = uri.getQueryParameter("action")
                            val intent = Intent()
                            try {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                    intent.action = action
                                    intent.putExtra(
                                        Settings.EXTRA_APP_PACKAGE,
                                        MyApplication.instance.packageName
                                    )
                                    intent.putExtra(
                                        Settings.EXTRA_CHANNEL_ID,
                                        MyApplication.instance.applicationInfo.uid
                                    )
                                } else {
                                    intent.action = action
                                    intent.putExtra(
                                        "app_package",
                                        MyApplication.instance.packageName
                                    )
                                    intent.putExtra(
                                        "app_uid",
                                        MyApplication.instance.applicationInfo.uid
                                    )
                                }
                                ActivityManager.currentActivity?.let { activity ->
                                    activity.startActivity(intent)
                                }
                            } catch (e: Exception) {
                                e.printStackTrace() // 打印异常堆栈信息
                                // The fallback reuses the same intent, so extras from the first
                                // attempt remain. If this start also throws, the outer catch
                                // reports false.
                                intent.action =
                                    "android.settings.APPLICATION_DETAILS_SETTINGS" // 作为最后的备用方案，跳转到应用详情设置
                                intent.putExtra(
                                    "package",
                                    MyApplication.instance.packageName
                                )
                                intent.data = Uri.fromParts("package", MyApplication.instance.packageName, null)
                                // 启动Activity
                                ActivityManager.currentActivity?.let { activity ->
                                    activity.startActivity(intent)
                                }
                            }
                            navCallback?.invoke(true, null)
                        }


                        // Applies the same login gate as the "app" host before an event is
                        // handled.
                        ROUTER_HOST_EVENT -> {

                            //参数
                            val requiredLogin = uri.getQueryParameter("requiredLogin")
                            debugLog("路由router requireLogin = $requiredLogin")
                            if (requiredLogin != null && requiredLogin.toBoolean()) {
                                //需要登录
                                if (!UserManager.isBindWechat) {
                                    ROUTER_LOGIN_WECHAT.withParams("nextUrl", routerStr).navigation()
                                    navCallback?.invoke(true, null)
                                    return
                                }
                            }

                            handleRouterEvent(routerStr, navCallback)
                        }

                    }

                } else {
                    debugLog("请使用正规跳转协议")

                    navCallback?.invoke(false, "路由跳转协议错误")
                }

            } else {
                debugLog("路由配置有问题：路由为空")
                navCallback?.invoke(false, "路由为空")
            }
        } catch (e: Exception) {
            // Any exception from parsing or navigation ends routing here and reports false with
            // the exception message.
            e.printStackTrace()
            navCallback?.invoke(false, e.message)

            debugLog("路由配置有问题: ${e.message}")
        }
    }


    /**
     * Re-parses the route and dispatches on its path. Early returns, such as a missing url or no
     * current FragmentActivity, and the unmatched-path toast leave the callback uninvoked.
     */
    private fun handleRouterEvent(
        routerStr: String,
        navCallback: ((Boolean, Any?) -> Unit)? = null
    ) {

        val uri = Uri.parse(routerStr)
        when (uri.path) {
            EVENT_PRIZE_DIALOG -> {
                val orderNo = uri.getQueryParameter("orderNo")
                val bonusType = uri.getQueryParameter("bonusType")
                // No loading dialog is shown. The callback receives the response's isSuccess and
                // the response object itself.
                Request.prizeDialog(orderNo, bonusType).request(
                    isShowDialog = false,
                    complete = {
                        navCallback?.invoke(it.isSuccess, it)
                    }
                )
            }


            // A missing title falls back to the application name, and the title is also the key
            // used for deletion below.
            EVENT_CALENDAR_REMINDER -> {
                //日历
                val title = uri.getQueryParameter("title") ?: AppManager.getAppName(
                    MyApplication.instance
                )
                val description = uri.getQueryParameter("description")
                // Defaults to now. startTime is read as a Long and compared in type with
                // currentTimeMillis, so milliseconds are expected; startTime=abc leaves the
                // default in place.
                var startTime = System.currentTimeMillis()
                if (!uri.getQueryParameter("startTime").isNullOrEmpty()) {
                    val queryParam = uri.getQueryParameter("startTime")
                    queryParam?.toLongOrNull()?.let {
                        startTime = it
                    }
                }
                // Without a FragmentActivity in front, the event is abandoned and the callback is
                // not called.
                val activity = ActivityManager.currentActivity as? FragmentActivity ?: return
                PermissionManager.requirePermission(
                    activity, "日历提醒"
                ) { action ->
                    if (action == true) {
                        // A deletion keyed on the title runs before every add.
                        CalendarReminderUtils.deleteCalendarEvent(
                            MyApplication.instance,
                            title
                        )
                        CalendarReminderUtils.addCalendarEvent(
                            MyApplication.instance,
                            title,
                            description,
                            startTime
                        ) { result ->
                            if (result) {
                                Toaster.show("添加日程成功")
                            }
                            // Called with the add result in both cases. A toast appears only on
                            // success.
                            navCallback?.invoke(result, "日程")
                        }
                    } else {
                        // Permission refusal is reported as failure with the refusal message.
                        navCallback?.invoke(false, "日历权限未允许")
                    }
                }
            }

            // Every parameter except url goes into the request map as a string. Errors report
            // false, success reports true with the response, and a completed but unsuccessful
            // response invokes nothing.
            EVENT_REQUEST_POST -> {
                val url = uri.getQueryParameter("url")
                if (url.isNullOrBlank()) return
                val queries = uri.queryParameterNames //所有参数
                val hashMap = HashMap<String, Any?>()
                if (!queries.isNullOrEmpty()) {
                    queries.forEach { key ->
                        if (key != "url") {
                            hashMap[key] = uri.getQueryParameter(key)
                        }
                    }
                }
                Request.postRequest<Any>(url, hashMap).request(
                    isShowDialog = true,
                    error = { navCallback?.invoke(false, it) },
                    complete = {
                        if (it.isSuccess) navCallback?.invoke(true, it)
                    }
                )
            }

            // Mirrors the POST branch, except that the map is sent with a GET request.
            EVENT_REQUEST_GET -> {
                val url = uri.getQueryParameter("url")
                if (url.isNullOrBlank()) return
                val queries = uri.queryParameterNames //所有参数
                val hashMap = HashMap<String, Any?>()
                if (!queries.isNullOrEmpty()) {
                    queries.forEach { key ->
                        if (key != "url") {
                            hashMap[key] = uri.getQueryParameter(key)
                        }
                    }
                }
                Request.getRequest<Any>(url, hashMap).request(
                    isShowDialog = true,
                    error = { navCallback?.invoke(false, it) },
                    complete = {
                        if (it.isSuccess) navCallback?.invoke(true, it)
                    }
                )
            }

            else -> {
                // Unknown event paths only show a toast naming the path, and the callback is not
                // invoked.
                Toaster.show("path:" + uri.path + " no match")
            }

        }


    }
}
