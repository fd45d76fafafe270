/*
 * Collects the app's HTTP endpoints as deferred actions, one wrapper per call. Most wrappers hand
 * off directly to NetServiceManager.apiService. Several instead call package-level functions of
 * the same name in com.net.common.network. getRequest and postRequest reach any URL with a raw
 * map. Null arguments are usually swapped for a default, an empty string or "AppHomePage", before
 * the call, though some are forwarded as given. Members written as properties with get() build a
 * new action on every read, and userCenterFunc hands back an AppCacheProxy rather than a plain
 * action.
 */
package com.net.common.network

import com.alibaba.fastjson.JSONObject
import com.net.common.bean.AppUpdateBean
import com.net.common.bean.ArticleListBean
import com.net.common.bean.FunDialogBean
import com.net.common.bean.PetApiData
import com.net.common.bean.PetMeasureResult
import com.net.common.bean.UserCenterFuncBean
import com.net.common.bean.UserInfo
import com.net.common.bean.UserLoginTokenBean
import com.net.common.bean.WxConfigBean
import com.net.common.manager.NetServiceManager
import com.net.common.manager.UserManager
import com.net.petbetu.bean.AgreementDataBean
import com.net.petbetu.bean.ChallengeRecordBean
import com.net.petbetu.bean.DailyChallengeTaskBean
import com.net.petbetu.bean.DailyTaskBean
import com.net.petbetu.bean.GamePlayBean
import com.net.petbetu.bean.GameWithdrawalApplyBean
import com.net.petbetu.bean.LevelBean
import com.net.petbetu.bean.LuckBagBean
import com.net.petbetu.bean.TxRecodeApiBean
import com.net.petbetu.bean.TxRedMainDialogBean
import com.net.petbetu.bean.WithdrawRmbBean
import com.xtheme.manager.AppCacheProxy
import com.xtheme.manager.CacheStage
import com.xy.network.RequestAction
import com.xy.network.XResponse

import java.util.HashMap

/**
 * 网络请求
 *
 * Each function only builds a RequestAction lambda; no request is sent until the caller invokes
 * it, and every invocation issues a fresh call through NetServiceManager.apiService.
 */
object Request {

    /**
     * The service answers untyped (Retrofit cannot build a call whose type is a type variable), so
     * T is only the caller's view of the data; queryMap may be null and is passed through unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> getRequest(url: String, queryMap: HashMap<String, Any?>? = null): RequestAction<T> = {
        NetServiceManager.apiService.getRequest(url, queryMap) as XResponse<T>
    }

    /**
     * POST twin of getRequest: bodyMap, null included, is passed on untouched. The cast to
     * XResponse<T> is unchecked because of erasure, so a T that does not match the payload fails
     * only where the caller reads the data, not here.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> postRequest(url: String, bodyMap: HashMap<String, Any?>? = null): RequestAction<T> = {
        NetServiceManager.apiService.postRequest(url, bodyMap) as XResponse<T>
    }

    /**
     * 获取功能弹框配置信息
     */
    fun getFunctionConfigInfo(pageCode: String? = null): RequestAction<HashMap<String,Int>> = {
        NetServiceManager.apiService.getFunctionConfigInfo(pageCode ?: "AppHomePage")
    }

    /**
     * 获取清理信息奖励回调
     */
    fun getCleanCarReward(popupCode: String? = null,popupUniqueId: String? = null): RequestAction<Any> = {
        com.net.common.network.getCleanCarReward(popupCode ?: "",popupUniqueId ?: "")
    }

    /**
     * 使用道具请求
     */
    fun gameUseProp(propType: String? = null): RequestAction<Any> = {
        com.net.common.network.gameUseProp(propType ?: "")
    }

    /**
     * 获取挑战赛首页数据
     */
    fun challengeDailyData(): RequestAction<GamePlayBean> = {
        NetServiceManager.apiService.challengeDailyData()
    }

    /**
     * 挑战记录
     */
    val challengeRecord: RequestAction<ChallengeRecordBean> get() = {
        NetServiceManager.apiService.getChallengeRecord()
    }

    /**
     * 每日任务数据
     */
    fun getDailyTaskList(): RequestAction<List<DailyTaskBean>> = {
        NetServiceManager.apiService.getDailyTaskList()
    }

    /**
     * Unlike most wrappers here, taskType gets no default: a null is forwarded to the service
     * exactly as received.
     */
    fun getDailyTaskInfoList(taskType: String? = null): RequestAction<DailyChallengeTaskBean> = {
        NetServiceManager.apiService.getDailyTaskInfoList(taskType)
    }

    /**
     * 升级数据
     */
    fun levelTaskList(): RequestAction<LevelBean> = {
        NetServiceManager.apiService.levelWithdrawalTask()
    }


    /**
     * Takes no arguments, so each invocation of the returned action repeats the same service call
     * with nothing captured.
     */
    fun diamondWithdrawalTask(): RequestAction<TxRedMainDialogBean> = {
        NetServiceManager.apiService.diamondWithdrawalTask()
    }

