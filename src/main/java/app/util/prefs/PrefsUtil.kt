/*
 * Builds prefixed preference keys and writes single string preferences.
 */
package app.util.prefs

import android.content.SharedPreferences

object PrefsUtil {
    /** The preference key [prefix] + [key], built in [builder]. */
    @JvmStatic
    fun join(builder: StringBuilder, prefix: String, key: String): String = builder.append(prefix).append(key).toString()

    @JvmStatic
    fun putStringPref(preferences: SharedPreferences, key: String, value: String) {
        // apply updates memory at once but writes to disk in the background, so the write reports
        // no failure.
        preferences.edit().putString(key, value).apply()
    }
}
