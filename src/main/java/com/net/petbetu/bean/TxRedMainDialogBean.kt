/*
 * Holds an amount string, a remark and a list of TxRedMainDialogItemBean entries.
 */
package com.net.petbetu.bean

import androidx.annotation.Keep

@Keep
class TxRedMainDialogBean {
    var amount: String? = null
    var remark: String? = null//描述信息
    var diamondWithdrawalItemVoList: List<TxRedMainDialogItemBean>? = null
}
