/*
 * Holds challenge totals plus a list of per-day history records. Counts and amounts are kept as
 * nullable strings, not numbers.
 */
package com.net.petbetu.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class ChallengeRecordBean : Serializable {
    var totalJoinNum: String? = null

    var historyList: List<HistoryRecord>? = null
    var totalSuccessNum: String? = null
    var totalDivideAmount: String? = null

    /**
     * One day's entry in historyList, with the same string typing.
     */
    class HistoryRecord {

        var challengeDay: String? = null

        var reachNumber: String? = null

        var poolAmount: String? = null

        var divideAmount: String? = null
    }
}
