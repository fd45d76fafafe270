package com.net.common.constant

/**
 * Holds page identifiers. Some values differ from their constant names, such as MINE_PAGE being
 * "myCenterPage" and DRAMA_DETAIL_PAGE being "videoDetailsPage", so comparisons should use the
 * constants.
 */
object PageCode {

    const val HOME_PAGE = "HomePage"
    const val HOME_COCOS_PAGE = "HomeCocosPage"
    const val LOGIN_PAGE = "loginPage"
    const val WITHDRAWAL_PAGE = "withdrawalPage"
    const val MINE_PAGE = "myCenterPage"
    const val VIDEO_PAGE = "videoPage"
    const val DRAMA_LIST_PAGE = "dramaListPage"
    const val DRAMA_LIST_PAGE_V2 = "dramaListPageV2"
    const val DRAMA_DETAIL_PAGE = "videoDetailsPage"
    const val DRAMA_VIP_PAGE = "dramaVipPage"
    const val SEARCH_PAGE = "searchPage"
    const val SETTING_PAGE = "settingPage"
    const val CHAT_PAGE = "collageGroupChatPage"

    const val DOG_MEASURE = "dogMeasureAct"
    const val DOG_MEASURE_TAB = "dogMeasureTab"
}
