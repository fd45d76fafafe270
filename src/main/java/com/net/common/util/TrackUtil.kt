/*
 * Turns app actions into analytics events: most public methods fill an AMSecondLevel or a map with
 * event-specific attributes and hand it to itemClick or itemShow. Those wrap the attributes in an
 * AMFirstLevel whose page name and code getFirstLevel takes from the foreground activity or
 * fragment. Each payload is serialized with fastjson, parsed back into an org.json JSONObject and
 * posted through TrackManager. A few events skip the wrapper and send flat maps, and the timing
 * and exception events go to AnalysisManager instead. The object also keeps shared attribution
 * state, and every write to event_source, resource_id or resource_name pushes all three to
 * NedBaseInfoConfig.
 */
package com.net.common.util

import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.alibaba.fastjson.JSON
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.ned.xadv4.bean.AdTrackInfoBean
import com.net.common.bean.AMFirstLevel
import com.net.common.bean.AMSecondLevel
import com.net.common.ext.getRouterParams
import com.net.common.manager.WebEventManager
import com.net.common.ui.main.MainActivity
import com.xy.analytics.sdk.AnalysisManager
import com.xy.analytics.sdk.extension.NedBaseInfoConfig
import com.xy.common.ext.debugLog
import com.xy.track.TrackManager
import com.xy.track.ui.IActivityPoint
import com.xy.track.ui.IFragmentPoint
import com.xy.xframework.bean.AuthResult
import com.xy.xframework.bean.AuthState
import com.xy.xframework.lifecycle.ActivityManager

import org.json.JSONObject

object TrackUtil {
    /**
     * Attribution source shared with later events through NedBaseInfoConfig; the setter may store
     * something other than what was assigned.
     */
    var event_source: String? = null
        set(value) {
            // only push sources or the main page keep the source, anything else clears it
            val currentActivity = ActivityManager.currentActivity
            // Example: assigning "banner" while a detail screen is in front stores "", but the
            // same assignment with MainActivity in front stores "banner". Assigning null off the
            // main page also stores "", while on it null is stored.
            field = if (value == "push" || value == "eckpy" || currentActivity is MainActivity) {
                value
            } else {
                ""
            }
            // Reads resource_id and resource_name as they are now, so the config receives the
            // latest triple; the two setters below do the same with their own new value.
            NedBaseInfoConfig.getInstance().updateResource(field, resource_id, resource_name)
        }
    var resource_id: String? = null
        set(value) {
            field = value
            // Passes the stored event_source, which may already differ from what a caller assigned
            // to it.
            NedBaseInfoConfig.getInstance().updateResource(event_source, value, resource_name)
        }
    var resource_name: String? = null
        set(value) {
            field = value
            NedBaseInfoConfig.getInstance().updateResource(event_source, resource_id, value)
        }
    var item_id: String? = null
    var skits_id: String? = null
    var skits_name: String? = null
    var skits_source: String? = null
    var part_no: String? = null

    fun adClick(
        gameLevel: String? = null,//关卡
        advSpace: String? = null,//广告位点
        adName: String? = null,//广告名字
        adType: String? = null,//广告类型
        advertisingId: String? = null,//广告id
        showNum: String? = null,
        customdata: String? = null,//广告扩展字段
        ecpmInfo: MediationAdEcpmInfo? = null
    ) {
        // Reports an ad click as an item_click event with item code advertising_click. With no
        // ecpmInfo, every platform, experiment, bidding, error, slot and ecpm field stays null.
        val advertisingSp = AMSecondLevel()
        advertisingSp.advertising_space = advSpace
        advertisingSp.advertising_name = adName
        advertisingSp.advertising_id = advertisingId
        advertisingSp.advertising_type = adType
        advertisingSp.customdata = customdata
        advertisingSp.show_num = showNum
        advertisingSp.advertising_platform_name = ecpmInfo?.sdkName
        //gm_abtest 	String 分层实验-开放数据
        advertisingSp.gm_abtest = ecpmInfo?.abTestId
        //  segment_id 	String 分组实验
        advertisingSp.segment_id = ecpmInfo?.segmentId
        // reqBiddingType is turned into its string form; a null ecpmInfo or type leaves
        // bidding_type null.
        advertisingSp.bidding_type = ecpmInfo?.reqBiddingType?.toString()
        advertisingSp.errormsg = ecpmInfo?.errorMsg
        advertisingSp.code_bits = ecpmInfo?.slotId
        advertisingSp.ecpm = ecpmInfo?.ecpm
        // Falls back to WebEventManager's current level only when gameLevel is null, so an empty
        // string passed in is kept as given.
        advertisingSp.game_level = gameLevel ?: WebEventManager.getGameLevel()
        itemClick("advertising_click", advertisingSp)
    }

