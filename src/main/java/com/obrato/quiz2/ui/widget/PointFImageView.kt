/*
 * Exposes the image view's translation as a PointF, and its layout width and height as properties.
 */
package com.obrato.quiz2.ui.widget

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

class PointFImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    var pointF: PointF
        get() = PointF(translationX, translationY)
        set(value) {
            translationX = value.x
            translationY = value.y
        }

    /**
     * Setters write to layoutParams and request a layout, so the view must already have layout
     * params.
     */
    var animaWidth: Int
        get() = layoutParams.width
        set(value) {
            layoutParams.width = value
            requestLayout()
        }

    var animaHeight: Int
        get() = layoutParams.height
        set(value) {
            layoutParams.height = value
            requestLayout()
        }
}
