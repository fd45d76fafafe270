package com.net.common.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 *
 * content				内容
 * buttonText			按钮内容
 * levelNumber			关数
 * buttonType			按钮类型(0现金，1量子，2广告)
 * buttonUrl			按钮跳转路径
 */
@Parcelize
class DynamicDataBean : Parcelable {

    var popupUniqueId: String? = null
    /**
     * The default of -1 is outside every listed code, so an unset popup matches no business type.
     */
    var popupCode: Int = -1 //弹窗业务类型code 0无 1获取奖励 2闯关结算 4首次启动app弹窗 5连续启动app弹窗 6拉活奖励 7看完视频获取奖励 8第N关过关奖励 9化妆工具使用结算 10砍价结果 12app使用记忆晋级弹窗 13启动app晋级弹窗 14分享助力结果 15惊喜提现弹窗 16生日祝福弹窗 17成长红包升级弹窗 18新手任务领取奖励 19通关跑道红包弹窗 20修图功能自动使用结算 21签到红包 22骰子红包 23飞图宝箱 24连续刷机弹窗 25福利弹窗下界面 26默认弹窗
    /**
     * The default of 0 matches none of the platforms 1 to 3.
     */
    var popupShowPlatform: Int = 0 // 弹窗固投放平台 1广告弹窗2任务弹窗3全部
    var propType: Int? = null //使用或研究的工具  (1磨皮2五官3AI4变年轻)
    var buttonType2: Int? = null //	按钮类型2[0跳专题，1不跳转路，2版本升级，3跳外网链接]
    var titleImg: String? = null  //	标题图片
    var buttonUrl2: String? = null  //	按钮跳转路径2
    /**
     * Amounts are Strings and must be parsed before any arithmetic. A null means the value was
     * absent.
     */
    var beforeCashAmount: String? = null  //	表前现金
    var beforeRedPackAmount: String? = null  //	表前红包
    var afterCashAmount: String? = null  //	表后现金
    var afterRedPackAmount: String? = null  //	表后红包
    var redPackQuantity: String? = null  //	红包个数
    var redPackAmount: String? = null  //	单个红包金额
    var flyFlag: Int? = null  //	飞图标志 0 否 1是
    var flyTreasureRewardRole: String? = null  //	飞图宝藏奖励身份
    var flyTreasureRewardType: String? = null  //	飞图宝藏奖励类型 1不关联广告 2广告
    var cashAmount: String? = null  //	单个提现金额
    /**
     * This is non-null and defaults to 0, which means no refill.
     */
    var propRefreshType: Int = 0 //	道具补充类型  0不增加 1打点 2主页面启动
    var redPackSoundEffectsFlag: Int? = null  //	红包音效标识 0 不需要 1开屏 2首页
    var withdrawalSoundEffectsFlag: Int? = null  //	提现音效标识 0 不需要 1开屏 2首页
    var challengeResultScore: String? = null //	挑战结果分数
    var challengeSuccessScore: String? = null //挑战成功最低分
    var withdrawalStatus: String? = null // 提现状态 0未提现 1可提现 2提现中
    var withdrawalRateNew: String? = null // 新用户消耗倍率
    var withdrawalRateOld: String? = null // 老用户消耗倍率
    var withdrawalAmount: String? = null
    /**
     * This defaults to 0 but stays nullable, so sorting code must still handle null.
     */
    var popupSort: Int? = 0           // 排序值

    var buttonType: Int? = null//按钮类型0现金，1量子，2广告

    var buttonText: String? = null //按钮内容
    var buttonText2: String? = null //按钮内容2
    var buttonUrl: String? = null //按钮跳转路径

    var content: String? = null

    var levelNumber: String? = null//关数，如果非空则需要在弹窗中显示

    companion object : JsonParceler<DynamicDataBean>(DynamicDataBean::class.java)
}
