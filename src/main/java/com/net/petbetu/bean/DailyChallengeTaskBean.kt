/*
 * Holds the day's challenge task list with a Long end time and a red-dot flag. Any field may be
 * null.
 */
package com.net.petbetu.bean

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DailyChallengeTaskBean : Serializable {
    var dayTaskEndTime: Long? = null
    var redDotFlag: String? = null

    var dayTaskList: List<DayTaskListBean>? = null
}
