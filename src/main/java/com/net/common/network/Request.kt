package com.net.common.network

import com.alibaba.fastjson.JSONObject
import com.net.common.bean.UserInfo
import com.net.common.manager.NetServiceManager
import com.net.common.manager.UserManager
import com.net.petbetu.bean.AgreementDataBean
import com.net.petbetu.bean.LevelBean
import com.xy.network.XResponse

/**
 * 网络请求
 */
object Request {
    /***
     *  协议资源数据
     */
    suspend fun resourceDataAgreement(key: String) =
        NetServiceManager.getApiService().resourceDataAgreement(key)


    /***
     * 保存自动提现开关
     */
    suspend fun saveUserInfoData(autoWithdrawalFlag: Int) =
        NetServiceManager.getApiService().saveUserInfoData(JSONObject().also {
            // Sent as an int flag in a JSON body to the same save endpoint used for the privacy
            // switches.
            it["autoWithdrawalFlag"] = autoWithdrawalFlag
        })

    /***
     * 用户信息接口
     */
    suspend fun userAupecData(map:HashMap<String,String>) = NetServiceManager.getApiService().userAupecData(map)

    /***
     * 意见反馈
     */
    suspend fun submitAdvise(text: String, phone: String) =
        NetServiceManager.getApiService().submitAdvise(hashMapOf<String, String>().apply {
            this["text"]= text
            this["phone"] = phone
            // Platform is fixed, and the user ID is read from UserManager at call time rather than
            // passed in.
            this["sourcePlatform"] = "android"
            this["userId"] = UserManager.getUserID()
        })



    /***
     * 退出登录
     */
    suspend fun userLoginOut() = NetServiceManager.getApiService().userLoginOut()

    /***
     * 用户隐私设置信息保存
     */
    suspend fun saveUserPrivacySwitchConfig(messageNotifyFlag: Int?,personalRecommendationFlag:Int?) =
        NetServiceManager.getApiService().saveUserInfoData(JSONObject().also {
            // Both flags are nullable and are put into the body as given; only these two keys are
            // sent.
            it["messageNotifyFlag"] = messageNotifyFlag
            it["personalRecommendationFlag"] = personalRecommendationFlag
        })

    /***
     * 任务阶梯
     */
    suspend fun levelTaskList() = NetServiceManager.getApiService().levelWithdrawalTask()

    /***
     * 领取奖励
     */
    suspend fun prizeDialog(orderNo: String, bonusType: String)  = NetServiceManager.getApiService().prizeDialog(hashMapOf<String,String>().also {
        // Both values are sent as strings in a plain map.
        it["orderNo"] = orderNo
        it["bonusType"] = bonusType
    })

    /***
     * 领取幸运红包
     */
    suspend fun receiveLuckBagReward()  = NetServiceManager.getApiService().receiveLuckBagReward()

}
