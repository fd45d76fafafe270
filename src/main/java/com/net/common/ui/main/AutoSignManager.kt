/*
 * Lazily created singleton whose one method re-adds the calendar sign-in reminders. The last
 * successful write time in DataStoreManager limits this to once a day.
 */
package com.net.common.ui.main

import com.net.common.manager.BusinessManager
import com.net.common.manager.DataStoreManager
import com.net.common.util.TimeUtil

/**
 * 定时提醒回复签到：keeps the calendar sign-in reminders of a user who turned them on.
 */
class AutoSignManager private constructor() {

    companion object {
        /**
         * Kotlin's default lazy is synchronized, so all callers share one instance.
         */
        private val sInstance by lazy { AutoSignManager() }

        fun getInstance(): AutoSignManager = sInstance
    }

    /**
     * Writes the reminders again (BusinessManager.signReminder) at most once a day, and only when
     * the upcoming reminder is gone from the calendar.
     */
    fun addAutoSignReminder() {
        // For example, if a write already succeeded today, or BusinessManager still finds a
        // reminder, nothing happens.
        if (TimeUtil.isToday(DataStoreManager.calendarRemindTime) || BusinessManager.hasSignRemind()) return
        BusinessManager.signReminder("1") { granted ->
            if (granted) DataStoreManager.calendarRemindTime = System.currentTimeMillis()
        }
    }
}
