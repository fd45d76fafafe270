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
import com.xy.network.XResponse

import java.util.HashMap

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

/**
 * API 接口
 */
interface Api {

    /**
     * 绑定微信
     */
    @POST("api/login/wechatUserAuth")
    suspend fun bindWechat(@Body map: HashMap<String,String>): XResponse<UserLoginTokenBean>
    /**
     * 游戏使用道具
     */
    @POST("api/petGame/gameUseProp")
    suspend fun gameUseProp(@Body map: HashMap<String, String>): XResponse<Any>

    /**
     * 获取奖励弹窗信息
     */
    @POST("api/lottery/getBonusPopInfo")
    suspend fun prizeDialog(@Body map: HashMap<String, String>): XResponse<Any>

    /**
     * 领取幸运袋子奖励
     */
    @POST("api/gameother/receiveLuckBagReward")
    suspend fun receiveLuckBagReward(): XResponse<Any>

    /**
     * 获取幸运袋子弹窗信息
     */
    @GET("api/gameother/getLuckBagDialogInfo")
    suspend fun getLuckBagDialogInfo(): XResponse<LuckBagBean>

    /**
     * 开始幸运袋子
     */
    @GET("api/gameother/getLuckBagStart")
    suspend fun getLuckBagStart(): XResponse<Any>

    /**
     * 广告数据上报
     */
    @POST("api/ad/userAREPCData")
    suspend fun userAupecData(@Body map: HashMap<String,String>): XResponse<String>

    /**
     * 自定义路由加参数
     */
    @POST
    suspend fun postRequest(@Url url: String, @Body bodyMap: HashMap<String,Any?>?): XResponse<Any>

    /**
     * 自定义路由加参数
     */
    @GET
    suspend fun getRequest(@Url url: String, @QueryMap queryMap: HashMap<String,Any?>?): XResponse<Any>

    /**
     * 实名认证状态
     */
    @POST("api/appUser/realNameAuthentication")
    suspend fun getRealNameVerifyStatus(@Body jsonObject: JSONObject): XResponse<Boolean>

    /**
     *注销用户
     */
    @POST("/api/login/cancel")
    suspend fun cancelAppUser(): XResponse<Any>

    /**
     * 对应功能开关状态
     */
    @GET("api/appFunctionSwitch/getFunctionSwitchList")
    suspend fun getFunctionConfigInfo(@Query("pageCode") pageCode: String?): XResponse<HashMap<String, Int>>

    /**
     * 获取规则弹窗接口
     */
    @POST("api/dialogData/getFunDialog")
    suspend fun getFunDialog(@Body map: HashMap<String,String>): XResponse<List<FunDialogBean>>


    /**
     * 获取文章列表
     */
    @GET("/api/zApprove/getRandomList")
    suspend fun getArticleList(@Query("type") type: String?): XResponse<List<ArticleListBean>>


    /**
     * 获取测算相关类型
     */
    @GET("/api/ZPetMeasureTool/getTypeList")
    suspend fun getTypeList(): XResponse<PetApiData>

    /**
     * 获取测试结果
     */
    @GET("api/ZPetMeasureTool/getMeasureResult")
    suspend fun getMeasureResult(
        @Query("id") aninmalId: Int?,
        @Query("gender") sexId: Int?,
        @Query("weight")
        weight: String?
    ): XResponse<PetMeasureResult>

    /**
     * 获取相关协议
     */
    @GET("/api/resourceData/resourceDataAgreement")
    suspend fun resourceDataAgreement(@Query("key") page: String?): XResponse<AgreementDataBean>

    /**
     * 获取关于我也功能配置
     */
    @GET("/api/resourceData/getUserCenterFunc")
    suspend fun getUserCenterFunc(): XResponse<List<UserCenterFuncBean>>

    /**
     * 意见
     */
    @POST("api/userAdvise/submitAdvise")
    suspend fun submitAdvise(@Body map: HashMap<String,String>): XResponse<Any>

    /**
     * 获取挑战挑战当前任务
     */
    @GET("api/taskCenter/getTaskInfo")
    suspend fun getDailyTaskInfoList(@Query("taskType") taskType: String?): XResponse<DailyChallengeTaskBean>

    /**
     * 获取挑战记录
     */
    @POST("/api/challenge/challengeRecord")
    suspend fun getChallengeRecord(): XResponse<ChallengeRecordBean>

    /**
     * 挑战赚任务列表
     */
    @POST("api/configBizMeta/carTaskList")
    suspend fun getDailyTaskList(): XResponse<List<DailyTaskBean>>

    /**
     * 领取洗车奖励
     */
    @POST("api/petGame/getCleanCarReward")
    suspend fun getCleanCarReward(@Body map: HashMap<String, String>): XResponse<Any>

    /**
     * 获取登录token
     */
    @POST("/api/login/loginByPhoneVerify")
    suspend fun smsLogin(@Body jsonObject: JSONObject): XResponse<UserLoginTokenBean>

    /**
     * 金币提现任务
     */
    @POST("/api/configBizMeta/coinWithdrawalTask")
    suspend fun coinWithdrawalTask(): XResponse<WithdrawRmbBean>


    /**
     * 钻石提现任务
     */
    @POST("/api/configBizMeta/diamondWithdrawalTask")
    suspend fun diamondWithdrawalTask(): XResponse<TxRedMainDialogBean>

    /**
     * 退出登录
     */
    @POST("/api/login/logOut")
    suspend fun userLoginOut(): XResponse<UserInfo>

    /**
     * 保存用户信息
     */
    @POST("/api/appUser/saveUserInfoData")
    suspend fun saveUserInfoData(@Body jsonObject: JSONObject): XResponse<String>


    /**
     *用户信息接口
     */
    @GET("/api/appUser/getUserInfo")
    suspend fun getUserInfo(): XResponse<UserInfo>

    /**
     *获取微信配置
     */
    @GET("api/login/getWechatConfig")
    suspend fun getWechatConfig(): XResponse<WxConfigBean>


    /**
     *获取版本升级数据
     */
    @POST("api/dialogData/versionUpgrade")
    suspend fun getAppUpdate(): XResponse<AppUpdateBean>

    /**
     * 提现
     */
    @POST("/api/withdrawalApprovalData/gameWithdrawalApply")
    suspend fun gameWithdrawalApply(@Body jsonObject: JSONObject): XResponse<GameWithdrawalApplyBean>

    /**
     * 挑战提现申请
     */
    @POST("/api/withdrawalApprovalData/challengeWithdrawalApply")
    suspend fun challengeWithdrawalApply(): XResponse<GameWithdrawalApplyBean>

    /**
     * 挑战每日数据
     */
    @POST("/api/challenge/challengeDailyData")
    suspend fun challengeDailyData(): XResponse<GamePlayBean>

    /**
     * 提现明细记录
     */
    @POST("/api/withdrawalApprovalData/withdrawalApplyRecord")
    suspend fun getTxRecodeList(@Body jsonObject: JSONObject): XResponse<TxRecodeApiBean>

    /**
     * 等级提现任务
     */
    @POST("/api/configBizMeta/levelWithdrawalTask")
    suspend fun levelWithdrawalTask(): XResponse<LevelBean>


    /**
     * 领取等级提现任务奖励
     */
    @POST("/api/configBizMeta/levelWithdrawalTaskGetReward")
    suspend fun levelGetReward(@Body map: HashMap<String, String>): XResponse<Any>

}
