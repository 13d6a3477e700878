/*
 * Tracks activity lifecycle callbacks to keep an ordered list of live activities, with the one
 * most recently created, started or resumed at the end, and tells registered listeners when the
 * app moves between foreground and background. A started counter rises on each start and falls on
 * each stop not caused by a configuration change. When it drops to zero or below, the app is
 * marked background and listeners get false; the next resume clears the flag and sends true. A
 * separate counter offsets configuration-change stops so the restart that follows is not counted
 * again.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.LinkedList
import app.util.DebugLogger as LogUtils

public class ActivityTracker : Application.ActivityLifecycleCallbacks {
    @JvmField
    var startedCount = 0
    @JvmField
    var background = false
    // Lowered on a stop caused by a configuration change, so the next start does not count
    @JvmField
    var configChangeCount = 0

    @JvmField
    val activityStack = LinkedList<Activity>()
    @JvmField
    val listeners = mutableListOf<AppStateListener>()

    /**
     * Moves an already tracked activity to the end, or appends a new one, so each activity appears
     * at most once and the end holds the latest. Example: with [A, B], pushing A gives [B, A].
     */
    fun pushActivity(activity: Activity) {
        if (activityStack.contains(activity)) {
            if (activityStack.last != activity) {
                activityStack.remove(activity)
                activityStack.addLast(activity)
            }
        } else {
            activityStack.addLast(activity)
        }
    }

    fun notifyForegroundChanged(foreground: Boolean) {
        LogUtils.log(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + foreground)
        for (l in listeners) {
            l.onForegroundChanged(foreground)
        }
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        LogUtils.log(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        pushActivity(activity)
    }

    override  fun onActivityDestroyed(activity: Activity) {
        LogUtils.log(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        activityStack.remove(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        LogUtils.log(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        pushActivity(activity)
        for (l in listeners) l.onActivityResumed(activity)

        // Only the first resume after going to background notifies, so listeners see one true per
        // background period.
        if (this.background) {
            this.background = false
            notifyForegroundChanged(true)
        }
    }

    override fun onActivityStarted(activity: Activity) {
        LogUtils.log(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.localClassName)

        if (!this.background)
            pushActivity(activity)

        // A negative value means a configuration-change stop is pending, and the restart that
        // follows cancels it instead of raising startedCount. Example: -1 becomes 0 and
        // startedCount stays unchanged.
        if (configChangeCount < 0)
            configChangeCount++
        else
            startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        LogUtils.log(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.localClassName)
        if (activity.isChangingConfigurations)
            configChangeCount--
        else {
            startedCount--
            if (startedCount <= 0) {
                this.background = true
                notifyForegroundChanged(false)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
    }

    fun getTopActivity() = activityStack.lastOrNull()

    fun addListener(listener: AppStateListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: AppStateListener) {
        listeners.remove(listener)
    }

    fun getActivityStack() = activityStack

    fun isInBackground() = background

    override  fun onActivityPaused(activity: Activity) {
        LogUtils.log(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.localClassName)
    }
}
