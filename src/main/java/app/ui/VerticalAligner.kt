/*
 * Computes a vertical translation that centers a BaseEmptyLayout's child by the rule its
 * EmptyPosition picks: the screen, the view's visible part, a visible-center value measured once
 * and then reused, or the view's full height. The Rect and location buffers are reused on every
 * call, and the cached offset is shared by every view aligned through one instance.
 */
package app.ui

import android.content.Context
import android.graphics.Rect
import android.view.View
import app.screen.ScreenUtils

class VerticalAligner(val context: Context) {

    private val visibleRect = Rect()
    private val location = IntArray(2)

    /**
     * Set on the first PermanentVisibleCenter alignment and never cleared here, so later size
     * changes do not move the child.
     */
    private var cachedCenterOffset: Float? = null
    var positioned = false

    fun alignChild(view: BaseEmptyLayout) {
        // While the view is detached or not VISIBLE, the child's previous translation stays as it
        // is.
        if (!view.isAttachedToWindow || view.visibility != View.VISIBLE) return
        val child = view.child
        child.translationY = when (view.inCenter) {
            EmptyPosition.AlwaysScreenCenter,
            -> screenCenterOffset(view, child)

            EmptyPosition.AlwaysVisibleCenter -> visibleCenterOffset(view, child)

            EmptyPosition.PermanentVisibleCenter -> {
                if (cachedCenterOffset == null) {
                    cachedCenterOffset = visibleCenterOffset(view, child)
                }
                cachedCenterOffset!!
            }

            EmptyPosition.NoCenter -> (view.height - child.height) / 2f
        }
    }

    private fun screenCenterOffset(view: BaseEmptyLayout, child: View): Float {
        view.getLocationOnScreen(location)
        // Example: with a 2000 px screen, a 400 px child and the view's top at 300, (2000 - 400) /
        // 2 - 300 gives 500.
        return ((ScreenUtils.getScreenHeight(context) - child.height) / 2f - location[1])
    }

    private fun visibleCenterOffset(view: BaseEmptyLayout, child: View): Float {
        view.getGlobalVisibleRect(visibleRect)
        val visibleHeight = visibleRect.height()
        // Example: with 600 px visible and a 200 px child, the result is 200; a child as tall as
        // the visible height or taller gets 0.
        return if (visibleHeight > child.height) ((visibleHeight - child.height) / 2f) else 0f
    }
}
