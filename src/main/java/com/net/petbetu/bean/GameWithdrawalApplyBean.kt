/*
 * Holds a withdrawal result's dialog text and an integer success flag.
 */
package com.net.petbetu.bean

import androidx.annotation.Keep

@Keep
class GameWithdrawalApplyBean {
    var dialogContent: String? = null

    var withdrawalSuccessFlag: Int? = null
}
