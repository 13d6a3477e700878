/*
 * Wraps AppGlobals to read the foreground state, the top activity and the Application, and to add
 * or remove foreground listeners.
 */
package app.util4

import android.app.Activity
import android.app.Application
import analytics.event.AppActivities
import app.lifecycle.AppStateListener

object AppStateAccessor {

    fun removeListener(listener: AppStateListener) {
        AppGlobals.listeners.remove(listener)
    }

    /**
     * 添加监听器
     * @param notify
     * true: 添加之后立即触发一次 state 更新
     * false: 添加后等到下一次 state 变更后再通知
     * @param listener
     */
    fun addListener(notify: Boolean, listener: AppStateListener) {
        // This call runs before the add, so only this listener gets the extra delivery. Duplicates
        // are not checked, so adding the same listener twice means two calls for each change.
        if (notify) {
            listener.onForegroundChanged(isForeground())
        }
        AppGlobals.listeners.add(listener)
    }

    fun isForeground(): Boolean {
        return AppGlobals.isForeground()
    }

    fun getCurrentActivity(): Activity? {
        return AppActivities.getTopActivity()
    }

    fun getApplication(): Application {
        return AppGlobals.application
    }
}
