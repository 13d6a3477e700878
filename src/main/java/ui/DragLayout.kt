/*
 * Lets the single child be dragged within the container by changing its translation. A touch
 * released quickly counts as a click; any other touch animates the child horizontally to the
 * nearer side edge. onLayout stores the child in target and installs the touch listener, which
 * records the start point, clamps each move and chooses between click and snap on release.
 * snapToEdge starts the Scroller, and computeScroll copies its offsets into the child's
 * translation each frame. Because target is set during layout, snapToEdge, clampX and clampY need
 * layout to have run first.
 */
package ui

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.Scroller
import kotlin.math.max
import kotlin.math.min

@SuppressLint("ClickableViewAccessibility")
class DragLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val scroller = Scroller(context)
    private var target: View? = null

    private var lastTouchX = 0f
    private var lastTouchY = 0f

    override fun computeScroll() {
        super.computeScroll()
        if (scroller.computeScrollOffset()) {
            target!!.translationX = scroller.currX.toFloat()
            target!!.translationY = scroller.currY.toFloat()
            postInvalidate()
        }
    }

    /**
     * 取值范围为(负的距离左侧的距离，负的距离 + 容器宽度 - 子View宽度)
     */
    private val leftEdgeX get() = 0f - target!!.left
    /**
     * Example: a container width of 1000 with a child left of 100 and width of 200 gives a
     * leftEdgeX of -100 and a rightEdgeX of 700.
     */
    private val rightEdgeX get() = (width - target!!.width - target!!.left).toFloat()

    fun snapToEdge() {
        val startX = target!!.translationX.toInt()
        val startY = target!!.translationY.toInt()

        val centerX = startX + target!!.width / 2
        // Compares the child's current center in container coordinates with half the container
        // width; an exact tie goes to the right edge.
        val endX = if (target!!.left + centerX < width / 2) {
            leftEdgeX
        } else {
            rightEdgeX
        }

        // Only X animates, over 1000 ms; Y keeps its dragged value because dy is 0.
        scroller.startScroll(
            startX,
            startY,
            (endX - target!!.translationX).toInt(),
            0,
            1000
        )
        postInvalidate()
    }

    private var downTime = 0L

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (childCount != 1) {
            throw IllegalArgumentException("DragView can only have one child")
        }
        target = getChildAt(0)
        target!!.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    downTime = System.currentTimeMillis()

                    lastTouchX = event.rawX
                    lastTouchY = event.rawY

                    // Stopping a running snap lets the finger catch the child mid-animation.
                    if (!scroller.isFinished) {
                        scroller.abortAnimation()
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    val newTouchX = event.rawX
                    val newTouchY = event.rawY

                    // Raw screen coordinates keep the deltas stable while the child itself moves
                    // under the finger.
                    val deltaX = newTouchX - lastTouchX
                    val deltaY = newTouchY - lastTouchY

                    val tx = clampX(target!!.translationX + deltaX)
                    val ty = clampY(target!!.translationY + deltaY)
                    target!!.translationX = tx
                    target!!.translationY = ty

                    lastTouchX = newTouchX
                    lastTouchY = newTouchY
                }

                MotionEvent.ACTION_UP -> {
                    val currentTime = System.currentTimeMillis()
                    // Anything under 100 ms from down to up is a tap, however far the finger
                    // moved.
                    if (currentTime - downTime < 100) {
                        target!!.performClick()
                    } else {
                        snapToEdge()
                    }
                }
            }

            true
        }
    }

    fun clampY(y: Float): Float {
        return min(max(0f - target!!.top, y), (height - target!!.height - target!!.top).toFloat())
    }

    fun clampX(x: Float): Float {
        return min(max(leftEdgeX, x), rightEdgeX)
    }
}
