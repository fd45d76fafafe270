/*
 * Holds nullable string totals, a link and a GiftPackBean list, all null initially.
 */
package com.net.petbetu.bean

class LuckBagBean {
    var totalTime:String?=null
    var totalRedPack: String?=null
    var doubleRedPack: String?=null
    var doubleRewardLinkUrl: String?=null
    var dataList:List<GiftPackBean>?=null
}
