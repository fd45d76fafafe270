/*
 * Receives events from the game and the H5 pages and dispatches them by event id to handlers in
 * this object or in the extension files of this package. Replies go through answer: a WebActivity
 * host gets postH5, and any other host goes through the Cocos bridge. A call that needs a reply
 * from the game stores a callback in funCallBack under the called function's name, and the
 * matching answer removes and runs it. gameInfo caches the game's reported state in
 * propAdButtonType, userLevel and DataStoreManager.
 */
package com.net.common.manager

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.jeremyliao.liveeventbus.LiveEventBus
import com.ned.pay.ISimpleAuthListener
import com.ned.pay.PayManager
import com.ned.petbetu.CocosBridge
import com.net.common.ad.AdManager
import com.net.common.bean.DynamicDataBean
import com.net.common.constant.EventString
import com.net.common.ext.checkPermissions
import com.net.common.ext.getRouterParams
import com.net.common.ext.navigation
import com.net.common.ext.playRewardAd
import com.net.common.network.Request
import com.net.common.share.ShareDialog
import com.net.common.ui.login.RealNameVerifyDialog
import com.net.common.ui.web.WebActivity
import com.net.common.util.TrackUtil
import com.xtheme.ext.launchMainCatch
import com.xtheme.manager.XThemePreLoadManager
import com.xy.common.ext.toJsonString
import com.xy.network.ext.request
import com.xy.xframework.bean.AuthResult
import com.xy.xframework.bean.WebEvent
import com.xy.xframework.lifecycle.ActivityManager
import kotlinx.coroutines.GlobalScope

/**
 * The bridge of the Cocos game and the H5 pages. Events they raise (WebEvent, by [WebEvent.mEventId])
 * come in through [receiveWebData]; calls into the game go out through [callCocosFun].
 */
object WebEventManager {

    // Event names (WebEvent.mEventId) the game and the H5 pages send.
    const val EVENT_COPY = "copy"
    const val EVENT_LOG = "log"
    const val EVENT_VIBRATE = "vibrate"
    const val EVENT_PLAY_SIGN_SOUND = "playSignSound"
    const val EVENT_POINT = "point"
    const val EVENT_SHOW_MAIN_TAB = "showMainTab"
    const val EVENT_FINISH = "finish"
    const val EVENT_AUTH_LEVEL1 = "authLevel1"
    const val EVENT_AUTH_LEVEL2 = "authLevel2"
    const val EVENT_PERMISSION = "permission"
    const val EVENT_REFRESH = "refresh"
    const val EVENT_ROUTE = "route"
    const val EVENT_SHARE = "share"
    const val EVENT_PAY = "pay"
    const val EVENT_PLAY_REWARD_AD = "playRewardAd"
    const val EVENT_SHOW_INSERT_AD = "showInsertAd"
    const val EVENT_REMOVE_PRE_IMAGE = "removePreImageView"
    const val EVENT_PRIZE_DIALOG = "prizeDialog"
    const val EVENT_CHALLENGE_DIALOG = "showChallengeDialog"
    const val EVENT_PROP_DIALOG = "showPropDialog"
    const val EVENT_SHOW_DYNAMIC = "showDynamic"
    const val EVENT_BACK_PRESSED_RESULT = "backPressedResult"
    const val EVENT_GAME_INFO = "gameInfo"
    /**
     * Taken from EventString so that this event id and the bus channel in the dispatch below are
     * the same string.
     */
    const val EVENT_REWARD_RESULT_BACK = EventString.REWARD_RESULT_BACK

    /**
     * Used both as the key in funCallBack and as the function called in the game, which lets a
     * reply be matched to its request.
     */
    private const val FUN_ON_BACK_PRESSED = "onBackPressed"

    /** Answers awaited from the game, by the name of the function called; dropped after 10 s. */
    val funCallBack = HashMap<String, (String?) -> Unit>()

    /** "1": props, retries and the next level are free; any other value needs a reward ad. */
    var propAdButtonType: String? = null

    /** 0: the main game, whose back press is asked of the game; 1: a challenge ([startGamePlay]). */
    var curGameType = 0

    /**
     * Set only by gameInfo, and null until the game has reported its state.
     */
    private var userLevel: String? = null

