/*
 * Overlays a view at the top of an activity's content area, placed above the existing content
 * rather than pushing it down. This works only when the content root is a FrameLayout; otherwise
 * nothing is added.
 */
package ui.topbar

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

class FrameTopViewAdder : TopViewInserter {

    override fun addTopView(activity: Activity, view: View?, topMargin: Int) {
        view  ?: return
        // A null or non-FrameLayout content root leads to a silent return.
        activity.findViewById<ViewGroup>(android.R.id.content)?.let {
            if (it is FrameLayout) {
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    // FrameLayout stacks its children, so the view covers the upper part of the
                    // existing content, offset by topMargin.
                    gravity = Gravity.TOP
                    this.topMargin = topMargin
                }
                it.addView(view, params)
            }
        }
    }
}
