/*
 * Scrolls a stream of views from right to left across a frame, like floating comments.
 * startComments stores a factory and schedules a main-thread message every commentDiff ms. Each
 * message asks the factory for the next indexed view, places it at a random height and slides it
 * off the left edge over commentDuration ms. Running animators are kept in a map keyed by view
 * hash code so that pause, resume and stop can reach them. Window visibility and detaching from
 * the window drive those calls.
 */
package com.obrato.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

class CommentContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    private var factory: ViewFactory? = null
    private var paused = false
    private var commentIndex = 0
    /**
     * Gap between comments in ms; startComments overwrites it, with a default of 2000.
     */
    var commentDiff = 1000L
    var commentDuration = 3000L
    private val animators = ConcurrentHashMap<Int, ObjectAnimator>()

    private val MSG_NEXT = 1001
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            addComment(commentIndex)
            // The index wraps to 0 after Int.MAX_VALUE instead of overflowing to a negative
            // number.
            commentIndex = if (commentIndex == Int.MAX_VALUE) 0 else commentIndex + 1

            // The handler reschedules itself, so messages keep coming until stop removes them;
            // while paused they still arrive and the index still advances, but addComment returns
            // early.
            sendEmptyMessageDelayed(MSG_NEXT, commentDiff)
        }
    }

    fun startComments(
        factory: ViewFactory,
        commentDiff: Long = 2000L,
        commentDuration: Long = 5000L
    ) {
        // Clearing first drops any pending message and running comments, so a second call restarts
        // from index 0.
        stop()
        this.factory = factory
        this.commentDiff = commentDiff
        this.commentDuration = commentDuration
        paused = false
        commentIndex = 0

        handler.sendEmptyMessageDelayed(MSG_NEXT, commentDiff)
    }

    fun stop() {
        handler.removeCallbacksAndMessages(null)
        paused = true
        for (animator in animators.values) {
            animator.cancel()
        }
        removeAllViews()
        animators.clear()
    }

    fun pause() {
        paused = true
        for (animator in animators.values) {
            animator.pause()
        }
    }

    fun resume() {
        paused = false
        for (animator in animators.values) {
            animator.resume()
        }
    }

    private fun addComment(index: Int) {
        // Comments due while paused are skipped, not queued, so those indices are never shown.
        if(paused) return

        // Throws if no factory has been set.
        val factory = factory ?: throw Exception("mFactory is null")
        val view = factory.createView(index)

        // Large unspecified spec so the view reports its full wrap-content size
        val measureSpec = (1 shl 29) - 1
        view.measure(measureSpec, measureSpec)
        val vw = view.measuredWidth
        val vh = view.measuredHeight

        val params = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // The random top margin keeps the view inside vertically; coerceAtLeast(1) keeps the bound
        // valid for a tall view, e.g. height 100 and vh 150 give nextInt(0, 1) = 0.
        params.topMargin = Random.nextInt(0, (height - vh).coerceAtLeast(1))

        addView(view, params)

        // Moves from just past the right edge to just past the left, e.g. width 1080 and vw 200 go
        // from 1080 to -200, so the view enters and leaves fully off screen.
        val animator = ObjectAnimator.ofFloat(view, "translationX", width.toFloat(), -vw.toFloat())
        animator.duration = commentDuration
        animator.interpolator = LinearInterpolator()
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // Removing the view and its map entry at the end keeps finished comments from
                // piling up.
                removeView(view)
                animators.remove(view.hashCode())
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animator.start()
        // The entry is keyed by view hash code, the same key onAnimationEnd uses to drop it.
        animators[view.hashCode()] = animator
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        // Only the animators are paused and resumed here; the message loop keeps running, and
        // addComment skips views while paused.
        if(visibility == View.VISIBLE){
            resume()
        }else{
            pause()
        }
    }

    interface ViewFactory {
        /**
         * @param index index of view at list
         * @return view will be added with pass parameters:
         *
         * FrameLayout.LayoutParams(
         *     ViewGroup.LayoutParams.WRAP_CONTENT,
         *     ViewGroup.LayoutParams.WRAP_CONTENT
         * )
         */
        fun createView(index: Int): View
    }
}
