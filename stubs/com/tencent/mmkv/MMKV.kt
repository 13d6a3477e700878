// Stand-in for Tencent's MMKV key-value store (its native library cannot load on the JVM). Each id names one
// store kept in memory for the life of the process; a store is both SharedPreferences and its Editor, as the
// callers use it. A read of a missing key or of a value of another type returns the default and never throws.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import java.util.concurrent.ConcurrentHashMap

class MMKV private constructor() : SharedPreferences, SharedPreferences.Editor {
    private val values = ConcurrentHashMap<String, Any>()

    private inline fun <reified T> read(key: String?, default: T): T = key?.let { values[it] } as? T ?: default

    private fun write(key: String, value: Any?): Boolean {
        if (value == null) values.remove(key) else values[key] = value
        return true
    }

    /**
     * This stub returns a copy of every entry, whereas MMKV's getAll throws
     * UnsupportedOperationException and points to allKeys().
     */
    override fun getAll(): MutableMap<String, *> = HashMap(values)
    override fun getString(key: String?, defValue: String?): String? = read(key, defValue)
    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String?, defValues: MutableSet<String>?): MutableSet<String>? =
        (key?.let { values[it] } as? Set<String>)?.toMutableSet() ?: defValues
    override fun getInt(key: String?, defValue: Int): Int = read(key, defValue)
    override fun getLong(key: String?, defValue: Long): Long = read(key, defValue)
    override fun getFloat(key: String?, defValue: Float): Float = read(key, defValue)
    override fun getBoolean(key: String?, defValue: Boolean): Boolean = read(key, defValue)
    override fun contains(key: String?): Boolean = key != null && values.containsKey(key)
    override fun edit(): SharedPreferences.Editor = this
    /**
     * This stub silently drops change listeners; MMKV throws UnsupportedOperationException from
     * both register and unregister.
     */
    override fun registerOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {}
    override fun unregisterOnSharedPreferenceChangeListener(listener: SharedPreferences.OnSharedPreferenceChangeListener?) {}

    override fun putString(key: String, value: String?): SharedPreferences.Editor = apply { write(key, value) }
    override fun putStringSet(key: String, values: MutableSet<String>?): SharedPreferences.Editor = apply { write(key, values?.toSet()) }
    override fun putInt(key: String, value: Int): SharedPreferences.Editor = apply { write(key, value) }
    override fun putLong(key: String, value: Long): SharedPreferences.Editor = apply { write(key, value) }
    override fun putFloat(key: String, value: Float): SharedPreferences.Editor = apply { write(key, value) }
    override fun putBoolean(key: String, value: Boolean): SharedPreferences.Editor = apply { write(key, value) }
    override fun remove(key: String): SharedPreferences.Editor = apply { values.remove(key) }
    override fun clear(): SharedPreferences.Editor = apply { values.clear() }
    override fun commit(): Boolean = true
    override fun apply() {}

    fun encode(key: String, value: Boolean): Boolean = write(key, value)
    fun encode(key: String, value: Int): Boolean = write(key, value)
    fun encode(key: String, value: String?): Boolean = write(key, value)
    fun encode(key: String, value: Parcelable?): Boolean = write(key, value)
    fun decodeBool(key: String, defaultValue: Boolean = false): Boolean = read(key, defaultValue)
    fun decodeInt(key: String, defaultValue: Int = 0): Int = read(key, defaultValue)
    fun decodeString(key: String, defaultValue: String? = null): String? = read(key, defaultValue)
    fun containsKey(key: String): Boolean = values.containsKey(key)

    companion object {
        private val stores = ConcurrentHashMap<String, MMKV>()

        /** Nothing to load here; returns the (unused) root folder as MMKV does. */
        @JvmStatic
        fun initialize(context: Context?): String = context?.filesDir?.path.orEmpty()

        // This stub ignores mode and needs no earlier initialize call; MMKV throws
        // IllegalStateException when initialize has not run.
        @JvmStatic
        @JvmOverloads
        fun mmkvWithID(mmapID: String, mode: Int = 1): MMKV = stores.getOrPut(mmapID) { MMKV() }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")
    }
}
