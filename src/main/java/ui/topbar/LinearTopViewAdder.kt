/*
 * Places a view above the activity's content by moving the first child of the content root into a
 * new vertical LinearLayout, so the original layout is pushed down instead of being covered.
 */
package ui.topbar

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

class LinearTopViewAdder : TopViewInserter {

    override fun addTopView(activity: Activity, view: View?, topMargin: Int) {
        view  ?: return
        val rootViewGroup = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Only the first child is carried over, and any other children are dropped by
        // removeAllViews.
        val originalRootView = rootViewGroup.getChildAt(0)
        // The child must be detached from its old parent before the LinearLayout can accept it.
        rootViewGroup.removeAllViews()

        val linearLayout = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(view, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                this.topMargin = topMargin
            })
            addView(originalRootView)
        }
        rootViewGroup.addView(linearLayout)
    }
}
