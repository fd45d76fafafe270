/*
 * Pairs a percentage with the match-base range it applies to.
 */
package com.net.common.bean

class AdPercentage {
    var maxBarrierSortNo:Int ? = null  //	最大匹配基数
    var minBarrierSortNo:Int?=null  //	最小匹配基数
    var adPercentage:Int?=null  //百分比
}
