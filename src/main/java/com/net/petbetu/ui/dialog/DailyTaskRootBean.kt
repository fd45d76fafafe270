/*
 * Wraps the task list that DailyTaskViewModel hands to the dialog; list may be null.
 */
package com.net.petbetu.ui.dialog

import androidx.annotation.Keep
import com.net.petbetu.bean.DailyTaskBean

@Keep
class DailyTaskRootBean {
    var list: MutableList<DailyTaskBean>? =
        null
}