    /**
     * 广告填充
     */
    fun adFillingEvent(adTrackInfoBean: AdTrackInfoBean? = null, pageName: String? = null, pageCode: String? = null) {
        // With a null bean the event still goes out, with an empty attribute block. Unlike
        // itemShow, the event name is advertising_fill itself, and the caller's page name and code
        // take part in page resolution.
        val secondLevel = AMSecondLevel()
        if (adTrackInfoBean != null) {
            secondLevel.advertising_space = adTrackInfoBean.advertisingSpace
            secondLevel.advertising_name = adTrackInfoBean.advertisingName
            secondLevel.advertising_type = adTrackInfoBean.advertisingType
            secondLevel.advertising_platform_name = adTrackInfoBean.advertisingPlatformName
            secondLevel.code_bits = adTrackInfoBean.codeBits
            secondLevel.ad_status = adTrackInfoBean.adStatus
            secondLevel.fail_code = adTrackInfoBean.failCode
            secondLevel.fail_reason = adTrackInfoBean.failReason
            secondLevel.ecpm = adTrackInfoBean.adEcpmInfo?.ecpm
        }
        // The caller's page name and code are used only if getFirstLevel does not replace them;
        // see the fallbacks there.
        val firstLevel = getFirstLevel("advertising_fill", pageName, pageCode)
        firstLevel.item_attr = secondLevel
        // Serialized by fastjson and re-parsed into an org.json JSONObject, the form
        // TrackManager.post is given throughout this object.
        TrackManager.post("advertising_fill", JSONObject(JSON.toJSONString(firstLevel)))
    }

    /**
     * 广告请求
     */
    fun adRequestEvent(adTrackInfoBean: AdTrackInfoBean? = null, pageName: String? = null, pageCode: String? = null) {
        // Same mapping as adFillingEvent, posted as advertising_apply. A change to the copied
        // field list has to be made in all three of these methods to keep the events alike.
        val secondLevel = AMSecondLevel()
        if (adTrackInfoBean != null) {
            secondLevel.advertising_space = adTrackInfoBean.advertisingSpace
            secondLevel.advertising_name = adTrackInfoBean.advertisingName
            secondLevel.advertising_type = adTrackInfoBean.advertisingType
            secondLevel.advertising_platform_name = adTrackInfoBean.advertisingPlatformName
            secondLevel.code_bits = adTrackInfoBean.codeBits
            secondLevel.ad_status = adTrackInfoBean.adStatus
            secondLevel.fail_code = adTrackInfoBean.failCode
            secondLevel.fail_reason = adTrackInfoBean.failReason
            secondLevel.ecpm = adTrackInfoBean.adEcpmInfo?.ecpm
        }
        val firstLevel = getFirstLevel("advertising_apply", pageName, pageCode)
        firstLevel.item_attr = secondLevel
        TrackManager.post("advertising_apply", JSONObject(JSON.toJSONString(firstLevel)))
    }

    /**
     * 广告失败
     */
    fun adFailedEvent(adTrackInfoBean: AdTrackInfoBean? = null, pageName: String? = null, pageCode: String? = null) {
        // Same mapping again, posted as advertising_fail. fail_code and fail_reason are copied
        // from the bean as they are, without checking ad_status.
        val secondLevel = AMSecondLevel()
        if (adTrackInfoBean != null) {
            secondLevel.advertising_space = adTrackInfoBean.advertisingSpace
            secondLevel.advertising_name = adTrackInfoBean.advertisingName
            secondLevel.advertising_type = adTrackInfoBean.advertisingType
            secondLevel.advertising_platform_name = adTrackInfoBean.advertisingPlatformName
            secondLevel.code_bits = adTrackInfoBean.codeBits
            secondLevel.ad_status = adTrackInfoBean.adStatus
            secondLevel.fail_code = adTrackInfoBean.failCode
            secondLevel.fail_reason = adTrackInfoBean.failReason
            secondLevel.ecpm = adTrackInfoBean.adEcpmInfo?.ecpm
        }
        val firstLevel = getFirstLevel("advertising_fail", pageName, pageCode)
        firstLevel.item_attr = secondLevel
        TrackManager.post("advertising_fail", JSONObject(JSON.toJSONString(firstLevel)))
    }

