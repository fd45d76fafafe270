/*
 * Wraps a total amount string; applyDataList holds one TxRecodeBean page, not a list.
 */
package com.net.petbetu.bean

import androidx.annotation.Keep

/*
* 提现记录数据返回
* */
@Keep
class TxRecodeApiBean {
    var applyTotalAmount: String? = null
    var applyDataList: TxRecodeBean? = null
}
