/*
 * Flies copies of a target image from one source view's screen position to the target's screen
 * position, then clears them. animateToTarget cancels any running set and fills this layout with
 * count 32 dp ImageViews via addImageViews. It gives each copy its own translation pair through
 * togetherSet, each lasting longer than the last. All pairs run in one AnimatorSet held in
 * currentAnimator; its start listener may play a sound, and its end listener removes the copies
 * and runs the caller's callback.
 */
package com.obrato.quiz2.ui.widget

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.children

import app.media2.SoundPlayer
import app.screen.ScreenUtils

import com.obrato.quiz2.R

import kotlin.random.Random

open class Qz3HomeAnimaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes){

    /**
     * The set now playing. Each animateToTarget call replaces it, and it is cleared only when a
     * running set is cancelled.
     */
    private var currentAnimator: AnimatorSet? = null

    fun animateToTarget(
        count: Int,
        fromView: View,
        targetView: ImageView,
        isSound: Boolean,
        doEnd: (() -> Unit)? = null
    ){
        // Cancelling fires the old set's end listener, which removes all children and runs its
        // doEnd. It must come before the new views are added, or they would be wiped.
        currentAnimator?.let {
            if (it.isRunning){
                it.cancel()
                currentAnimator = null
            }
        }
        val finalDrawable = targetView.drawable

        addImageViews(count, finalDrawable)

        val finalLocation = intArrayOf(0, 0)
        // These are screen coordinates used directly as translations from each child's layout
        // origin, so they match only when this layout's top-left is at the screen origin.
        targetView.getLocationOnScreen(finalLocation)
        val finalX = finalLocation[0].toFloat()
        val finalY = finalLocation[1].toFloat()

        val centerX = width / 2f
        val centerY = height / 2f
        // Each child gets 200 ms more than the one before. With count 3 the copies take 200, 400
        // and 600 ms, so they land one after another and the set ends after 600 ms.
        var duration = 200

        val adTogetherAnimits = children.mapIndexed { index, child ->
            val location = intArrayOf(centerX.toInt(), centerY.toInt())
            // getLocationOnScreen overwrites both slots, so every copy starts from fromView's
            // top-left.
            fromView.getLocationOnScreen(location)
            val startX = location[0].toFloat()
            val startY = location[1].toFloat()
            // Placing the copy before starting keeps it at the source rather than at the layout
            // origin until its animator runs.
            child.translationX = startX
            child.translationY = startY
            // The jittered values are computed but not used
            jitterX(startX, ScreenUtils.dpToPx(20.0))
            jitterY(startY, ScreenUtils.dpToPx(20.0))
            // The Int duration is read here, before the increment below, so this child keeps its
            // own value.
            val anim1 = ObjectAnimator.ofFloat(child, "translationX", startX, finalX).apply { this.duration = duration.toLong();interpolator = DecelerateInterpolator() }
            val anim2 = ObjectAnimator.ofFloat(child, "translationY", startY, finalY).apply {
                this.duration = duration.toLong();interpolator = DecelerateInterpolator();
            }
            duration += 200
            togetherSet(null, anim1, anim2)
        }.toList()
        val animatorSet = AnimatorSet().apply{
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationCancel(animator: Animator) {

                }

                override fun onAnimationEnd(animator: Animator) {
                    // Runs after a normal end and also after a cancel, so a superseded call still
                    // gets its doEnd.
                    removeAllViews()
                    doEnd?.invoke()
                }

                override fun onAnimationRepeat(animator: Animator) {

                }

                override fun onAnimationStart(animator: Animator) {
                    if (isSound) {
                        playSound()
                    }
                }

            })
        }
        currentAnimator = animatorSet
        currentAnimator?.playTogether(*adTogetherAnimits.toTypedArray())
        currentAnimator?.start()
    }

    /**
     * Called from the start listener only when isSound is true.
     */
    fun playSound() {
        SoundPlayer.createPlayer(context, R.raw.anim_sound)
    }


    /**
     * Random.nextInt excludes the upper bound, so a jitter of 60 gives a result from startX - 60
     * to startX + 59.
     */
    private fun jitterX(startX: Float, jitter: Int): Float {
        return startX + Random.nextInt(-jitter, jitter)
    }

    private fun jitterY(startY: Float, jitter: Int): Float {
        return startY + Random.nextInt(-jitter, jitter)
    }

    /**
     * Old children are cleared first so repeated calls never stack copies, and a count of zero
     * leaves the layout empty. Every copy shows the same Drawable object.
     */
    fun addImageViews(count: Int, drawable: Drawable) {
        removeAllViews()
        repeat(count) {
            val iv = ImageView(context).apply {
                setImageDrawable(drawable)
            }
            addView(iv, LayoutParams(ScreenUtils.dpToPx(32.0), ScreenUtils.dpToPx(32.0)))
        }
    }

    /**
     * Returns a whole number from -30 to 29 as a Float.
     */
    private fun randomAngle(): Float = Random.nextInt(-30, 30).toFloat()

    /**
     * A given interpolator is set on the whole set, while null keeps each child animator's own
     * interpolator.
     */
    private fun togetherSet(follow: Interpolator?, vararg anims: Animator) = AnimatorSet().apply {
        follow?.let { interpolator = it }
        playTogether(*anims)
    }

    /**
     * Same as togetherSet, but runs the animators one after another in argument order.
     */
    private fun sequenceSet(follow: Interpolator?, vararg anims: Animator) = AnimatorSet().apply {
        follow?.let { interpolator = it }
        playSequentially(*anims)
    }
}
