/*
 * Holds ad placement identifiers as one nullable string per placement, covering splash, banner,
 * feed and interstitial slots, with no logic of its own.
 */
package com.net.common.bean

/**
 * Every property starts as null, so callers must handle an unset id before requesting an ad.
 */
class AdIdBean {
    var splashFirst: String?=null
    var splashAgain: String?=null
    /**
     * Unlike the fields below, withdrawalSuccess carries no placement note.
     */
    var withdrawalSuccess: String? = null

    var startApp: String? = null  //开屏
    var bannerShortPlay:String? = null //短剧底部横幅
    var feedDramaList:String? = null //短剧列表信息流
    var feedDramaPlayPause:String? = null //短剧暂停播放信息流
    var feedQuiteApp:String? = null  //退出app信息流
    var feedUnlockDialog:String? = null //解锁短剧弹窗信息流
    var insertCloseDramaplay:String? = null  //关闭短剧插屏
    var insertFixTime:String? = null //定时插屏
    var insertImmerseDramaListPause:String? = null //沉浸式播放暂停插屏
    var insertMineList:String? = null //“我的”返回插屏
    var insertUnlockShortPlay:String? = null //解锁短剧插屏
    var quiteDramaDetail:String? = null //退出短剧页
    var insertDramaPlayPause:String? = null //短剧暂停播放插屏
    var insertDramaUnlockDialog: String ?=null// 短剧解锁时广告
    var feedMineList:String? = null //首页tab-我的页面进入信息流
    var feedSearchList:String? = null// 搜索页进入首页tab-短剧页面信息流
    var feedSearchResultList:String? =null //搜索列表时广告信息流

}