    /**
     * Runs the handler of the event on the main thread. Unknown events are answered
     * "appNoSupport". Nothing is answered at once, so the result is null.
     */
    fun receiveWebData(webEvent: WebEvent): String? {
        // The caller gets null at once and the handler runs later as a coroutine, so handlers may
        // suspend, for example to delay or wait for a request, without blocking the caller.
        GlobalScope.launchMainCatch {
            when (webEvent.mEventId) {
                EVENT_COPY -> copyWebEventData(webEvent)
                EVENT_LOG -> logWebEventData(webEvent)
                EVENT_VIBRATE -> vibrateWebEvent(webEvent)
                EVENT_PLAY_SIGN_SOUND -> playSignSoundWebEvent(webEvent)
                EVENT_POINT -> webEvent.pointWebEvent()
                EVENT_SHOW_MAIN_TAB -> webEvent.showMainTabWebEvent()
                EVENT_FINISH -> finishCurrentActivity()
                EVENT_AUTH_LEVEL1 -> authWithLevel1(webEvent)
                EVENT_AUTH_LEVEL2 -> authWithLevel2(webEvent)
                EVENT_PERMISSION -> requestPermission(webEvent)
                EVENT_REFRESH -> webEvent.refreshWebEvent()
                EVENT_ROUTE -> webEvent.routeWebEvent()
                EVENT_SHARE -> shareWebEvent(webEvent)
                EVENT_PAY -> payWebEvent(webEvent)
                EVENT_PLAY_REWARD_AD -> playRewardAdFromWeb(webEvent)
                EVENT_SHOW_INSERT_AD -> showInsertAdWebEvent(webEvent)
                EVENT_REMOVE_PRE_IMAGE -> removePreImageWebEvent(webEvent)
                EVENT_PRIZE_DIALOG -> prizeDialogWebEvent(webEvent)
                EVENT_CHALLENGE_DIALOG -> {
                    // With null mData the safe calls fall back to empty strings and a null type,
                    // which shows nothing. For example, {"dialogType":"3","content":"x"} shows the
                    // tips dialog with content x and reward "".
                    val data = JSON.parseObject(webEvent.mData)
                    showChallengeDialog(
                        data?.getString("dialogType"),
                        data?.getString("reward") ?: "",
                        data?.getString("content") ?: ""
                    )
                }
                EVENT_PROP_DIALOG -> {
                    // num stays a string for showPropDialog to parse, so a missing num ("") ends
                    // in the fail dialog.
                    val data = JSON.parseObject(webEvent.mData)
                    showPropDialog(
                        data?.getString("num") ?: "",
                        data?.getString("type") ?: "",
                        data?.getString("failTip") ?: "",
                        data?.getString("failBtnType") ?: ""
                    )
                }
                EVENT_SHOW_DYNAMIC -> showDynamicWebEvent(webEvent)
                EVENT_BACK_PRESSED_RESULT -> handleBackPressedResult(webEvent)
                EVENT_GAME_INFO -> gameInfo(webEvent)
                // The event is re-posted unchanged on the channel named like its id, for any
                // observer of that channel.
                EVENT_REWARD_RESULT_BACK -> LiveEventBus.get<WebEvent>(EVENT_REWARD_RESULT_BACK).post(webEvent)
                else -> answerAppNoSupport(webEvent)
            }
        }
        return null
    }

    /** Calls the game's JS function [funName] with [data] (usually JSON). */
    fun callCocosFun(funName: String, data: String? = null) {
        CocosBridge.callCocosByNative(funName, data)
    }

    /** Answers the page or the game that raised [webEvent]. */
    private fun answer(webEvent: WebEvent, funName: String, data: String) {
        val webActivity = webEvent.webActivity
        if (webActivity is WebActivity) {
            // toJSONString quotes and escapes data, so the page evaluates a call with a string
            // argument; data 1 gives authResult("1").
            webActivity.postH5("$funName(${JSON.toJSONString(data)})")
        } else {
            callCocosFun(funName, data)
        }
    }

    /** A native popup or animation the game waits for has ended. */
    fun notifyCocosDynamicEnd(bean: DynamicDataBean? = null, propType: Int? = null) {
        // This overload calls the same game function as the one below; the game can tell them
        // apart only by the keys in the JSON.
        val map = HashMap<String, Any?>()
        map["popupCode"] = bean?.popupCode
        map["popupUniqueId"] = bean?.popupUniqueId
        map["propType"] = propType
        callCocosFun("dynamicEnd", map.toJsonString())
    }

    /** [type]: 3 fail dialog closed, 5 challenge start, 6 challenge over, 7 challenge retry. */
    fun notifyCocosDynamicEnd(type: Int) {
        val map = HashMap<String, Any?>()
        map["type"] = type
        callCocosFun("dynamicEnd", map.toJsonString())
    }

    /** Hands one server popup (its raw JSON) to the game, which shows the reward itself. */
    fun notifyCocosRewardResult(jsonData: JSONObject?) {
        callCocosFun("dynamicRewardResult", jsonData?.toJSONString())
    }

