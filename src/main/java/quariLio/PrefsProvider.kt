package quariLio

import android.content.SharedPreferences

/** Where a [PreferenceProperty] reads its value from and writes it through. */
interface PrefsProvider {
    val visibilityHelper: SharedPreferences
    val application: SharedPreferences.Editor
}
