/*
 * Writes debug-level Android log messages only while a process-wide flag is on; it starts off, so
 * nothing is written until setEnabled(true) is called.
 */
package app.logging

import android.util.Log

object DebugLog {
    private var enabled = false

    fun log(message: String) {
        if (enabled) {
            Log.d(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()), message)
        }
    }

    fun setEnabled(value: Boolean) {
        enabled = value
    }

    fun isEnabled(): Boolean = enabled
}
