/*
 * Marks the dialog's vCheck as selected only when autoWithdrawalFlag is 1 and shows the matching
 * toast; a null info counts as off.
 */
package com.net.petbetu.ui.dialog

import com.net.common.bean.UserInfo

class UserInfoResultAction(
    private val dialog: TxRedMainDialog
) : Function1<UserInfo?, Unit> {
    override fun invoke(info: UserInfo?) {
        dialog?.binding?.vCheck?.isSelected = info?.autoWithdrawalFlag == 1
        if (info?.autoWithdrawalFlag == 1) {
            dialog?.toast("已开启自动提现模式")
        } else {
            dialog?.toast("已关闭自动提现模式")
        }
    }
}
