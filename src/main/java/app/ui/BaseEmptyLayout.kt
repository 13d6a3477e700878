/*
 * Hosts one child view, pinned top-centre, in a RelativeLayout that takes the full size its parent
 * offers. The child is attached during construction, and before every draw this layout is handed
 * to a VerticalAligner built from the same context, so that step reruns each frame.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

abstract class BaseEmptyLayout @JvmOverloads constructor(
    val child: View,
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    var inCenter: EmptyPosition = EmptyPosition.RIGHT

    private val layoutHelper = VerticalAligner(context)

    init {
        addChildView()
        viewTreeObserver.addOnPreDrawListener {
            layoutHelper.alignChild(this)
            // Returning true lets the frame draw; false would cancel it.
            true
        }
    }

    private fun addChildView() {
        val lp =
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply {
                    addRule(ALIGN_PARENT_TOP, TRUE)
                    addRule(CENTER_HORIZONTAL, TRUE)
                }
        addView(child, lp)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Replaces the wrap size that super computed with the spec sizes, e.g. an AT_MOST 800
        // height gives 800.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
    }

    override fun isFocused(): Boolean = false
}
