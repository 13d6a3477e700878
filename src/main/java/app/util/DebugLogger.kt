/*
 * Writes debug-level logcat messages under a common tag prefix, and a single switch turns them on
 * and off.
 */
package app.util

import android.util.Log

object DebugLogger {
    private var enabled = true
    fun setEnabled(enabled: Boolean) {
        DebugLogger.enabled = enabled
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    val instance: DebugLogger get() = this

    fun d(tag: String, message: String) = logWithTag(tag, message)

    fun log(message: String) {
        logWithTag("", message)
    }

    fun logWithTag(tag: String, message: String) {
        if (enabled) {
            // A blank tag is dropped before the join, so log("x") tags as "__debug_qz" and tag
            // "net" becomes "__debug_qz_net".
            val fullTag = listOf("__debug_qz", tag)
                .filter { it.isNotBlank() }
                .joinToString("_")

            Log.d(fullTag, message)
        }
    }
}
