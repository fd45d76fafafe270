/*
 * Holds one withdrawal record: status and payment type are nullable Ints, and the other fields are
 * nullable Strings.
 */
package com.net.petbetu.bean

import androidx.annotation.Keep

/*
* 提现记录网路请求列表数据*/
@Keep
class TxRecodeItemBean {
    var withdrawalStatus: Int? = null
    var remark: String? = null
    var withdrawalAmount: String? = null//提现金额
    var payType: Int? = null //提现方式
    var withdrawalTime: String? = null//提现时间
}
