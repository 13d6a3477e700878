/*
 * Gives app-wide static access to one ActivityTracker: foreground or background state, the top
 * activity, listener management and finishing every tracked activity. register hooks the tracker
 * into the Application's activity lifecycle callbacks, and the other methods read from or add to
 * that one shared tracker.
 */
package analytics.event

import android.app.Activity
import android.app.Application
import app.lifecycle.ActivityTracker
import app.lifecycle.AppStateListener

object AppActivities {
    private val tracker = ActivityTracker()

    @JvmStatic
    fun isForeground(): Boolean {
        return !tracker.background
    }

    @JvmStatic
    fun isBackground(): Boolean {
        return tracker.background
    }

    @JvmStatic
    fun getTopActivity(): Activity? {
        return tracker.getTopActivity()
    }

    @JvmStatic
    fun removeListener(listener: AppStateListener) {
        tracker.removeListener(listener)
    }

    @JvmStatic
    fun addListenerNotifying(notify: Boolean, listener: AppStateListener) {
        // When notify is true the listener first hears the current state, and only then is added
        // to the tracker.
        if (notify) {
            listener.onForegroundChanged(isForeground())
        }
        tracker.addListener(listener)
    }

    @JvmStatic
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(tracker)
    }

    @JvmStatic
    fun finishAll() {
        val actStack = tracker.activityStack
        // Walks the stack from the last index down to zero, so the activities at the end of the
        // list are finished first.
        var i = actStack.size - 1
        while (i >= 0) {
            val activity = actStack[i]
            activity.finish()
            --i
        }
    }
}
