/*
 * Holds one daily task's text, status, reward amount and progress values, all as nullable strings.
 */
package com.net.petbetu.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DailyTaskBean : Serializable {
    var remark: String? = null

    var title: String? = null

    var status: String? = null

    var amount: String? = null

    /**
     * The progress values are text, so diffVal, nowVal and targetVal must be parsed before any
     * numeric comparison.
     */
    var diffVal: String? = null

    var nowVal: String? = null

    var targetVal: String? = null

    var amountCorner: String? = null
}
