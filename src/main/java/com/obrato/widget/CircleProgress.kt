/*
 * Draws a circular progress indicator. It paints a translucent disc as the track, then a rounded
 * arc stroke for progress that starts at the top and sweeps clockwise. Progress is stored as a
 * sweep angle in degrees, set directly or animated, and each change posts a redraw. The view keeps
 * itself square by using the measured width for both sides.
 */
package com.obrato.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircleProgress @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    private val strokeWidth = 4.dpToPx().toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG)
    private val trackColor = 0x99333333.toInt()
    private val progressColor = 0xFFFFCC00.toInt()

    private val rect = RectF()

    private val sweepMax = 360f
    /**
     * In Canvas angles, 270 degrees points straight up, so the arc starts at twelve o'clock.
     */
    private val startAngle = 270f

    /**
     * Sweep angle in degrees (0 to 360), not a percentage.
     */
    private var progress = 0f

    override fun onDraw(canvas: Canvas?) {
        if (canvas == null) return

        paint.strokeWidth = strokeWidth
        // The track is drawn with FILL, so it is a solid disc; the style switches to STROKE only
        // for the progress arc.
        paint.style = Paint.Style.FILL
        paint.strokeCap = Paint.Cap.ROUND

        drawTrack(canvas)

        paint.style = Paint.Style.STROKE

        drawProgressArc(canvas, progressColor, progress)
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The height spec is ignored, so the view is square with sides equal to its width.
        setMeasuredDimension(width, width)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        val hstrw = strokeWidth / 2
        // Insetting by half the stroke width keeps the stroke inside the bounds; a 4dp stroke at
        // density 2 is 8px, so the rect is inset 4px on each side.
        rect.set(hstrw, hstrw, width - hstrw, height - hstrw)
    }


    fun setProgress(progress: Float) {
        // Takes a percentage: 50 becomes 50 / 100 * 360 = 180 degrees, and values outside 0..100
        // are clamped.
        this.progress = (progress.coerceIn(0f, 100f)) / 100 * sweepMax
        postInvalidate()
    }

    fun setProgressAnimated(progress: Float, animated: Boolean) {
        // Unlike setProgress, this takes a fraction, so 0.5 gives 180 degrees, and values outside
        // 0..1 are clamped.
        val newProgress = progress.coerceIn(0f, 1f)
        if (animated) {
            // Animates from the current sweep angle with the ValueAnimator's default duration, so
            // the arc moves on from wherever it currently is.
            val progressAnimator = ValueAnimator.ofFloat(this.progress, newProgress * sweepMax).apply {
                addUpdateListener { animator ->
                    this@CircleProgress.progress = animator.animatedValue as Float
                    postInvalidate()
                }
            }
            progressAnimator.start()
        } else{
            this.progress = newProgress * sweepMax
            postInvalidate()
        }
    }

    private fun drawTrack(canvas: Canvas) {
        paint.color = trackColor
        rect.apply {
            canvas.drawOval(this@apply, paint)
        }
    }

    private fun drawProgressArc(canvas: Canvas, color: Int, sweep: Float) {
        paint.color = color
        rect.apply {
            canvas.drawArc(this@apply, startAngle, sweep, false, paint)
        }
    }

    private fun Int.dpToPx(): Int {
        return (this * context.resources.displayMetrics.density).toInt()
    }
}
