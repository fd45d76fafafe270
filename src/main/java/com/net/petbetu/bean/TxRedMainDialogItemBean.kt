/*
 * Holds one withdrawal item's progress values, business ids and flags; only targetVal is
 * normalized when assigned.
 */
package com.net.petbetu.bean

import androidx.annotation.Keep

/*
* 网络请求提现界面数据*/
@Keep
class TxRedMainDialogItemBean {
    var title: String? = null//标题
    var remark: String? = null
    var status: Int? = null

    //进度条的总长度，null 或不大于 0 时取 1
    var targetVal: Int? = 0
        set(value) {
            // The 0 initializer bypasses this setter, so targetVal reads 0 until assigned; after
            // that, assigning 0 or -5 stores 1, while 200 stores 200.
            field = if (value != null && value > 0) value else 1
        }

    var popupContent: String? = null
    //进度条的进度
    var nowVal: Int? = 0
    var tipContent: String? = null
    var progressVal: String? = null//进度条文字显示
    var rate: String? = null
    var bizType: Int? = 0//业务类型
    var bizMetaId: Int? = 0//业务id
    var minFlag: Boolean = false
    var maxFlag: Boolean = false

    var prvTarVal: Int = -1
    var nextTarVal: Int = -1
    var bgBarVis: Boolean = true
    var canWidthdrwalFlag: Int? = null
}
