package delegate

import android.app.Activity
import kotlin.properties.ReadOnlyProperty

object PrefDelegates {
    /** A read-only property holding the activity's intent extra [key], or null when it has none. */
    @Suppress("UNCHECKED_CAST")
    fun <T> create(key: String) = ReadOnlyProperty<Activity, T?> { activity, _ -> activity.intent?.extras?.get(key) as T? }
}
