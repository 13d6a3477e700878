/*
 * Holds process-wide key-value data in a lazily created MMKV instance: the first getKv call
 * initializes MMKV with the current application and opens one named store, and every accessor
 * reads or writes under a fixed key. isSameDay is a separate helper that compares two
 * epoch-millisecond times by calendar date.
 */
package app.storage2

import android.app.ActivityThread
import com.tencent.mmkv.MMKV
import java.util.Calendar
import java.util.Date
import Strings.StringDecoder

object KvStore {

    /**
     * Kotlin's default lazy is synchronized, so MMKV.initialize runs once even if several threads
     * make the first call at the same time.
     */
    val mmkvLazy = lazy {
        MMKV.initialize(ActivityThread.currentApplication())
        MMKV.mmkvWithID(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun getKv(): MMKV {
        return mmkvLazy.value
    }

    @JvmStatic
    fun isSameDay(time1: Long, time2: Long): Boolean {
        try {
            val date1 = Date()
            date1.time = time1
            val date2 = Date()
            date2.time = time2
            val calendar1 = Calendar.getInstance()
            calendar1.time = date1
            val calendar2 = Calendar.getInstance()
            calendar2.time = date2
            // Dates use the default time zone, so 23:30 and 00:30 on the next local day count as
            // different days even though they are one hour apart.
            return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] && calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] && calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        return false
    }

    fun saveText(text: String) {
        getKv().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), text)
    }

    fun getText(): String {
        // A missing key reads as an empty string rather than null.
        return getKv().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
    }

    fun saveString(string: String) {
        getKv().putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), string)
    }

    fun getStringValue(): String {
        return getKv().getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "") ?: ""
    }

    fun saveLong(long: Long) {
        getKv().putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), long)
    }

    fun getLongValue(): Long {
        // A missing key reads as 0.
        return getKv().getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
    }

    fun saveBoolean(boolean: Boolean) {
        getKv().putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), boolean)
    }

    fun getFlag(): Boolean {
        // A missing key reads as true, so the flag counts as set until false is saved.
        return getKv().getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
    }
}
