/*
 * Data class of nullable counters and a balance; equals and copy use all five fields.
 */
package com.net.petbetu.bean

data class UserDailyBean(
    var adTimes: Int? = null,
    var bizStatus: Int? = null,
    //当前余额
    var currentBalance: String? = "0",
    var freeTimes: Int? = null,
    var totalTimes: Int? = null,
)
