/*
 * Keeps a week of daily reminder events in the device calendar, all sharing one fixed title so
 * they can be found and deleted together. refreshCalendarEvent checks calendar permission, then on
 * an IO coroutine deletes every event with that title and, if the switch stored in MMKV is on
 * (default true), adds seven new events at the hour read from remote config.
 */
package app.sign

import android.content.Context
import config.AdConfigProvider
import app.util.CalendarHelper
import app.util.DebugLogger as LogUtil
import com.tencent.mmkv.MMKV
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object CalendarReminder {
    const val defaultStartHour = 19
    val title: String = "答题小状元邀请你签到领现金"
    /**
     * Serializes refreshes: two interleaved runs could both delete and then both add, leaving
     * duplicate events.
     */
    private val refreshLock = Mutex()

    // Falls back to the default hour when the config value is missing, not a string or out of range
    suspend fun getCalendarStartHour(): Int {
        return try {
            val cfg = AdConfigProvider.api.fetchOtherConfig()
            val hour = (cfg["calendar_start_hour"] as? String)?.toIntOrNull() ?: defaultStartHour
            // For example "25" or "-1" falls back to 19.
            if (hour in 0 until 24) hour else defaultStartHour
        } catch (e: Throwable) { defaultStartHour }
    }

    fun refreshCalendarEvent(context: Context) {
        log("refreshCalendarEvent, calendarSwitch:${isEnableCalendar()}")
        if (!CalendarHelper.hasCalendarPermission(context)) {
            log("refreshCalendarEvent dismiss by no permission")
            return
        }
        CoroutineScope(Dispatchers.IO).launch {
            refreshLock.withLock {
                removeAllCalendarEvent(context)
                if (isEnableCalendar()) addCalendarEvent(context, getCalendarStartHour())
            }
        }
    }

    fun removeAllCalendarEvent(context: Context) {
        log("removeAllCalendarEvent")
        CalendarHelper.deleteEventsByTitle(context, title)
    }

    // Adds a one-hour event at the given hour on each of the next seven days
    fun addCalendarEvent(context: Context, hour: Int) {
        log("addCalendarEvent")
        // Sets today at hour:00:00, so hour 19 gives 19:00 to 20:00 after the next line adds one
        // hour.
        val s = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
        val e = Calendar.getInstance().apply { timeInMillis = s.timeInMillis; add(Calendar.HOUR_OF_DAY, 1) }
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        for (i in 0 until 7) {
            start.timeInMillis = s.timeInMillis
            // Offsets start at one day, so the events cover tomorrow through seven days ahead and
            // never today.
            start.add(Calendar.DATE, i + 1)
            end.timeInMillis = e.timeInMillis
            end.add(Calendar.DATE, i + 1)
            CalendarHelper.addEvent(context, title, "", start.timeInMillis, end.timeInMillis, 0)
        }
    }

    fun setEnableCalendar(e: Boolean) { mmkv.putBoolean("enable_calendar", e) }
    fun isEnableCalendar(): Boolean = mmkv.getBoolean("enable_calendar", true)
    fun log(str: String) = LogUtil.instance.logWithTag("calendar", str)

    /**
     * The first read or write of the switch initializes MMKV with the application before opening
     * the store.
     */
    val mmkv: MMKV by lazy {
        MMKV.initialize(AdConfigProvider.application)
        MMKV.mmkvWithID("qz2_calendar_manager")
    }
}
