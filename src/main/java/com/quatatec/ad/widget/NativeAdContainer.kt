/*
 * Shrinks its first child to the width the child asks for. The child is laid out at full screen
 * width, then scaled down visually from its top-left corner, and the container reports the scaled
 * size.
 */
package com.quatatec.ad.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import kotlin.math.roundToInt

class NativeAdContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val screenWidth: Int = resources.displayMetrics.widthPixels

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val child: View? = getChildAt(0)

        if (child == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        } else {
            child.measure(widthMeasureSpec, heightMeasureSpec)

            val childOriginWidth: Int = child.measuredWidth
            // For example, a child measuring 540 on a 1080-pixel screen gives a scale of 0.5. It
            // is remeasured at 1080 wide, and the container reports 540 wide by half the child's
            // new height, rounded.
            val scale: Float = childOriginWidth * 1.0F / screenWidth

            if (scale == 1F)
                setMeasuredDimension(
                    childOriginWidth,
                    child.measuredHeight
                )
            else {
                child.pivotX = 0f
                child.pivotY = 0f
                child.scaleX = scale
                child.scaleY = scale

                child.measure(
                    MeasureSpec.makeMeasureSpec(screenWidth, MeasureSpec.EXACTLY),
                    heightMeasureSpec
                )
                setMeasuredDimension(
                    childOriginWidth,
                    (child.measuredHeight * scale).roundToInt()
                )
            }
        }
    }
}