    /**
     * Posts advertising_watch with only space, type and code bits. The empty item code makes
     * item_code "", and the page info comes only from the foreground screen.
     */
    fun adPlayFinish(
        advSpace: String?,//广告位点
        adType: String?,//广告类型
        codeBits: String?,//代码码位
        skitsId: String? = null,
        skitsName: String? = null,
        partNo: String? = null
    ) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.advertising_space = advSpace
        advertisingSp.advertising_type = adType
        advertisingSp.code_bits = codeBits
        val firstLevel = getFirstLevel("")
        firstLevel.item_attr = advertisingSp
        TrackManager.post("advertising_watch", JSONObject(JSON.toJSONString(firstLevel)))
    }

    /**
     * Posts traffic_request with the same minimal attribute set as adPlayFinish.
     */
    fun adRequest(advSpace: String?, adType: String?) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.advertising_space = advSpace
        advertisingSp.advertising_type = adType
        val firstLevel = getFirstLevel("")
        firstLevel.item_attr = advertisingSp
        TrackManager.post("traffic_request", JSONObject(JSON.toJSONString(firstLevel)))
    }

    /**
     * Counterpart of adRequest, posted as traffic_return.
     */
    fun adReturn(advSpace: String?, adType: String?) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.advertising_space = advSpace
        advertisingSp.advertising_type = adType
        val firstLevel = getFirstLevel("")
        firstLevel.item_attr = advertisingSp
        TrackManager.post("traffic_return", JSONObject(JSON.toJSONString(firstLevel)))
    }

    fun adShow(
        gameLevel: String? = null,//关卡
        advSpace: String? = null,//广告位点
        adName: String? = null,//广告名字
        adType: String? = null,//广告类型
        advertisingId: String? = null,//广告id
        showNum: String? = null,
        customdata: String? = null,//广告扩展字段
        ecpmInfo: MediationAdEcpmInfo? = null
    ) {
        // Same field mapping and game_level fallback as adClick, but routed through itemShow, so
        // it goes out as item_show with item code advertising_show.
        val advertisingSp = AMSecondLevel()
        advertisingSp.advertising_space = advSpace
        advertisingSp.advertising_name = adName
        advertisingSp.advertising_id = advertisingId
        advertisingSp.advertising_type = adType
        advertisingSp.customdata = customdata
        advertisingSp.show_num = showNum
        advertisingSp.advertising_platform_name = ecpmInfo?.sdkName
        //gm_abtest 	String 分层实验-开放数据
        advertisingSp.gm_abtest = ecpmInfo?.abTestId
        //  segment_id 	String 分组实验
        advertisingSp.segment_id = ecpmInfo?.segmentId
        advertisingSp.bidding_type = ecpmInfo?.reqBiddingType?.toString()
        advertisingSp.errormsg = ecpmInfo?.errorMsg
        advertisingSp.code_bits = ecpmInfo?.slotId
        advertisingSp.ecpm = ecpmInfo?.ecpm
        advertisingSp.game_level = gameLevel ?: WebEventManager.getGameLevel()
        itemShow("advertising_show", advertisingSp)
    }

    fun agreementShow(type: String?) {
        // The ad bean is reused for non-ad events: only agreement_type is set, and it is posted as
        // item_show with code agreement_detail.
        val advertisingSp = AMSecondLevel()
        advertisingSp.agreement_type = type
        itemShow("agreement_detail", advertisingSp)
    }

    fun appError(
        showType: String?,
        apiUrl: String? = null,
        parameterData: String? = null,
        errorData: String? = null
    ) {
        // Reports an app abnormality as item_show app_abnormal, carrying the failing URL, the
        // request parameters and the error body.
        val advertisingSp = AMSecondLevel()
        advertisingSp.show_type = showType
        advertisingSp.url = apiUrl
        advertisingSp.parameter_data = parameterData
        advertisingSp.error_data = errorData
        itemShow("app_abnormal", advertisingSp)
    }

    private fun authBindFail(bindSource: String? = null, bindType: String? = null, reason: String? = null) {
        // Posts binding_fail as a flat map with no page fields, unlike the item events.
        val fileMap = mutableMapOf<String, Any?>()
        fileMap["bind_source"] = bindSource
        fileMap["bind_type"] = bindType
        fileMap["reason"] = reason
        TrackManager.post("binding_fail", JSONObject(JSON.toJSONString(fileMap)))
        debugLog("TrackUtil authFail 上报", "authFail")
    }

    fun authFail(authResult: AuthResult) {
        // Only cancelled or failed authorizations are reported; success and other states do
        // nothing. Any exception inside is caught and dropped, so reporting never throws back into
        // the auth flow.
        try {
            if (authResult.authState == AuthState.AUTH_CANCEL || authResult.authState == AuthState.AUTH_FAIL) {
                debugLog("TrackUtil authState = ${authResult.authState}", "authFail")
                val trackData = authResult.trackData
                // Without trackData there is no bind source, so nothing is posted.
                if (trackData.isNullOrEmpty()) {
                    return
                }
                // Maps authType "1" to bind_type "2", and every other value, null included, to
                // "1".
                val type = if (authResult.authType == "1") "2" else "1"
                // A cancellation is reported with a fixed reason text; a failure carries the auth
                // message, which may be null.
                if (authResult.authState == AuthState.AUTH_CANCEL) {
                    authBindFail(authResult.trackData, type, "主动取消")
                } else {
                    authBindFail(authResult.trackData, type, authResult.authMsg)
                }
            }
        } catch (e: Exception) {

        }
    }

    fun challengeContinueClick(type: String? = null) {
        // Click on the money_lack item; choice_type records which option was picked.
        val advertisingSp = AMSecondLevel()
        advertisingSp.choice_type = type
        itemClick("money_lack", advertisingSp)
    }

    fun challengeContinueShow() {
        // Show and click events here share one item code and differ only in the event name,
        // item_show versus item_click.
        val advertisingSp = AMSecondLevel()
        itemShow("money_lack", advertisingSp)
    }

    fun challengeFailClick(type: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.choice_type = type
        itemClick("challenge_result", advertisingSp)
    }

    fun challengeFailShow() {
        val advertisingSp = AMSecondLevel()
        itemShow("challenge_result", advertisingSp)
    }

    fun challengeGuide(order: Int) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.guide_order = order
        itemShow("guide", advertisingSp)
    }

    fun challengeNewClick(clickCode: String? = null) {
        val advertisingSp = AMSecondLevel()
        // game_level is read from WebEventManager at call time, so it is the level current when
        // the click is reported.
        advertisingSp.game_level = WebEventManager.getGameLevel()
        advertisingSp.click_code = clickCode
        itemClick("challenge_click", advertisingSp)
    }

    fun challengeNewShow() {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemShow("challenge_show", advertisingSp)
    }

    fun challengeRetentionClick(type: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.choice_type = type
        itemClick("retention_click", advertisingSp)
    }

    fun challengeRetentionShow() {
        val advertisingSp = AMSecondLevel()
        itemShow("retention_show", advertisingSp)
    }

    fun challengeUnlock() {
        // Uses trackPost, so under event challenge_unlock the payload holds only page, page_code
        // and page_password.
        trackPost("challenge_unlock")
    }

    fun challengeWelfareClick(type: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.choice_type = type
        itemClick("challenge_reward", advertisingSp)
    }

    fun challengeWelfareShow() {
        val advertisingSp = AMSecondLevel()
        itemShow("challenge_reward", advertisingSp)
    }

    fun cleanEventSource() {
        // Each null assignment runs its setter and pushes to NedBaseInfoConfig, three pushes in
        // all. event_source may end as "" instead of null when MainActivity is not in front.
        event_source = null
        resource_id = null
        resource_name = null
        // The last push forces empty strings into the config, whatever the setters stored.
        NedBaseInfoConfig.getInstance().updateResource("", "", "")
    }

    fun clockClick(pushName: String? = null, clickCode: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.push_name = pushName
        advertisingSp.click_code = clickCode
        itemClick("clock_click", advertisingSp)
    }

    fun clockShow(pushName: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.push_name = pushName
        itemShow("clock_show", advertisingSp)
    }

    fun crossClick(clickCode: String?) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.click_code = clickCode
        // Posted as level_click together with the current game level.
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemClick("level_click", advertisingSp)
    }

    fun dailyClick(type: String?) {
        val advertisingSp = AMSecondLevel()
        // Stored in the bean's peimission_type field, which positionClick uses as well.
        advertisingSp.peimission_type = type
        itemClick("daily_click", advertisingSp)
    }

    fun deathClick(popName: String? = null, type: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.pop_name = popName
        // The death popup click sends the popup name, the current level and the choice together.
        advertisingSp.game_level = WebEventManager.getGameLevel()
        advertisingSp.choice_type = type
        itemClick("death_click", advertisingSp)
    }

    fun deathShow(popName: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.pop_name = popName
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemShow("death_show", advertisingSp)
    }

    fun failClick() {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemClick("fail_click", advertisingSp)
    }

    fun failShow() {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemShow("fail_show", advertisingSp)
    }

    fun gamePlayClick(clickCode: String?) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.click_code = clickCode
        itemClick("challenge_start_click", advertisingSp)
    }

    fun gamePlayShow(showSource: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.show_source = showSource
        // Item code chaitivity_show is paired with challenge_start_click in gamePlayClick; the two
        // events do not share a code.
        itemShow("chaitivity_show", advertisingSp)
    }

    fun giftPackClick(type: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.choice_type = type
        itemClick("adventure_click", advertisingSp)
    }

    fun giftPackShow(popName: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.pop_name = popName
        itemShow("adventure_show", advertisingSp)
    }

    fun guideShow(order: Int, name: String) {
        val advertisingSp = AMSecondLevel()
        // guide_show carries both order and name, while challengeGuide sends only the order under
        // item code guide.
        advertisingSp.guide_order = order
        advertisingSp.guide_name = name
        itemShow("guide_show", advertisingSp)
    }

    fun itemClick(itemCode: String, secondLevel: AMSecondLevel) {
        // Main click path: getFirstLevel gets no explicit page here, so the page info comes from
        // the foreground screen. fastjson's default output omits null fields, so attributes left
        // unset do not appear in the payload.
        val firstLevel = getFirstLevel(itemCode)
        firstLevel.item_attr = secondLevel
        Log.d("item_click", firstLevel.toString())
        TrackManager.post("item_click", JSONObject(JSON.toJSONString(firstLevel)))
    }

    fun itemClick(itemCode: String, itemAttr: Map<String, Any?>) {
        val firstLevel = getFirstLevel(itemCode)
        // Map variant for free-form attributes. It copies the resolved page fields into a plain
        // map, writes item_code and nests the caller's map as item_attr, the same layout as the
        // bean; no debug log is written.
        val map = mutableMapOf<String, Any?>()
        map["page"] = firstLevel.page
        map["page_code"] = firstLevel.page_code
        // getFirstLevel never sets page_password, so this copies whatever AMFirstLevel holds by
        // default.
        map["page_password"] = firstLevel.page_password
        map["item_code"] = itemCode
        map["item_attr"] = itemAttr
        TrackManager.post("item_click", JSONObject(JSON.toJSONString(map)))
    }

    fun itemShow(itemCode: String, secondLevel: AMSecondLevel) {
        // Show counterpart of itemClick, posted under item_show.
        val firstLevel = getFirstLevel(itemCode)
        firstLevel.item_attr = secondLevel
        Log.d("item_show", firstLevel.toString())
        TrackManager.post("item_show", JSONObject(JSON.toJSONString(firstLevel)))
    }

    fun itemShow(itemCode: String, itemAttr: Map<String, Any?>) {
        val firstLevel = getFirstLevel(itemCode)
        // Map variant of itemShow, with the same layout as the map version of itemClick.
        val map = mutableMapOf<String, Any?>()
        map["page"] = firstLevel.page
        map["page_code"] = firstLevel.page_code
        map["page_password"] = firstLevel.page_password
        map["item_code"] = itemCode
        map["item_attr"] = itemAttr
        TrackManager.post("item_show", JSONObject(JSON.toJSONString(map)))
    }

    fun levelShow() {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemShow("level_show", advertisingSp)
    }

    fun levelTaskClick(taskName: String? = null, taskState: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        advertisingSp.task_name = taskName
        advertisingSp.task_state = taskState
        itemClick("user_task_click", advertisingSp)
    }

    fun loginAgreementDialogClick(clickCode: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.click_code = clickCode
        itemClick("agreement_click", advertisingSp)
    }

    fun loginAgreementDialogShow() {
        val advertisingSp = AMSecondLevel()
        itemShow("agreement_show", advertisingSp)
    }

    fun loginClick(checked: String?) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.check_or_not = checked
        itemClick("login_click", advertisingSp)
    }

    fun loginFail(loginType: String? = null, failReason: String? = null) {
        // Built directly with org.json and with no page info. org.json's put removes the key when
        // given null, so a missing type or reason is left out rather than sent as null.
        TrackManager.post("login_fail", JSONObject().apply {
            put("login_type", loginType)
            put("fail_reason", failReason)
        })
    }

    fun loginPushClick(clickCode: String?) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.click_code = clickCode
        itemClick("login_push_click", advertisingSp)
    }

    fun loginPushShow() {
        val advertisingSp = AMSecondLevel()
        itemShow("login_push_show", advertisingSp)
    }

    fun loginShow() {
        val advertisingSp = AMSecondLevel()
        itemShow("login_show", advertisingSp)
    }

    fun packageShowInfo(pageName: String?, pageCode: String?, type: String?) {
        // Flat package_info event; page and code are taken as passed, with no fallback to the
        // foreground screen.
        var fileMap = mutableMapOf<String, Any?>()
        fileMap["page"] = pageName
        fileMap["page_code"] = pageCode
        fileMap["package_type"] = type
        TrackManager.post("package_info", JSONObject(JSON.toJSONString(fileMap)))
    }

    fun permissionClick(clickCode: String?) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.click_code = clickCode
        itemClick("permission_click", advertisingSp)
    }

    fun permissionShow() {
        val advertisingSp = AMSecondLevel()
        itemShow("permission_show", advertisingSp)
    }

    fun popClick(popName: String? = null, type: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.pop_name = popName
        advertisingSp.game_level = WebEventManager.getGameLevel()
        advertisingSp.choice_type = type
        itemClick("pop_click", advertisingSp)
    }

    fun popShow(popName: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.pop_name = popName
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemShow("pop_show", advertisingSp)
    }

    fun positionClick(type: String?) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.peimission_type = type
        itemClick("position_click", advertisingSp)
    }

    fun positionShow() {
        val advertisingSp = AMSecondLevel()
        itemShow("position_show", advertisingSp)
    }

    /**
     * 实名认证失败
     */
    fun realNameFail(failReason: String?) {
        val firstLevel = getFirstLevel("")
        // fail_reason sits on the first level itself, and item_attr is left unset.
        firstLevel.fail_reason = failReason
        Log.d("real_name_fail", firstLevel.toString())
        TrackManager.post("real_name_fail", JSONObject(JSON.toJSONString(firstLevel)))
    }

    fun redRewardPageShow() {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemShow("redreward_page", advertisingSp)
    }

    fun redrewardClick(choiceType: String?, jumpAd: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.choice_type = choiceType
        // jumpAd goes into if_adv, sent with the choice and the current level.
        advertisingSp.if_adv = jumpAd
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemClick("redreward_click", advertisingSp)
    }

    fun redrewardShow() {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemShow("redreward_show", advertisingSp)
    }

    fun requireClick(pushName: String, clickCode: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.push_name = pushName
        advertisingSp.click_code = clickCode
        itemClick("require_click", advertisingSp)
    }

    fun requireShow(pushName: String) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.push_name = pushName
        itemShow("require_show", advertisingSp)
    }

    fun resourceClick(
        resourceId: String? = null,
        resourceType: String? = null,
        resourceName: String? = null,
        resourcePosition: String? = null,
        resourceFatherId: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        protocolUrl: String? = null,
        extraMap: Map<String, Any?>? = null
    ) {
        // Builds a free-form attribute map and posts item_click with code resources.
        val itemAttr = mutableMapOf<String, Any?>()
        itemAttr["resource_id"] = resourceId
        itemAttr["resource_type"] = resourceType
        itemAttr["resource_name"] = resourceName
        itemAttr["resource_position"] = resourcePosition
        itemAttr["resource_fatherid"] = resourceFatherId
        itemAttr["content_id"] = contentId
        itemAttr["content_type"] = contentType
        //recom_skits_id 	String 推荐使用视频id
        itemAttr["recom_skits_id"] = protocolUrl?.getRouterParams("dramaId")
        // extraMap is merged last, so a key it shares with the fixed ones wins. Example: extraMap
        // holding resource_id "9" replaces the resourceId argument.
        if (extraMap != null) {
            itemAttr.putAll(extraMap)
        }
        itemClick("resources", itemAttr)
    }

    fun resourceClose(
        resourceId: String? = null,
        resourceType: String? = null,
        resourceName: String? = null,
        resourcePosition: String? = null,
        resourceFatherId: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        protocolUrl: String? = null,
        extraMap: Map<String, Any?>? = null
    ) {
        // Same attributes and merge order as resourceClick, but sent as item_click with code
        // resources_close; there is no separate close event name.
        val itemAttr = mutableMapOf<String, Any?>()
        itemAttr["resource_id"] = resourceId
        itemAttr["resource_type"] = resourceType
        itemAttr["resource_name"] = resourceName
        itemAttr["resource_position"] = resourcePosition
        itemAttr["resource_fatherid"] = resourceFatherId
        itemAttr["content_id"] = contentId
        itemAttr["content_type"] = contentType
        //recom_skits_id 	String 推荐使用视频id
        itemAttr["recom_skits_id"] = protocolUrl?.getRouterParams("dramaId")
        if (extraMap != null) {
            itemAttr.putAll(extraMap)
        }
        itemClick("resources_close", itemAttr)
    }

    fun resourceShow(
        resourceId: String? = null,
        resourceType: String? = null,
        resourceName: String? = null,
        resourcePosition: String? = null,
        resourceFatherId: String? = null,
        contentId: String? = null,
        contentType: String? = null,
        protocolUrl: String? = null,
        extraMap: Map<String, Any?>? = null
    ) {
        // Show counterpart of resourceClick: same map and merge, posted as item_show with code
        // resources.
        val itemAttr = mutableMapOf<String, Any?>()
        itemAttr["resource_id"] = resourceId
        itemAttr["resource_type"] = resourceType
        itemAttr["resource_name"] = resourceName
        itemAttr["resource_position"] = resourcePosition
        itemAttr["resource_fatherid"] = resourceFatherId
        itemAttr["content_id"] = contentId
        itemAttr["content_type"] = contentType
        //recom_skits_id 	String 推荐使用视频id
        itemAttr["recom_skits_id"] = protocolUrl?.getRouterParams("dramaId")
        if (extraMap != null) {
            itemAttr.putAll(extraMap)
        }
        itemShow("resources", itemAttr)
    }

    fun rewardClick(
        type: String? = null,
        jumpAd: String? = null
    ) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        advertisingSp.choice_type = type
        // As in redrewardClick, jumpAd goes to if_adv; the item code is reward_click.
        advertisingSp.if_adv = jumpAd
        itemClick("reward_click", advertisingSp)
    }

    fun rewardShow() {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        itemShow("reward_show", advertisingSp)
    }

    fun rewardTaskClick(taskName: String? = null, taskState: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.game_level = WebEventManager.getGameLevel()
        advertisingSp.task_name = taskName
        advertisingSp.task_state = taskState
        itemClick("redreward_task_click", advertisingSp)
    }

    fun taskDialogClick(choiceType: String) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.choice_type = choiceType
        itemClick("task_achievements_click", advertisingSp)
    }

    fun taskDialogShow() {
        val advertisingSp = AMSecondLevel()
        // pop_name is a fixed label, so callers cannot change it.
        advertisingSp.pop_name = "任务成就弹窗"
        itemShow("task_achievements_show", advertisingSp)
    }

    fun timeConsuming(workCode: String, duration: Long, status: String) {
        // Goes to AnalysisManager.track rather than TrackManager.post and carries no page fields.
        // duration is put as a long, in whatever unit the caller measured.
        val json = JSONObject()
        json.put("work_code", workCode)
        json.put("duration", duration)
        json.put("status", status)
        AnalysisManager.getInstance().track("time_consuming", json)
    }

    fun toCashClick(itemId: String?, clickBack: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.item_id = itemId
        advertisingSp.click_back = clickBack
        itemClick("to_cash_click", advertisingSp)
    }

    fun uninstallClick(type: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.choose_name = type
        itemClick("uninstall_widget_click", advertisingSp)
    }

    fun appException(jsonObject: JSONObject) {
        // Logs the caller's JSONObject, then passes it to AnalysisManager unchanged.
        Log.d("app_exception", jsonObject.toString())
        AnalysisManager.getInstance().track("app_exception", jsonObject)
    }

    fun userPageShow(itemId: String, userLevel: String? = null) {
        val advertisingSp = AMSecondLevel()
        advertisingSp.item_id = itemId
        advertisingSp.user_level = userLevel
        itemShow("user_page", advertisingSp)
    }

    private fun getFirstLevel(
        itemCode: String,
        pageName: String? = null,
        pageCode: String? = null,
        pagePassword: String? = null
    ): AMFirstLevel {
        // Works out the page name and code for an event. Page info is filled only when the
        // foreground activity is a FragmentActivity; otherwise page and page_code keep
        // AMFirstLevel's own values.
        val firstLevel = AMFirstLevel()
        var realPageName: String? = null
        var realPageCode: String? = null
        val currentActivity = ActivityManager.currentActivity
        if (currentActivity is FragmentActivity) {
            realPageName = pageName
            realPageCode = pageCode
            // fall back to the current page's own tracking info when no page was given
            if (pageName.isNullOrEmpty() || pageCode.isNullOrEmpty()) {
                // On MainActivity the current fragment's values replace both, even one the caller
                // did pass, but only if the fragment implements IFragmentPoint; otherwise the
                // passed values stay. Example: pageName "home" and pageCode null with a
                // non-tracking fragment leave the code null, which becomes "".
                if (currentActivity is MainActivity) {
                    val fragment = currentActivity.getCurrentFragment()
                    if (fragment is IFragmentPoint) {
                        realPageName = fragment.getPageName()
                        realPageCode = fragment.getPageCode()
                    }
                } else if (currentActivity is IActivityPoint) {
                    // Here only missing values are filled: pageName "home" with pageCode null
                    // gives "home" plus the activity's own code. An empty string passed in is
                    // kept, since ?: replaces only null.
                    realPageName = pageName ?: currentActivity.getPageName()
                    realPageCode = pageCode ?: currentActivity.getPageCode()
                }
            }
            // Null becomes "", so a resolved page is never null in the payload.
            firstLevel.page = realPageName ?: ""
            firstLevel.page_code = realPageCode ?: ""
        }
        // Set for every activity, including when page info was skipped.
        firstLevel.item_code = itemCode
        return firstLevel
    }

    fun trackPost(
        eventName: String,
        itemCode: String = "",
        map: MutableMap<String, Any?> = mutableMapOf(),
    ) {
        // Generic poster for custom event names. The caller's map is changed in place: the three
        // page keys are added and overwrite any entries with the same names, and the default is a
        // new map on each call. itemCode only drives page resolution and is not written into the
        // map.
        val firstLevel = getFirstLevel(itemCode)
        map["page"] = firstLevel.page
        map["page_code"] = firstLevel.page_code
        map["page_password"] = firstLevel.page_password
        TrackManager.post(eventName, JSONObject(JSON.toJSONString(map)))
    }
}
