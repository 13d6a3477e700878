/*
 * Shows a tip above a tab by searching the activity's content view tree for a TextView with tabId
 * and matching text. It inflates layoutRes and adds the result to the content root, positioned by
 * buildLayoutParams. The tip is marked with viewTag. showHighlight checks that tag so it never
 * adds a second tip, and removeHighlight uses it to find and detach every tip. Subclasses can
 * override buildLayoutParams to place the tip differently.
 */
package ui

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

open class TabTipHelper(
    private val viewTag: String,
    private val tabId: Int,
    private val tabText: String,
    private val layoutRes: Int
) {
    private val highlightId = View.generateViewId()

    fun removeHighlight(activity: Activity) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val all = collectViews(root)
        if (all.isEmpty() || all.none { it.tag == viewTag }) return
        all.filter { it.tag == viewTag }.forEach { removeView2(it) }
    }

    fun showHighlight(activity: Activity) {
        val root = activity.findViewById<ViewGroup>(android.R.id.content)
        val all = collectViews(root)

        if (all.isEmpty()) return
        if (all.any { it.tag == viewTag }) return

        // Returns without a tip when no view matches the id, the type and the text.
        val target = all.firstOrNull { it.id == tabId && it is TextView && it.text == tabText } ?: return
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        val rootLocation = IntArray(2)
        root.getLocationOnScreen(rootLocation)

        // The tab's screen position minus the root's screen position gives its offset inside the
        // content root.
        val x = (location[0] - rootLocation[0]).toFloat()
        val y = (location[1] - rootLocation[1]).toFloat()

        val tipView = LayoutInflater.from(activity).inflate(layoutRes, null, false)
        tipView.id = highlightId

        // Measuring with UNSPECIFIED yields the tip's natural size, which is needed to center the
        // tip and lift it above the tab.
        tipView.measure(
            View.MeasureSpec.UNSPECIFIED,
            View.MeasureSpec.UNSPECIFIED
        )
        tipView.tag = viewTag

        root.addView(tipView, buildLayoutParams(
            x,
            y,
            target.measuredWidth,
            target.measuredHeight,
            tipView.measuredWidth,
            tipView.measuredHeight,
        ))
    }

    fun collectViews(root: View): List<View> {
        val result = mutableListOf<View>()
        if (root is ViewGroup) {
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                result.add(child)
                result.addAll(collectViews(child))
            }
        }
        return result
    }

    open fun buildLayoutParams(
        baseX: Float,
        baseY: Float,
        width: Int,
        height: Int,
        tipWidth: Int,
        tipHeight: Int
    ): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Centers the tip over the tab and puts its bottom at the tab's top. For example, a
            // tab at x 100 with width 200 and a tip width of 80 give a leftMargin of 160.
            leftMargin = (baseX + (width - tipWidth) / 2f).toInt()
            topMargin = (baseY - tipHeight).toInt()
        }
    }

    fun removeView2(view: View) {
        (view.parent as? ViewGroup)?.removeView(view)
    }

}
