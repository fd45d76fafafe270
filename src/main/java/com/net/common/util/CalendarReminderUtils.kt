/*
 * Keeps reminder events in the system calendar through CalendarContract and the ContentResolver.
 * addCalendarEvent gets a calendar id from getCalendarId, which takes the first calendar row or
 * else creates a local calendar with addCalendarAccount. It then inserts the event and a reminder
 * row keyed by the new event id. hasCalendarEvent and deleteCalendarEvent match by exact title, so
 * the title is what ties a check or a delete to an earlier add.
 */
package com.net.common.util

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.provider.CalendarContract
import com.net.common.manager.AppManager
import java.util.TimeZone

/**
 * Sign-in reminders as events of the system calendar (needs READ/WRITE_CALENDAR).
 */
object CalendarReminderUtils {

    /**
     * Used as both the account name and the owner of the local calendar, and repeated in the
     * sync-adapter insert URI so the row's account matches.
     */
    private const val ACCOUNT_NAME = "petmaster"

    // 提醒事件时长
    private const val EVENT_DURATION = 10 * 60 * 1000L

    /** True when an event with [title] starts at or after [time]. */
    fun hasCalendarEvent(context: Context, title: String, time: Long): Boolean {
        // The cursor is closed by use; a null cursor from the resolver falls through to false.
        context.contentResolver.query(
            CalendarContract.Events.CONTENT_URI,
            arrayOf(CalendarContract.Events._ID),
            "${CalendarContract.Events.TITLE} = ? AND ${CalendarContract.Events.DTSTART} >= ?",
            arrayOf(title, time.toString()),
            null
        )?.use { return it.count > 0 }
        return false
    }

    /** Deletes every event with [title]; [callback] gets whether any was deleted. */
    fun deleteCalendarEvent(context: Context, title: String, callback: ((Boolean) -> Unit)? = null) {
        // A thrown exception and a delete of zero rows both give false.
        val result = try {
            context.contentResolver.delete(
                CalendarContract.Events.CONTENT_URI,
                "${CalendarContract.Events.TITLE} = ?",
                arrayOf(title)
            ) > 0
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        callback?.invoke(result)
    }

    /** Adds an event at [startTime] with an alert when it starts; [callback] gets whether it was added. */
    fun addCalendarEvent(
        context: Context,
        title: String,
        description: String?,
        startTime: Long,
        callback: (Boolean) -> Unit
    ) {
        val result = try {
            // A negative id means no calendar was found and none could be created, so nothing is
            // inserted.
            val calendarId = getCalendarId(context)
            if (calendarId < 0) {
                false
            } else {
                val event = ContentValues().apply {
                    put(CalendarContract.Events.CALENDAR_ID, calendarId)
                    put(CalendarContract.Events.TITLE, title)
                    put(CalendarContract.Events.DESCRIPTION, description)
                    put(CalendarContract.Events.DTSTART, startTime)
                    // Example: a start of 1,000,000 ms ends at 1,600,000 ms, since EVENT_DURATION
                    // is 600,000 ms.
                    put(CalendarContract.Events.DTEND, startTime + EVENT_DURATION)
                    put(CalendarContract.Events.HAS_ALARM, 1)
                    put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
                }
                val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event)
                if (eventUri == null) {
                    false
                } else {
                    val reminder = ContentValues().apply {
                        // The reminder is tied to the event by the numeric id parsed from the end
                        // of the returned URI.
                        put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
                        // Zero minutes puts the alert at the event's start time.
                        put(CalendarContract.Reminders.MINUTES, 0)
                        put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
                    }
                    // Success needs both inserts; if only the reminder insert fails, the event row
                    // stays.
                    context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
        callback(result)
    }

    /** The first calendar on the device, or a local one made for the app when there is none; -1 on failure. */
    private fun getCalendarId(context: Context): Long {
        // No filter is applied, so whichever calendar the provider lists first receives the
        // events.
        context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID),
            null,
            null,
            null
        )?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        // Reached when the query gave null or no rows.
        return addCalendarAccount(context)
    }

    private fun addCalendarAccount(context: Context): Long {
        val name = AppManager.getAppName(context)
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, name)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, name)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().id)
        }
        // Calendar rows may only be inserted by a sync adapter, so the URI carries
        // CALLER_IS_SYNCADAPTER with the same account name and type as the values.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        val result = context.contentResolver.insert(uri, values) ?: return -1
        return ContentUris.parseId(result)
    }
}
