package app.util.prefs;

import android.content.SharedPreferences;

// Small SharedPreferences helpers.
public final class PrefsUtil {
    public static void putStringPref(SharedPreferences preferences, String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
