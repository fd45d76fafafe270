/*
 * Suspend handler that ignores its String argument and requests user info, passing the result to
 * UserInfoResultAction for the same dialog.
 */
package com.net.petbetu.ui.dialog

import com.net.common.manager.UserManager

class UserInfoRequestAction(
    private val dialog: TxRedMainDialog
) : suspend (String) -> Unit {
    override suspend fun invoke(t: String) {
        UserManager.requestUserInfo(callBack = UserInfoResultAction(dialog))

    }
}
