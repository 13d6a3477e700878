package app.lifecycle

import android.app.Activity

/** Told when the app goes to the foreground (true) or the background (false), and when an activity resumes. */
interface AppStateListener {
    fun onForegroundChanged(isForeground: Boolean)

    fun onActivityResumed(activity: Activity) {}
}