    fun refreshCocosUser() {
        callCocosFun("refreshUser")
    }

    /**
     * The stored level is turned into a string, so the result is never null despite the nullable
     * type.
     */
    fun getGameLevel(): String? = DataStoreManager.gameLevel.toString()

    fun getUserLevel(): String? = userLevel

    /** Enters challenge mode. */
    fun startGamePlay() {
        // Nothing in this object sets curGameType back to 0.
        curGameType = 1
        callCocosFun("startGamePlay")
    }

    /** [type]: 1 retain, 3 tips, 5 guide dialog; [action]: the button chosen. */
    fun dismissGameDialog(type: Int, action: Int = 0) {
        val map = HashMap<String, Any?>()
        map["type"] = type
        map["action"] = action
        callCocosFun("dismissGameDialog", map.toJsonString())
    }

    /** The user changed the local switches (barrage, music, sound). */
    fun userManualChange() {
        val map = HashMap<String, Any?>()
        map["localFlagDm"] = DataStoreManager.localFlagDm
        map["localFlagMusic"] = DataStoreManager.localFlagMusic
        map["localFlagVoice"] = DataStoreManager.localFlagVoice
        callCocosFun("userManualChange", map.toJsonString())
    }

    /** [state]: 0 a dialog shows, 1 a dialog closed. */
    fun changeBgMusic(state: Int) {
        callCocosFun("changeBgMusic", state.toString())
    }

    /** Asks the game whether it handles the back press; [callback] gets its answer ("1": handled). */
    fun onBackPressed(callback: (String?) -> Unit) {
        // The callback is stored before the call, so an answer that arrives at once still finds
        // it. A second call before any answer replaces the first callback, which then never runs.
        funCallBack[FUN_ON_BACK_PRESSED] = callback
        callCocosFun(FUN_ON_BACK_PRESSED)
        GlobalScope.launchMainCatch {
            removeCallbackAfterDelay(FUN_ON_BACK_PRESSED)
        }
    }

    fun onBackPressedResult(webEvent: WebEvent) {
        // remove returns the callback only once, so a second answer, or one that comes after the
        // callback was dropped, runs nothing.
        funCallBack.remove(FUN_ON_BACK_PRESSED)?.invoke(webEvent.mData)
    }

    /**
     * WeChat sign-in asked by a page: [level] 1 binds WeChat, 2 also asks for the real-name check.
     * Answers "authResult" with "1" or "0".
     */
    fun auth(webEvent: WebEvent, level: Int) {
        // Without a FragmentActivity host the request ends here and no authResult is sent.
        val activity = webEvent.webActivity as? FragmentActivity ?: return
        PayManager.startWxSimpleAuth("YOUR_WECHAT_APP_ID", webEvent.mData ?: "", object : ISimpleAuthListener {
            override fun authCancel(result: AuthResult) {
                TrackUtil.authFail(result)
                answer(webEvent, "authResult", "0")
            }

            override fun authFail(result: AuthResult) {
                TrackUtil.authFail(result)
                answer(webEvent, "authResult", "0")
            }

            override fun authSuccess(result: AuthResult) {
                // The decision waits for requestUserInfo, so it reads the user as fetched after
                // sign-in.
                UserManager.requestUserInfo { user ->
                    if (level == 2 && UserManager.isBindWechat && user?.realNameCertFlag != 1) {
                        // Here the answer comes only through the verify callback. For example,
                        // level 2, a bound account and realNameCertFlag 0 show the dialog first,
                        // then answer "1".
                        RealNameVerifyDialog().verifyCallBack {
                            answer(webEvent, "authResult", "1")
                        }.show(activity)
                    } else {
                        // A sign-in that left the account unbound still answers "0".
                        answer(webEvent, "authResult", if (UserManager.isBindWechat) "1" else "0")
                    }
                }
            }
        })
    }

    /** Payment asked by a page ([WebEvent.mData]: the order). Answers "payResult" with "1" or "0". */
    fun pay(webEvent: WebEvent) {
        // The top activity is used when the event has no host; with neither, nothing is paid or
        // answered.
        val activity = webEvent.webActivity ?: ActivityManager.currentActivity ?: return
        PayManager.pay(activity, webEvent.mData) { isPaid, _ ->
            if (isPaid) postPaySuccessEvent()
            // On success, the success event is posted before the answer goes out.
            answer(webEvent, "payResult", if (isPaid) "1" else "0")
        }
    }

    /** [WebEvent.mData]: a reward-ad route (`/app/playRewardAd?bizParams=…&adName=…`). */
    fun playRewardAd(webEvent: WebEvent) {
        // mData is the route to play, and its adName query value names the ad; adName=x gives x.
        webEvent.mData.playRewardAd(webEvent.mData?.getRouterParams("adName"), PlayRewardAdCallback)
    }

