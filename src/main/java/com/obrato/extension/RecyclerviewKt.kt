/*
 * Smooth scrolling with a chosen snap and a finish callback, plus top and bottom scroll checks for
 * RecyclerView.
 */
package com.obrato.extension

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.smoothScrollToPosition(
    position: Int,
    snapPreference: Int = -1,
    onFinished: (() -> Unit)? = null
) {
    val smoothScroller = object :
        LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            return snapPreference
        }

        override fun getHorizontalSnapPreference(): Int {
            return snapPreference
        }

        // onStop fires on reaching the target or on interruption, so onFinished does not imply
        // arrival.
        override fun onStop() {
            super.onStop()
            onFinished?.invoke()
        }
    }
    smoothScroller.targetPosition = position
    // Without a layout manager nothing scrolls and onFinished never runs.
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun RecyclerView.isAtBottom(): Boolean {   //当前是否滚动到底部;
    return !canScrollVertically(1);
}

fun RecyclerView.isAtTop(): Boolean { //当前是否滚动到顶部;
    return !canScrollVertically(-1);
}
