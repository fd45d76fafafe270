package com.net.common.ext

/**
 * LiveEventBus key
 */
@Suppress("UNUSED")
enum class LiveEventBusKey {
    /** 登录成功 */
    LOGIN_SUCCESS,

    /** 退出登录 */
    LOGIN_OUT,

    /**更新用户信息 */
    USER_INFO,

    /**流量恢复正常 */
    TRAFFIC_NORMAL,

    /**用户账号已注销 */
    USER_ACCOUNT_DELETED,

    /**滚动到剧单Tab页 */
    SCROLL_TO_DRAMA_LIST_TAB,

    /**关闭剧播放暂停弹框 */
    CLOSE_PAUSED_RAMA_PLAY_DIALOG,

    /**更新历史记录列表 */
    UPDATE_HISTORY_LIST,

    /**剧详情 Dialog 领取金币 */
    DRAMA_DETAIL_DIALOG_RECEIVE_COINS,

    /** 显示最后红包跟手指 */
    SHOW_LAST_RED_PACK_FINGER,

    /** 刷新用户的红点消息 */
    REFRESH_RED_MESSAGE,

    /** 重新开始循环任务 */
    RE_START_CIRCLE_TASK,

    /** 显示福利页面的用户引导 */
    SHOW_FL_PAGE_USER_GUIDE,

    /** 取消用户引导 */
    USER_GUIDE_CANCEL,

    /** 预加载WebView */
    PRELOAD_WEB_VIEW,

    /** 宠物测量完成 */
    PET_MEASURE_FINISH,

    /**
     * 未知事件
     */
    UNKNOW
}
