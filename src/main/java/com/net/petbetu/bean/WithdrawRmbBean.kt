/*
 * Nullable holder grouping user info, an amount, withdrawal items and one popup.
 */
package com.net.petbetu.bean

class WithdrawRmbBean {
    var amount: String? = null
    var remark: String? = null
    var userImg: String? = null
    var userName: String? = null
    var withdrawalItemVoList: List<WithdrawListBean>? = null
    var popupVo: WithdrawPopupBean? = null
}
