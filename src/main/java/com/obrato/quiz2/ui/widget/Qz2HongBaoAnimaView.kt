/*
 * Plays a burst animation of copies of a target image: image views are added to this layout, flung
 * from a start point to random nearby spots, then flown back in staggered order to the target's
 * position and removed. startHongBaoAnimation drives the run; populateViews builds the children,
 * the random helpers pick each child's scatter point and tilt, and endChildrenOffset spaces out
 * the return phase. One parent AnimatorSet per call is kept in currentAnimator, so a new call
 * first cancels a running one. The call returns the expected total duration in milliseconds.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.AnticipateInterpolator
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.BounceInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.children
import app.media2.SoundPlayer
import com.obrato.widget.R
import kotlin.random.Random

class Qz2HongBaoAnimaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Set only inside startHongBaoAnimation. It holds the parent set so that the next call can
     * cancel it.
     */
    private var currentAnimator: AnimatorSet? = null

    private inline fun createSequentially(interpolator: Interpolator? = null, vararg animator: Animator): AnimatorSet =
        AnimatorSet().apply {
            interpolator?.let { this.interpolator = it }
            playSequentially(*animator)
        }

    private inline fun createTogether(interpolator: Interpolator? = null, vararg animator: Animator): AnimatorSet =
        AnimatorSet().apply {
            interpolator?.let { this.interpolator = it }
            playTogether(*animator)
        }

    /**
     * 启动一次
     *
     * @param size 数量
     * @param jitter 移动时的随机区间
     * @param targetView 目标view, 动画最后飞回其所在位置, 并使用其图片
     * @param timeCenter 到中间的动画时长
     * @param timeEnd 中间回到结尾的动画时长
     * @param fly fly 飞起出现的塺点, 如果是null 则取此view的中心点
     * @param playMusic 动画开始时是否播放音效
     * @param onEnd 启动完成后的回调
     */
    fun startHongBaoAnimation(
        size: Int,
        jitter: Int,
        timeCenter: Long,
        timeEnd: Long,
        fly: View?,
        targetView: ImageView,
        playMusic: Boolean,
        onEnd: (() -> Unit)? = null
    ): Long {
        // Animator.cancel also delivers onAnimationEnd. The old listener therefore clears the
        // children and runs the old onEnd before the new children are added.
        if (currentAnimator?.isRunning == true) {
            currentAnimator?.cancel()
            currentAnimator = null
        }
        populateViews(size, targetView.drawable)

        val checkDr = IntArray(2)
        // The target's on-screen top-left corner becomes the end translation of every child.
        targetView.getLocationOnScreen(checkDr)
        val xStartF = checkDr[0].toFloat()
        val yStartF = checkDr[1].toFloat()

        // Defaults to this view's center, e.g. 540 and 960 for a 1080 by 1920 layout. When fly is
        // given, getLocationOnScreen overwrites both entries with fly's top-left corner.
        val dr = intArrayOf((width / 2.0f).toInt(), (height / 2.0f).toInt())
        fly?.getLocationOnScreen(dr)
        val centerXf = (dr[0]).toFloat()
        val centerYf = (dr[1]).toFloat()
        // Each child gets one set of six animators. The first three rotate and move it to a random
        // point over timeCenter. The last three bring it back to zero rotation and to the target
        // over timeEnd, delayed until the first phase is over.
        val rALap = children.mapIndexed { index, view ->
            val xJitter = randomJitter(centerXf, jitter)
            val yJitter = randomSpread(centerYf, jitter)
            // Children sit at the layout's top-left, so these translations place each copy at the
            // start point before the set begins.
            view.translationX = centerXf
            view.translationY = centerYf
            val rotation = randomRotation()
            val rotation1 = ObjectAnimator.ofFloat(
                view, "rotation", 0f, rotation
            ).apply {
                duration = timeCenter
                interpolator = BounceInterpolator()
            }
            val xAni1 = ObjectAnimator.ofFloat(
                view, "translationX", centerXf, xJitter
            ).apply {
                duration = timeCenter
                interpolator = AnticipateOvershootInterpolator()
            }
            val yAni1 = ObjectAnimator.ofFloat(
                view, "translationY", centerYf, yJitter
            ).apply {
                duration = timeCenter
                interpolator = AnticipateOvershootInterpolator()
            }

            // The offset is at least timeCenter, so a child's return never overlaps its outward
            // phase. For example, timeCenter 500, timeEnd 1000 and 4 children give 500, 750, 1000
            // and 1250.
            val durationOffset = endChildrenOffset(timeCenter, timeEnd, index, childCount)
            val rotation2 = ObjectAnimator.ofFloat(
                view, "rotation", rotation, 0f
            ).apply {
                duration = timeEnd
                startDelay = durationOffset
            }
            val x2 = ObjectAnimator.ofFloat(
                view, "translationX", xJitter, xStartF
            ).apply {
                duration = timeEnd
                interpolator = AnticipateInterpolator()
                startDelay = durationOffset
            }
            val y2 = ObjectAnimator.ofFloat(
                view, "translationY", yJitter, yStartF
            ).apply {
                duration = timeEnd
                interpolator = AnticipateInterpolator()
                startDelay = durationOffset
            }

            // No set interpolator is passed, so each animator keeps its own easing. The start
            // delays, not playSequentially, order the two phases.
            createTogether(null, rotation1, xAni1, yAni1, rotation2, x2, y2)
        }.toList()


        currentAnimator = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animator: Animator) {
                    if (playMusic) this@Qz2HongBaoAnimaView.playSound()
                }

                override fun onAnimationEnd(animator: Animator) {
                    removeAllViews()
                    onEnd?.invoke()
                }

                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
            })
        }
        currentAnimator?.playTogether(*rALap.toTypedArray())
        currentAnimator?.start()

        // The result is timeEnd plus the last child's offset, which already holds timeCenter. For
        // example, 500, 1000 and 4 children give 1000 + 1250 = 2250.
        return timeEnd + (endChildrenOffset(
            timeCenter,
            timeEnd,
            (size - 1).coerceAtLeast(0),
            childCount
        ))
    }

    /**
     * All copies share one Drawable instance and take their size from it through WRAP_CONTENT.
     */
    private inline fun populateViews(size: Int, checkViewDrawable: Drawable) {
        removeAllViews()
        for (i in 0..<size) {
            val imageView = ImageView(context)
            imageView.setImageDrawable(checkViewDrawable)
            addView(imageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    private inline fun playSound() {
        SoundPlayer.createPlayer(context, R.raw.hongbao_sound)
    }

    // 返回动画时间 timeCenter 后, 按序号依次错开的回程延迟
    private inline fun endChildrenOffset(timeCenter: Long, timeEnd: Long, index: Int, childCount: Int): Long {
        // Integer division truncates the step: timeEnd 1000 with 3 children gives 333, so index 2
        // returns after 666 plus timeCenter. A zero count is raised to 1 to avoid dividing by
        // zero.
        return (timeEnd / childCount.coerceAtLeast(1).toLong()) * (index.toLong()) + timeCenter
    }

    /**
     * The upper bound is exclusive, so the tilt is a whole number of degrees from -30 to 29.
     */
    private inline fun randomRotation() = Random.nextInt(-30, 30).toFloat()

    /**
     * The result lies in [x - jitterX, x + jitterX), or is x when jitterX is zero.
     */
    private inline fun randomJitter(xFloat: Float, jitterX: Int) = if (jitterX == 0) xFloat else Random.nextInt(-jitterX, jitterX).toFloat() + xFloat

    /**
     * Uses the same range as randomJitter; the Int from nextInt is added to the Float, giving a
     * Float. A negative jitter makes nextInt throw, since its lower bound would exceed its upper
     * bound.
     */
    private inline fun randomSpread(y: Float, jitterY: Int) = if (jitterY == 0) y else Random.nextInt(-jitterY, jitterY) + y
}