    /**
     * 提现
     */
    fun challengeWithdrawalApply(): RequestAction<GameWithdrawalApplyBean> = {
        NetServiceManager.apiService.challengeWithdrawalApply()
    }

    /**
     * Both ids may be null and reach the package-level gameWithdrawalApply unchanged, with no
     * default substituted at this layer.
     */
    fun gameWithdrawalApply(bizMetaId: Int?, bizType: Int?): RequestAction<GameWithdrawalApplyBean> = {
        com.net.common.network.gameWithdrawalApply(bizMetaId, bizType)
    }

    /**
     * Takes no parameters; the wrapper only defers the coinWithdrawalTask service call until
     * invocation.
     */
    fun coinWithdrawalTask(): RequestAction<WithdrawRmbBean> = {
        NetServiceManager.apiService.coinWithdrawalTask()
    }

    /**
     * pageNum and pageSize are passed through without any range check, so paging rules such as
     * whether the first page is 0 or 1 are left to the callee.
     */
    fun getTxRecodeList(pageNum: Int, pageSize: Int): RequestAction<TxRecodeApiBean> = {
        com.net.common.network.getTxRecodeList(pageNum, pageSize)
    }


    /**=============================================================================================
     *                                     application
     *==============================================================================================*/
    /**
     * 获取微信配置
     */
    fun getWechatConfig(): RequestAction<WxConfigBean> = {
        NetServiceManager.apiService.getWechatConfig()
    }

    /**
     * 绑定微信号
     * @param wechatCode 微信code
     */
    fun bindWechat(wechatCode: String): RequestAction<UserLoginTokenBean> {
        // The map is built when bindWechat is called, not when the action runs, so every
        // invocation of the returned lambda reuses this same instance.
        val map = HashMap<String, String>()
        // wechatCode is the only entry, so the body carries nothing besides the code; a later
        // invocation cannot pick up a different value.
        map["wechatCode"] = wechatCode
        // Only this service call is deferred; building the map above has already happened by the
        // time the action is returned.
        return { NetServiceManager.apiService.bindWechat(map) }
    }

    /**
     *  code
     *  string
     *  功能代码
     *  path
     *  否
     *  示例值: AppHomePage
     */
    fun getFunDialog(pageCode: String?): RequestAction<List<FunDialogBean>> =
        { com.net.common.network.getFunDialog(pageCode ?: "AppHomePage") }

    /***
     * 保存自动提现开关
     */
    fun saveUserInfoData(autoWithdrawalFlag: Int): RequestAction<String> {
        // In contrast to bindWechat, the JSONObject is created inside the lambda, so each
        // invocation sends a freshly built body.
        return {
        // saveUserInfoData is the same endpoint saveUserPrivacySwitchConfig uses; the two callers
        // differ only in which keys they place in the body.
        NetServiceManager.apiService.saveUserInfoData(JSONObject().also {
            // Only autoWithdrawalFlag is set, so this call carries none of the privacy-switch
            // keys.
            it["autoWithdrawalFlag"] = autoWithdrawalFlag
        })
        }
    }


    /**
     *获取用户中心功能
     */
    val userCenterFunc: AppCacheProxy<List<UserCenterFuncBean>> get() {
        // The getter constructs a new AppCacheProxy on every read of userCenterFunc, wrapping the
        // service call lambda with CacheStage.RESPONSE_DIF_TWICE. No proxy instance is kept in
        // this object.
        return AppCacheProxy(
            CacheStage.RESPONSE_DIF_TWICE,
            { NetServiceManager.apiService.getUserCenterFunc() }
        )
    }

    /**
     * 获取版本信息
     */
    fun getAppUpdate(): RequestAction<AppUpdateBean> = {
        NetServiceManager.apiService.getAppUpdate()
    }

    /**
     * 通过code 获文章列表
     * @param code code
     */
    fun getArticleList(code: String?): RequestAction<List<ArticleListBean>> = {
        NetServiceManager.apiService.getArticleList(code)
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): RequestAction<UserInfo> = {
        NetServiceManager.apiService.getUserInfo()
    }

    /**
     * 用户性格测试
     * @param map res  + app 用户id
     */
    fun userAupecData(map: HashMap<String, String>): RequestAction<String> = {
        NetServiceManager.apiService.userAupecData(map)
    }

    /**
     * 用户注销
     */
    fun userLoginOut(): RequestAction<UserInfo> = {
        NetServiceManager.apiService.userLoginOut()
    }

    /**
     * 用户注销
     */
    fun cancelUser(): RequestAction<Any> = {
        NetServiceManager.apiService.cancelAppUser()
    }

