/*
 * Draws a tappable 3x3 prize grid and runs its spin animation. Slot 0 is the centre cell and slots
 * 1 to 8 run clockwise round the ring from the top-left. A tap on the centre cell calls the start
 * callback. That callback sets off an accelerating sweep, then an endless loop, and finally a
 * slowing walk that stops on a target slot. While the spin runs, cells other than the centre and
 * the highlighted slot are drawn darkened. Cell size comes from the measured width, and every
 * bitmap is rescaled whenever that width changes.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.scale

import com.anythink.basead.ui.u4e28i_2

import app.text2.dpToPx

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LuckGame3x3 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : View(context, attrs, defStyleAttr, defStyleRes) {

    private var cellSize = 0
    /**
     * Whole pixels, because cellSize, an Int, is worked out from it.
     */
    private val padding = 8.0.dpToPx()
    private val bitmaps: MutableList<Bitmap> = mutableListOf()
    /**
     * A ring slot from 1 to 8. It is also where the next landing walk starts.
     */
    private var highlightIndex = 1
    private var animator: Animator? = null

    private val mPaint by lazy { Paint() }
    /**
     * With SRC_ATOP the tint covers only the bitmap's own pixels, so the rounded, transparent
     * corners stay clear.
     */
    private val dimFilter = PorterDuffColorFilter(0x99000000.toInt(), PorterDuff.Mode.SRC_ATOP)

    private var startCallback: (() -> Unit)? = null

    private val spinScope = CoroutineScope(Dispatchers.Main)

    /**
     * Set in startSpin and cleared only when the landing animation ends on its own. Dimming is
     * drawn only while it is true.
     */
    private var isAnimating = false
    var resultVisible = false
        private set

    init {
        // Each placeholder is a square a third of the screen wide, which is roughly cell size on a
        // full-width grid, so rescaling changes it little.
        val l = context.resources.displayMetrics.widthPixels / 3
        val list = ArrayList<Bitmap>(9)
        repeat(9) {
            val drawable: GradientDrawable = u4e28i_2.l丨(-1)
            drawable.setCornerRadius(8.0.dpToPx().toFloat())
            list.add(drawable.toBitmap(l, l, Bitmap.Config.ARGB_8888))
        }
        setupGame(list) {
            // Spins for three seconds and then lands on slot 8. The coroutine runs on the main
            // thread, so the animator calls stay on the UI thread.
            spinScope.launch {
                startSpin()
                delay(3000)
                animateToIndex(8)
            }
        }
    }

    private fun setHighlightIndex(index: Int) {
        highlightIndex = index
        invalidate()
    }

    fun getCellSize() = cellSize
        .takeIf { it != 0 }
        ?: context.resources.displayMetrics.widthPixels / 3

    /**
     * Sweeps once from slot 1 to slot 8 over one second, speeding up, and then calls onEnd. If the
     * sweep is cancelled, onEnd is not called, because cancel() also ends up in onAnimationEnd.
     */
    fun runAcceleratingSpin(onEnd: () -> Unit) {
        animator?.cancel()

        animator = ValueAnimator.ofInt(1, 8).apply {
            duration = 1000
            interpolator = AccelerateInterpolator()
            addUpdateListener {
                setHighlightIndex(it.animatedValue as Int)
            }
            addListener(
                object : Animator.AnimatorListener {
                    private var cancelled = false
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        if (!cancelled) onEnd()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cancelled = true
                    }
                    override fun onAnimationRepeat(animation: Animator) {}
                }
            )
        }.apply { start() }
    }

    override fun onDraw(canvas: Canvas) {
        // Grid position: index 5 gives row 1 and col 2, so left = 2*(cellSize+padding) and top =
        // cellSize+padding.
        val c = canvas ?: return
        if (cellSize == 0) return
        if (bitmaps.isEmpty()) return

        // 遍历 ringBitmaps，每个 bitmap 按顺时针顺序画到网格逻辑位置
        for ((index, bmp) in getRingBitmaps().withIndex()) {
            val row = index / 3
            val col = index % 3
            val top = ((cellSize + padding) * row).toFloat()
            val left = ((cellSize + padding) * col).toFloat()

            mPaint.colorFilter = null
            if (isAnimating) {
                // 允许动画期间高亮变化时，置灭非高亮项
                val index = bitmaps.indexOf(bmp)
                // 索引 0（中间格）始终不改变样式，始终保持鲜亮
                if (index != 0 && index != highlightIndex) {
                    mPaint.colorFilter = dimFilter
                }
            }

            c.drawBitmap(bmp, left, top, mPaint)
        }

        if (resultVisible) {
            // Asks for another frame at once, so the view redraws every frame from startSpin until
            // the landing ends.
            this.invalidate()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = MeasureSpec.getSize(widthMeasureSpec)
        // Three cells and two gaps fill the width. For example, a width of 1080 with a padding of
        // 24 gives (1080-48)/3 = 344. The height is then forced to equal the width.
        cellSize = (size - padding * 2) / 3
        rescaleBitmaps()
        setMeasuredDimension(size, size)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        cellSize = (w - padding * 2) / 3
        rescaleBitmaps()
    }

    /**
     * bitmaps must hold all nine entries, or the indexing throws.
     */
    fun getRingBitmaps(): List<Bitmap> {
        // 按网格行列顺序返回 bitmap：1~8 沿外圈顺时针排列，0 位于中心
        return listOf(
            bitmaps[1], bitmaps[2], bitmaps[3],
            bitmaps[8], bitmaps[0], bitmaps[4],
            bitmaps[7], bitmaps[6], bitmaps[5]
        )
    }

    fun rescaleBitmaps() {
        if (cellSize == 0) return
        if (bitmaps.isEmpty()) return

        // Copies before mapping, so the source list can be cleared and refilled safely. Each
        // bitmap is scaled to the cell width and keeps its aspect ratio, so 360x360 becomes
        // 344x344.
        val list = mutableListOf<Bitmap>().apply {
            addAll(bitmaps)
        }.map {
            val w = it.width
            val h = it.height
            val r = w.toFloat() / h
            val newH = cellSize / r
            it.scale(cellSize, newH.toInt())
        }
        bitmaps.clear()
        bitmaps.addAll(list)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event ?: return super.onTouchEvent(event)
        if (event.action == MotionEvent.ACTION_DOWN) {
            val x = event.x
            val y = event.y

            // 中间列（第二列）
            val col = 1
            // Centre cell bounds with cellSize 344 and padding 24: 368 to 712 on both axes, with
            // the edges themselves left out. Only ACTION_DOWN inside this cell is consumed.
            val colStart = (cellSize + padding) * col
            val colEnd = colStart + cellSize

            // 中间行（第二行）
            val row = 1
            val rowStart = (cellSize + padding) * row
            val rowEnd = rowStart + cellSize

            // 判断是否在区域内
            if (x > colStart && x < colEnd && y > rowStart && y < rowEnd) {
                // 点击中心格子
                startCallback?.invoke()
                return true
            }
        }
        return super.onTouchEvent(event)
    }


    // 顺时针，从起点走到终点（含终点），至少经过 8 项
    fun buildIndexSequence(start: Int, end: Int): List<Int> {
        // Start 3, end 8: 3..8,1,2 reaches size 8, goes on until 8 comes round again, then adds 8
        // once more, giving 15 entries. end must lie in 1 to 8, or the loop never stops.
        val seq = mutableListOf<Int>().apply {
            add(start)
        }
        while (true) {
            val last = seq.last() + 1
            val nextVal = if (last > 8) 1 else last
            seq.add(nextVal)
            if (seq.size < 8) {
                continue
            }
            if (nextVal == end) {
                break
            }
        }
        seq.add(end)
        return seq
    }

    fun startRepeatingHighlight() {
        animator?.cancel()

        // Loops round the ring every half second until a later animator call cancels it.
        animator = ValueAnimator.ofInt(1, 8).apply {
            duration = 500
            interpolator = LinearInterpolator()
            addUpdateListener {
                setHighlightIndex(it.animatedValue as Int)
            }
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
        }.apply { start() }
    }

    fun setupGame(srcBitmapList: List<Bitmap>, onClickStart: () -> Unit) {
        if (srcBitmapList.size != 9) throw Exception("need 9 bitmap")
        startCallback = onClickStart
        // Posted so that the bitmaps are swapped and rescaled on the UI thread, after any measure
        // already queued.
        post {
            bitmaps.clear()
            bitmaps.addAll(srcBitmapList)
            rescaleBitmaps()
        }
    }

    fun animateToIndex(index: Int, onEnd: (() -> Unit)? = null) {
        post {
            animator?.cancel()

            // 起点为当前高亮项
            val seq = buildIndexSequence(highlightIndex, index)
            // Animates over positions in the sequence, not over slot values, so the slowing rate
            // applies to the steps round the ring.
            animator = ValueAnimator.ofInt(0, seq.size - 1).apply {
                duration = 2000
                interpolator = DecelerateInterpolator()
                addUpdateListener {
                    val seqIndex = it.animatedValue as Int
                    setHighlightIndex(seq[seqIndex])
                }
                addListener(
                    object : Animator.AnimatorListener {
                        private var cancelled = false
                        override fun onAnimationStart(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            if (cancelled) return
                            // Clearing both flags stops the dimming and the frame-by-frame redraw,
                            // so the grid goes back to drawing plainly.
                            isAnimating = false
                            resultVisible = false
                            onEnd?.invoke()
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            cancelled = true
                        }
                        override fun onAnimationRepeat(animation: Animator) {}
                    }
                )
            }.apply { start() }
        }
    }

    override fun onDetachedFromWindow() {
        // Cancels only the child jobs, such as a pending delay, so the scope can still launch when
        // the view is attached again.
        spinScope.coroutineContext.cancelChildren()
        animator?.cancel()
        super.onDetachedFromWindow()
    }

    fun startSpin() {
        post {
            isAnimating = true
            resultVisible = true
            // The sweep hands over to the endless loop. animateToIndex later cancels that loop.
            runAcceleratingSpin { startRepeatingHighlight() }
        }
    }

}