    /** [WebEvent.mData]: the ad name. */
    fun showInsertAd(webEvent: WebEvent) {
        val activity = (webEvent.webActivity ?: ActivityManager.currentActivity) as? AppCompatActivity ?: return
        // ShowInsertAdResult serves as both the result callback and the show listener.
        AdManager.showInsertAd(activity, webEvent.mData, callback = ShowInsertAdResult, adShow = ShowInsertAdResult)
    }

    /** [WebEvent.mData]: `{orderNo, bonusType}`; the popups come back with the response. */
    fun prizeDialog(webEvent: WebEvent) {
        val data = JSON.parseObject(webEvent.mData)
        // Missing fields are passed as null, and the empty block adds no response handling here.
        Request.prizeDialog(data?.getString("orderNo"), data?.getString("bonusType")).request { }
    }

    /** [WebEvent.mData]: `{shareUrl, shareType, shareTitle, shareDesc}` (types as in ShareDialog). */
    fun share(webEvent: WebEvent) {
        // Null data ends here without a dialog; a missing shareType falls back to an image share.
        val data = JSON.parseObject(webEvent.mData) ?: return
        ShareDialog.newInstance(
            data.getString("shareUrl"),
            data.getInteger("shareType") ?: ShareDialog.SHARE_TYPE_IMAGE,
            data.getString("shareTitle"),
            data.getString("shareDesc")
        ).show()
    }

    /** [WebEvent.mData]: `{type: "show"|"click", itemCode, itemAttr: {…}}`. */
    fun handlePoint(webEvent: WebEvent) {
        val data = JSON.parseObject(webEvent.mData) ?: return
        // An event without an itemCode records nothing.
        val itemCode = data.getString("itemCode") ?: return
        val itemAttr: Map<String, Any?> = data.getJSONObject("itemAttr") ?: emptyMap()
        // Only "show" is tracked as a show; any other type, including none, is tracked as a click.
        if (data.getString("type") == "show") {
            TrackUtil.itemShow(itemCode, itemAttr)
        } else {
            TrackUtil.itemClick(itemCode, itemAttr)
        }
    }

    /** [WebEvent.mData]: "userInfo", "globalConfig", or anything else for the web task tab. */
    fun refreshData(webEvent: WebEvent) {
        when (webEvent.mData) {
            // A null mData falls to the else branch and posts null on the refresh channel.
            EventString.USER_INFO -> UserManager.requestUserInfo()
            "globalConfig" -> XThemePreLoadManager.requestGlobalConfig()
            else -> LiveEventBus.get(EventString.REFRESH_WEB_TASK_TAB, String::class.java).post(webEvent.mData)
        }
    }

    /** [WebEvent.mData]: a route string. */
    fun handleRouter(webEvent: WebEvent) {
        webEvent.mData?.navigation()
    }

    /** [WebEvent.mData]: a JSON array of permission names; asked 2 s later. */
    private suspend fun requestPermission(webEvent: WebEvent) {
        val activity = webEvent.webActivity as? FragmentActivity ?: return
        // Null data means no request. The list is passed whole, including permissions already
        // granted.
        val permissions = JSON.parseArray(webEvent.mData, String::class.java) ?: return
        // The system dialog shows only for permissions not granted yet.
        val permissionShow = permissions.checkPermissions(activity).isNotEmpty()
        // The missing-permission check is made now, before the delayed request.
        requestPermissionWithDelay(activity, permissions, permissionShow)
    }

    /** The game's state ([WebEvent.mData]: GameInfoBean JSON): ad button type, levels, shortcuts. */
    private fun gameInfo(webEvent: WebEvent) {
        // Missing data returns early and leaves the previous state untouched.
        val info = JSON.parseObject(webEvent.mData, GameInfoTypeReference()) ?: return
        val user = info.gameBaseUserDataVo ?: return
        // propAdButtonType is overwritten even with null, but gameLevel changes only when nowVal
        // is an integer; "12" sets 12, while "abc" keeps the old level.
        propAdButtonType = user.gameBaseUBarrierDataVo?.propAdButtonType
        user.gameBaseUBarrierDataVo?.nowVal?.toIntOrNull()?.let { DataStoreManager.gameLevel = it }
        userLevel = user.gameBaseULevelDataVo?.nowVal
        // The stored shortcut list is replaced only when the game sends a list; an absent list
        // keeps the old one.
        user.retainDataVoList?.let { DataStoreManager.shortcutList = it }
    }
}
