/*
 * Writes an enrollment appointment into the device calendar and removes it again. createEvent
 * builds a 30-minute event from the enrollment's date and time, inserts it into calendar id 1,
 * then attaches two reminders. deleteEvent rebuilds the same title, location, start, end and
 * time-zone values and deletes events matching all five. Both methods must derive these values the
 * same way for a delete to find its event. Both need WRITE_CALENDAR granted.
 */
package com.zalsavel.feature.enrollment.data

import android.Manifest
import android.content.Context
import android.provider.CalendarContract
import androidx.annotation.RequiresPermission
import androidx.core.content.contentValuesOf
import com.zalsavel.domain.entity.enrollment.Enrollment
import com.zalsavel.feature.enrollment.domain.EnrollmentCalendarEventRepository
import com.zalsavel.library.date.asShortLocalTime
import com.zalsavel.library.date.asSimpleLocalDate
import javax.inject.Inject

class EnrollmentCalendarEventDataRepository @Inject constructor(private val context: Context) : EnrollmentCalendarEventRepository {

    @RequiresPermission(Manifest.permission.WRITE_CALENDAR)
    override fun createEvent(enrollment: Enrollment): Boolean {
        val contentResolver = context.contentResolver
        val startDate = enrollment.date.asSimpleLocalDate().toDateTime(enrollment.time.asShortLocalTime())
        // For example, a 10:00 appointment gives an event running from 10:00 to 10:30.
        val endDate = startDate.plusMinutes(30)

        val values = contentValuesOf(
            CalendarContract.Events.CALENDAR_ID to 1,
            CalendarContract.Events.TITLE to enrollment.office.name,
            CalendarContract.Events.EVENT_LOCATION to enrollment.office.address,
            CalendarContract.Events.DTSTART to startDate.millis,
            CalendarContract.Events.DTEND to endDate.millis,
            CalendarContract.Events.EVENT_TIMEZONE to startDate.zone.id,
            CalendarContract.Events.HAS_ALARM to true
        )

        // The insert returns the new event's URI, whose last path segment is used as the event id.
        // A null URI leaves eventId null and skips both reminders.
        var eventId = contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)?.lastPathSegment?.toLong()
        var succeeded = eventId != null

        // Each step runs only if the previous one succeeded. A false result can leave the event in
        // place without one or both reminders, because nothing is rolled back.
        if (succeeded) {
            val reminder60MinutesBefore = contentValuesOf(
                CalendarContract.Reminders.EVENT_ID to eventId,
                CalendarContract.Reminders.MINUTES to 60,
                CalendarContract.Reminders.METHOD to CalendarContract.Reminders.METHOD_DEFAULT
            )
            succeeded = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder60MinutesBefore) != null
        }

        if (succeeded) {
            val reminder1DayBefore = contentValuesOf(
                CalendarContract.Reminders.EVENT_ID to eventId,
                CalendarContract.Reminders.MINUTES to 60 * 24,
                CalendarContract.Reminders.METHOD to CalendarContract.Reminders.METHOD_DEFAULT
            )
            succeeded = contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder1DayBefore) != null
        }

        return succeeded
    }

    @RequiresPermission(Manifest.permission.WRITE_CALENDAR)
    override fun deleteEvent(enrollment: Enrollment): Boolean {
        val contentResolver = context.contentResolver
        val startDate = enrollment.date.asSimpleLocalDate().toDateTime(enrollment.time.asShortLocalTime())
        val endDate = startDate.plusMinutes(30)

        // The five placeholders are bound in order from whereArgs. An event matches only if the
        // office name, address, times and zone are unchanged since it was created.
        val where = "((${CalendarContract.Events.TITLE} = ?) AND (${CalendarContract.Events.EVENT_LOCATION} = ?) AND (${CalendarContract.Events.DTSTART} = ?) AND (${CalendarContract.Events.DTEND} = ?) AND (${CalendarContract.Events.EVENT_TIMEZONE} = ?))"
        val whereArgs = arrayOf(enrollment.office.name, enrollment.office.address, startDate.millis.toString(), endDate.millis.toString(), startDate.zone.id)
        val deleted = contentResolver.delete(CalendarContract.Events.CONTENT_URI, where, whereArgs)
        // delete returns the number of removed rows. The result is true if at least one matched,
        // and duplicate events with identical values would all be removed.
        return deleted != 0
    }
}
