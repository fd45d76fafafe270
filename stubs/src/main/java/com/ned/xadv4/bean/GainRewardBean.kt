// Stand-in for the maker's ad SDK (com.ned.xadv4): the server's reward for a watched reward ad.
package com.ned.xadv4.bean

open class GainRewardBean {
    var orderNo: String? = null
    var transId: String? = null
    var quantity: String? = null
    var withdrawalNeedAmount: String? = null
    var withdrawalTargetAmount: String? = null
    var cashTotal: String? = null
    var havePopupDataList: Boolean? = null
}
