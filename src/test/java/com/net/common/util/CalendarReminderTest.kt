/*
 * Checks that a calendarReminder router event becomes a calendar entry. The resolver is given one
 * calendar row, and routerPare is called with the title, description and start time. The two
 * calendar permission prompts are then answered one at a time. Afterwards, the callback result,
 * the toast and the resolver's recorded inserts and deletes show what the app wrote.
 */
package com.net.common.util

import android.Manifest
import android.provider.CalendarContract
import com.net.common.manager.RouterManager
import com.net.common.ui.test.TestActivity
import host.Host
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowToast

/** H12: a sign-in reminder asked for by a router event goes into the system calendar, once both calendar prompts are allowed. */
@RunWith(RobolectricTestRunner::class)
class CalendarReminderTest {

    @Test
    fun aReminderEventIsAddedToTheCalendar() {
        Host.serve()
        val activity = Host.launch(TestActivity::class.java)
        // the device has one calendar
        shadowOf(Host.app.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI,
            RoboCursor().apply { setColumnNames(listOf(CalendarContract.Calendars._ID)); setResults(arrayOf(arrayOf<Any>(3L))) })
        val results = mutableListOf<Pair<Boolean, Any?>>()
        RouterManager.routerPare("petmaster://event/calendarReminder?title=签到提醒&description=记得签到&startTime=1700000000000") { ok, m ->
            results += ok to m
        }
        // the user allows the two prompts, one after the other
        assertEquals(listOf(Manifest.permission.READ_CALENDAR), Host.answerPermissionPrompt(activity, allow = true))
        assertEquals(listOf(Manifest.permission.WRITE_CALENDAR), Host.answerPermissionPrompt(activity, allow = true))
        Host.idleUntil { results.isNotEmpty() }
        assertEquals(listOf(true to "日程"), results)
        assertEquals("添加日程成功", ShadowToast.getTextOfLatestToast())
        val resolver = shadowOf(Host.app.contentResolver)
        val event = resolver.insertStatements.single { it.uri == CalendarContract.Events.CONTENT_URI }.contentValues
        assertEquals("签到提醒", event.getAsString(CalendarContract.Events.TITLE))
        assertEquals("记得签到", event.getAsString(CalendarContract.Events.DESCRIPTION))
        // The startTime query value 1700000000000 arrives unchanged as DTSTART.
        assertEquals(1700000000000L, event.getAsLong(CalendarContract.Events.DTSTART))
        assertEquals(3L, event.getAsLong(CalendarContract.Events.CALENDAR_ID))
        // Exactly one reminder row goes with the event.
        assertEquals(1, resolver.insertStatements.count { it.uri == CalendarContract.Reminders.CONTENT_URI })
        assertEquals("the old reminder of that title goes first", CalendarContract.Events.CONTENT_URI, resolver.deletedUris.single())
    }
}