    /**
     * 保存用户隐私开关配置
     * 1 表示开启 2 表示关闭
     */
    fun saveUserPrivacySwitchConfig(messageNotifyFlag: Int?, personalRecommendationFlag: Int?): RequestAction<String> = {
        NetServiceManager.apiService.saveUserInfoData(JSONObject().also {
            // Stored as given: a null flag is put into the JSONObject as null and is not replaced
            // by 1 or 2.
            it["messageNotifyFlag"] = messageNotifyFlag
            // Both flags go into one body on the shared saveUserInfoData endpoint, so a single
            // call can change either switch or both.
            it["personalRecommendationFlag"] = personalRecommendationFlag
        })
    }

    /**
     * 领取等级奖励
     */
    fun levelGetReward(id: String?): RequestAction<Any> = {
        com.net.common.network.levelGetReward(id ?: "")
    }

    /**
     *  营销用户真实姓名实名认证结果查询 realNameVerifyStatus
     *  string(form)
     * 真实姓名
     * required
     *  string(form)
     * 证件号码
     *  required
     */
    fun getRealNameVerifyStatus(name: String?, cardNum: String?): RequestAction<Boolean> = {
        com.net.common.network.getRealNameVerifyStatus(name ?: "", cardNum ?: "")
    }

    /**=============================================================================================
     *                                     广告飞镖
     *==============================================================================================*/
    fun prizeDialog(orderNo: String? = null, bonusType: String? = null): RequestAction<Any> = {
        NetServiceManager.apiService.prizeDialog(hashMapOf<String,String>().also {
        // A missing orderNo becomes an empty string, so the key is always present in the map.
        it["orderNo"] = orderNo ?: ""
        // Without a bonusType the request falls back to the GOLD_COIN constant from
        // IStatisticsProvider.BondType. For example, prizeDialog("A1") sends orderNo "A1" with
        // that gold-coin type.
        it["bonusType"] = bonusType ?: com.net.petbetu.util.IStatisticsProvider.BondType.GOLD_COIN
    })
    }

    /**=============================================================================================
     *                                     资源
     *==============================================================================================*/
    /**
     * 获取协议数据
     *key
     * string(body)
     * 协议类型：register user_agreement/隐私协议：privacy_policy
     */
    fun resourceDataAgreement(key: String? = null): RequestAction<AgreementDataBean> = {
        NetServiceManager.apiService.resourceDataAgreement(key)
    }

    /**=============================================================================================
     *                                     测量  getMeasureResult
     *==============================================================================================*/
    /*****
     * mode
     * integer($int32)
     *sex
     *  integer($int32)
     * 宠物品种id
     * query
     * 是否必填 ： 必填
     * 示例值: 1（狗）2（猫）
     * user
     * query
     * 是否必填 ： 必填
     * 示例值: 1（公）2（母）
     * weight
     *  string
     * 是否必填 ： 必填
     * 示例值: 2
     * */
    fun getMeasureResult(id: Int?, gender: Int?, weight: String): RequestAction<PetMeasureResult> = {
        NetServiceManager.apiService.getMeasureResult(id, gender, weight)
    }

    /**=============================================================================================
     *                                     用户反馈   submitAdvise
     *==============================================================================================*/
    /**
     * 提交反馈
     * @param text 反馈问题
     * @param phone 联系电话
     */
    fun submitAdvise(text: String?, phone: String? = null): RequestAction<Any> = {
        NetServiceManager.apiService.submitAdvise(hashMapOf<String, String>().apply {
            // The map is filled inside the lambda at invocation time, and a null text is sent as
            // an empty string.
            this["text"]= text ?: ""
            // phone defaults to null in the signature and is sent as an empty string in that case,
            // so the key is never absent.
            this["phone"] = phone ?: ""
            // sourcePlatform is fixed to "android" for every submission, whatever the caller
            // passes.
            this["sourcePlatform"] = "android"
            // UserManager.userID is read when the action runs, not when submitAdvise is called. An
            // action built before login and run afterwards therefore carries the logged-in user's
            // id.
            this["userId"] = UserManager.userID
        })
    }

    /**=============================================================================================
     *                                     宠物百科   getTypeList
     *==============================================================================================*/
    val typeList: RequestAction<PetApiData> get() = {
        NetServiceManager.apiService.getTypeList()
    }

    /**=============================================================================================
     *                                     领取幸运红包 获取红包信息  getLuckBagDialogInfo
     *==============================================================================================*/
    fun getLuckBagDialogInfo(): RequestAction<LuckBagBean> = {
        NetServiceManager.apiService.getLuckBagDialogInfo()
    }

    /**=============================================================================================
     *                                     领取幸运红包 获取红包 getLuckBagStart
     *==============================================================================================*/
    val luckBagStart: RequestAction<Any> get() = {
        NetServiceManager.apiService.getLuckBagStart()
    }

    /**=============================================================================================
     *                                     领取幸运红包 领取红包 receiveLuckBagReward
     *==============================================================================================*/
    fun receiveLuckBagReward(): RequestAction<Any> = {
        NetServiceManager.apiService.receiveLuckBagReward()
    }
}
