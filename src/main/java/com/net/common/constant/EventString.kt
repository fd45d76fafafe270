package com.net.common.constant

/**
 * Holds the keys for in-app events. A sender and its listener must use the same constant, because
 * only the string value tells events apart.
 */
object EventString {
    const val SHOW_MAIN_TAB = "isShowMainTab"
    const val USER_INFO = "userInfo"
    const val SHOW_INSERT_AD = "show_insert_ad"
    const val WECHAT_CODE = "wechatCode"

    const val LOGIN_SUCCESS = "loginSuccess"
    const val MAIN_TAB_CHANGE = "mainTabChange" //首页底部 Tab 切换
    const val SECOND_TAB_CHANGE = "secondTabChange" //首页二级 Tab 切换
    const val REFRESH_WEB_TASK_TAB = "refreshWebTaskTab" // 刷新 Web 任务 Tab
    const val PAY_SUCCESS_BY_WEB = "paySuccessByWeb" //h5 支付成功

    const val GIFT_PACK_DISMISS = "giftPackDismiss" //领取礼包弹框关闭

    /**
     * These are two distinct keys, so a listener for one is not triggered by the other.
     */
    const val DRAMA_SDK_INIT = "DramaSDKInit"
    const val DRAMA_DP_SDK_INIT = "DramaDPSDKInit" //短剧
    const val DRAMA_HOME_SCROLL = "DramaHomeScroll" //短剧
    const val DRAMA_LIST_SCROLL = "DramaListScroll" //短剧


    const val LOGIN_EXIT = "loginExit"
    const val GAME_CHALLENGE_FAIL = "gameChallengeFail"

    const val REWARD_RESULT_BACK = "rewardResultBack"

}
