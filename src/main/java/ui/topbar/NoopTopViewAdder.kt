/*
 * Implements TopViewInserter but leaves the activity unchanged.
 */
package ui.topbar

import android.app.Activity
import android.view.View

class NoopTopViewAdder : TopViewInserter {

    override fun addTopView(activity: Activity, view: View?, topMargin: Int) {
        //no-op
    }
}
