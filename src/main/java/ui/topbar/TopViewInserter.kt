package ui.topbar

import android.app.Activity
import android.view.View

/** Puts a screen's top view (a toolbar) above its content, below the status bar. */
interface TopViewInserter {
    fun addTopView(activity: Activity, view: View?, topMargin: Int)

    companion object {
        @JvmField
        val DEFAULT: TopViewInserter = LinearTopViewAdder()
    }
}
