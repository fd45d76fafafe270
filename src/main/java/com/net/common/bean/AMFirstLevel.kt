package com.net.common.bean

/**
 * 广告一级埋点
 */
data class AMFirstLevel(
    var page: String = "",
    var page_code: String = "",//来源界面
    var page_password: String? = null,//来源口令
    var item_code: String = "",//广告元ID
    var item_attr: AMSecondLevel? = null,
    var artType: String? = null,//动态文章类型
    var artDataId: String? = null,//跳转路由到哪个文章，id为多少
    var artDataItemName: String? = null,//动态文章名称
    var fail_reason: String? = null,//广告拉取失败的原因
) {
}
