/*
 * Mutable holder for one withdrawal item: every field is a nullable string that starts as null,
 * including target, current and difference values.
 */
package com.net.petbetu.bean

class WithdrawListBean {
    var amount: String? = null
    var diffVal: String? = null
    var eventCode: String? = null
    var id: String? = null
    var image: String? = null
    var nowVal: String? = null
    var remark: String? = null
    var status: String? = null
    var targetVal: String? = null
    var title: String? = null
    var popupContent: String? = null
    var popupContent2: String? = null
    var tipContent: String? = null
}
