/*
 * Wraps the Android calendar provider to find or create a local calendar, add one-off or weekly
 * events with an alert reminder, and delete events by title. The add methods first call
 * getOrCreateCalendarId, insert the event row, and then read the new event id from the returned
 * URI to insert the reminder row. Callers should check or request permission first, because the
 * add methods catch every exception and only print it.
 */
package app.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import java.util.Calendar
import java.util.TimeZone

object CalendarHelper {
    /**
     * The caller's permission-result handler has to compare against this code to recognise the
     * reply to requestCalendarPermission.
     */
    const val REQUEST_CODE = 30001
    const val ACCOUNT_TYPE = ""
    const val ACCOUNT_NAME = ""
    const val REMINDERS_URI = "content://com.android.calendar/reminders"
    const val EVENTS_URI = "content://com.android.calendar/events"
    const val CALENDARS_URI = "content://com.android.calendar/calendars"
    const val ID_COLUMN = ""
    const val DEFAULT_NAME = "aaaa"
    /**
     * 7 × 24 × 3600 × 1000 = 604,800,000 ms, one week, which still fits in an Int.
     */
    const val WEEK_MILLIS = 604_800_000

    @SuppressLint("Range")
    fun deleteEventsByTitle(context: Context, title: String): Boolean {
        val eventsUri = Uri.parse(EVENTS_URI)

        context.contentResolver.query(eventsUri, null, null, null, null)?.use { cursor ->
            if (cursor.count > 0) {
                cursor.moveToFirst()
                while (!cursor.isAfterLast) {
                    val curTitle = cursor.getString(cursor.getColumnIndex(CalendarContract.Events.TITLE))
                    // The match is exact and case-sensitive. An empty title never deletes
                    // anything, but the method still returns true.
                    if (!TextUtils.isEmpty(title) && title == curTitle) {
                        val id = cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID))
                        val deleteUri = ContentUris.withAppendedId(eventsUri, id.toLong())
                        if (context.contentResolver.delete(deleteUri, null, null) == -1) {
                            return false
                        }
                    }
                    cursor.moveToNext()
                }
            }
            // Also reached when the cursor holds no rows.
            return true
        }

        return false
    }

    fun addEvent(
        context: Context,
        title: String?,
        description: String?,
        startMillis: Long,
        endMillis: Long,
        reminder: Int
    ) {
        try {
            val calID = getOrCreateCalendarId(context)
            // A negative id means neither the lookup nor the creation produced a calendar, so the
            // method returns without adding anything.
            if (calID < 0) return

            val values = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.CALENDAR_ID, calID)
                put(CalendarContract.Events.DTSTART, startMillis)
                put(CalendarContract.Events.DTEND, endMillis)
                put(CalendarContract.Events.HAS_ALARM, 1)
                put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            }

            // The returned URI ends with the new event's id, which parseId reads. If the insert
            // fails, no reminder is written.
            val uri = context.contentResolver.insert(Uri.parse(EVENTS_URI), values) ?: return

            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
                // The number of minutes before DTSTART at which the alert fires.
                put(CalendarContract.Reminders.MINUTES, reminder)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }

            context.contentResolver.insert(Uri.parse(REMINDERS_URI), reminderValues)
        } catch (e: Exception) {
            // Failures, including the provider refusing access without permission, are only
            // printed; the caller gets no signal.
            e.printStackTrace()
        }
    }

    fun addWeeklyEvent(context: Context, title: String?, description: String?, startMillis: Long) {
        try {
            val calID = getOrCreateCalendarId(context)
            if (calID < 0) return

            val values = ContentValues().apply {
                put(CalendarContract.Events.TITLE, title)
                put(CalendarContract.Events.DESCRIPTION, description)
                put(CalendarContract.Events.CALENDAR_ID, calID)
            }

            val calendar = Calendar.getInstance().apply {
                timeInMillis = startMillis
            }
            // The Calendar only round-trips the millis, so dtstart equals startMillis and dtend −
            // dtstart is WEEK_MILLIS. That makes the duration 604,800,000 / 1000 = 604800, giving
            // "P604800S".
            val dtstart = calendar.time.time
            calendar.timeInMillis = dtstart + WEEK_MILLIS
            val dtend = calendar.time.time
            values.put(CalendarContract.Events.DTSTART, dtstart)
            // A repeating event takes a duration in place of an end.
            values.put(CalendarContract.Events.DURATION, "P${(dtend - dtstart) / 1000}S")
            // The rule has no COUNT or UNTIL, so the event repeats every week without end.
            values.put(CalendarContract.Events.RRULE, "FREQ=WEEKLY")

            values.put(CalendarContract.Events.HAS_ALARM, 1)
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

            val uri = context.contentResolver.insert(Uri.parse(EVENTS_URI), values) ?: return

            val reminderValues = ContentValues().apply {
                put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(uri))
                // Fixed at ten minutes, unlike addEvent, which takes the value from its caller.
                put(CalendarContract.Reminders.MINUTES, 10)
                put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            }

            context.contentResolver.insert(Uri.parse(REMINDERS_URI), reminderValues)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Tries a lookup first. If none is found, it creates a calendar and then looks it up again
     * instead of using the id createLocalCalendar returned. Example: lookup gives -1, creation
     * gives 5, then the second lookup supplies the result. If creation gives -1, the result is -1.
     */
    fun getOrCreateCalendarId(context: Context): Int {
        var calID = getCalendarId(context)
        return if (calID < 0) {
            if (createLocalCalendar(context) >= 0) {
                calID = getCalendarId(context)
            } else {
                calID = -1
            }
            calID
        } else {
            calID
        }
    }

    @SuppressLint("Range")
    fun getCalendarId(context: Context): Int {
        val calendarsUri = Uri.parse(CALENDARS_URI)

        context.contentResolver.query(calendarsUri, null, null, null, null)?.use { cursor ->
            if (cursor.count > 0) {
                cursor.moveToFirst()
                // Takes the first row in whatever order the provider returns, so with several
                // calendars it may not pick the one this helper created.
                return cursor.getInt(cursor.getColumnIndex(CalendarContract.Events._ID))
            }
        }

        return -1
    }

    fun hasCalendarPermission(context: Context): Boolean {
        // Both read and write must be granted; if either is missing, the result is false.
        return ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.READ_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
            context,
            android.Manifest.permission.WRITE_CALENDAR
        ) == PackageManager.PERMISSION_GRANTED
    }

    fun createLocalCalendar(context: Context): Long {
        val timeZone = TimeZone.getDefault()
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, DEFAULT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, "")
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER
            )
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, "")
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        }
        // Inserting into the calendars table with CALLER_IS_SYNCADAPTER set, plus account name and
        // type, is what the provider expects for calendar rows. The result is the new row's id, or
        // -1 if the insert returned no URI.
        val uri = Uri.parse(CALENDARS_URI).buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, ACCOUNT_TYPE).build()
        val result = context.contentResolver.insert(uri, values)

        return if (result == null) -1 else ContentUris.parseId(result)
    }

    fun requestCalendarPermission(activity: Activity?, onPasSuccess: (() -> Unit)? = null) {
        // Does nothing if the activity is null.
        if (activity == null) return

        if (!hasCalendarPermission(activity)) {
            // When the request is sent, onPasSuccess is not called here; the grant arrives later
            // through the activity's permission result, tagged with REQUEST_CODE.
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(
                    android.Manifest.permission.WRITE_CALENDAR,
                    android.Manifest.permission.READ_CALENDAR
                ),
                REQUEST_CODE
            )
        } else {
            onPasSuccess?.invoke()
        }
    }
}
