package com.obrato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

/** Empty view as tall as the status bar, so the content of a full-screen page starts below it. */
class StatusBarHolder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var statusBarHeight = 0

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        if (statusBarHeight != insets.systemWindowInsetTop) {
            statusBarHeight = insets.systemWindowInsetTop
            requestLayout()
        }
        return insets
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight)
    }
}
