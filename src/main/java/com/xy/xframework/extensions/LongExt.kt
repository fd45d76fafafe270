/*
 * Compares the year and day-of-year of two Calendars in the default time zone, so 23:59 yesterday
 * does not count as today.
 */
package com.xy.xframework.extensions

import java.util.Calendar

/** This time (ms) falls on today's date. */
fun Long.isToday(): Boolean {
    val day = Calendar.getInstance().apply { timeInMillis = this@isToday }
    val now = Calendar.getInstance()
    return day.get(Calendar.YEAR) == now.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)
}
