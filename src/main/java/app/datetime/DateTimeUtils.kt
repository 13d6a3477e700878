/*
 * Converts between epoch-millisecond timestamps and text: parses date strings to millis, formats
 * timestamps with a pattern through Android's DateFormat, and splits a duration into hour, minute
 * and second fields. The combined formatters join those single-field formatters with colons, and
 * each of them computes its field from the same full ms value.
 */
@file:JvmName("DateTimeUtils")

package app.datetime

import android.text.format.DateFormat
import Strings.StringDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Falls back to defaultValue when the text can't be parsed.
fun parseDate(
    value: String,
    format: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    defaultValue: Long = 0,
    locale: Locale = Locale.CHINA
): Long {
    // A null parse result and any exception, such as a bad pattern or unparseable text, both
    // return defaultValue.
    try {
        val parser = SimpleDateFormat(format, locale)
        return parser.parse(value)?.time ?: defaultValue
    } catch (e: Exception) {
        return defaultValue
    }
}

const val ONE_SECOND = 1000L

const val ONE_MINUTE = ONE_SECOND * 60L

const val ONE_HOUR = ONE_MINUTE * 60L

/**
 * 86,400,000 ms; every constant here is a Long, so THIRTY_WEEKS (18,144,000,000) fits without
 * overflow.
 */
const val ONE_DAY = ONE_HOUR * 24

const val ONE_WEEK = ONE_DAY * 7

const val THIRTY_WEEKS = ONE_WEEK * 30L


fun formatMinutes(
    ms: Long,
    prefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
): String {
    val hour = ms / ONE_HOUR
    // Minutes left after whole hours: ms = 3,900,000 gives hour 1 and minutes 300,000 / 60,000 =
    // 5.
    val minutes = (ms - hour * ONE_HOUR)/ ONE_MINUTE
    if (minutes <= 0) {
        return prefix.toString() + "0"
    }
    if (minutes < 10) {
        return prefix + minutes
    }
    if (minutes >= 59) {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    return minutes.toString()
}

fun formatHourMinute(ms: Long): String {
    return formatHours(ms) + ":" + formatMinutes(ms)
}

fun formatSeconds(
    ms: Long,
    prefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
): String {
    // Seconds within the current minute: 125,000 % 60,000 = 5,000, which divided by 1,000 gives 5.
    val second = ms % ONE_MINUTE / ONE_SECOND
    if (second <= 0) {
        return prefix + "0"
    }
    if (second < 10) {
        return prefix + second
    }
    if (second >= 59) {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    return second.toString()
}

fun getWeekdayName(ms: Long, weekDaySymbols: List<String> = TimeRangeFormatter.emptyNames): String {
    val calendar = Calendar.getInstance()
    calendar.time = Date(ms)
    // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday) in the default time zone, so weekDaySymbols
    // is indexed from Sunday at 0.
    val index = calendar.get(Calendar.DAY_OF_WEEK) - 1
    return weekDaySymbols[index]
}

fun formatHours(
    ms: Long,
    prefix: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
): String {
    val hour: Long = ms / ONE_HOUR
    if (hour <= 0) {
        return prefix + "0"
    }
    if (hour < 10) {
        return prefix + hour
    }
    if (hour >= 24) {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
    return hour.toString()
}

fun formatMinuteSecond(ms: Long): String {
    return formatMinutes(ms) + ":" + formatSeconds(ms)
}

fun formatDate(
    ms: Long,
    s: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
) =
    formatDate(Date(ms), s)

fun formatHourMinuteSecond(ms: Long): String {
    return formatHours(ms) + ":" + formatMinutes(ms) + ":" + formatSeconds(ms)
}

fun formatDate(date: Date, s: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())) =
    DateFormat.format(s, date).toString()

fun now(): Long {
    return System.currentTimeMillis()
}
