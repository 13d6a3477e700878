/*
 * Holds process-wide state: the Application, and a foreground flag whose changes are pushed to
 * each registered listener in list order.
 */
package app.util4

import android.annotation.SuppressLint
import android.app.Application
import app.lifecycle.AppStateListener

@SuppressLint("StaticFieldLeak")
object AppGlobals {

    lateinit var application: Application

    private var foreground: Boolean = false
    val listeners: MutableList<AppStateListener> = ArrayList<AppStateListener>()

    @SuppressLint("SyntheticAccessor")
    fun setForeground(foreground: Boolean) {
        // The flag is stored before any listener runs, so a listener that calls isForeground()
        // sees the new value.
        AppGlobals.foreground = foreground
        for (listener in listeners) {
            listener.onForegroundChanged(foreground)
        }
    }

    fun isForeground(): Boolean {
        return foreground
    }
}
