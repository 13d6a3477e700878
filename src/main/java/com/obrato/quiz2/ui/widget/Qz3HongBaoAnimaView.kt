/*
 * Flies one copy of a target image from each PageViewState's view to the target's screen position,
 * then clears the copies. animateChildren cancels any running set and adds one wrap-content
 * ImageView per list entry. It pairs child i with list[i] for that copy's start point. All copies
 * move for 1000 ms at once inside one AnimatorSet kept in currentAnimator; its start listener may
 * play a sound, and its end listener removes the copies and calls the caller's callback.
 */
package com.obrato.quiz2.ui.widget

import ui.pagestate.PageViewState

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.core.view.children

import app.media2.SoundPlayer

import com.obrato.quiz2.R

import kotlin.random.Random

class Qz3HongBaoAnimaView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes){

    /**
     * Cleared only when a running set is cancelled. A finished set stays here until the next call
     * replaces it.
     */
    private var currentAnimator: AnimatorSet? = null


    fun animateChildren(
        list: List<PageViewState>,
        targetView: ImageView,
        isSound: Boolean,
        doEnd: (() -> Unit)? = null
    ){
        // Cancelling runs the old end listener (removeAllViews and its doEnd). It must happen
        // before addImageViews, or the new copies would be removed.
        currentAnimator?.let {
            if (it.isRunning){
                it.cancel()
                currentAnimator = null
            }
        }
        // Children and list entries match one to one, so list[index] below is always in range.
        val count = list.size
        val finalDrawable = targetView.drawable

        addImageViews(count, finalDrawable)

        val finalLocation = intArrayOf(0, 0)
        targetView.getLocationOnScreen(finalLocation)
        val finalX = finalLocation[0].toFloat()
        val finalY = finalLocation[1].toFloat()

        // This is the start point when a list entry's view is null, because getLocationOnScreen is
        // then skipped. For example, a 400 by 300 layout gives (200, 150).
        val centerX = width / 2f
        val centerY = height / 2f


        val adTogetherAnimits = this.children.mapIndexed { index, child ->
            val location = intArrayOf(centerX.toInt(), centerY.toInt())
            list[index].view?.getLocationOnScreen(location)
            val startX = location[0].toFloat()
            val startY = location[1].toFloat()
            // Screen coordinates are applied as translations from the layout origin, so they line
            // up only when this layout's top-left is at the screen origin.
            child.translationX = startX
            child.translationY = startY
            // Every copy uses the same 1000 ms, so all start and land together and the set ends
            // after 1000 ms.
            val anim1 = ObjectAnimator.ofFloat(child, "translationX", startX, finalX).apply { duration = 1000;interpolator = DecelerateInterpolator() }
            val anim2 = ObjectAnimator.ofFloat(child, "translationY", startY, finalY).apply { duration = 1000;interpolator = DecelerateInterpolator() }
            togetherSet(null, anim1, anim2)
        }.toList()
        val animatorSet = AnimatorSet().apply{
            addListener(object : Animator.AnimatorListener{
                override fun onAnimationCancel(animator: Animator) {

                }

                // Called after a normal end and also after a cancel, so a replaced call still
                // removes its copies and runs doEnd.
                override fun onAnimationEnd(animator: Animator) {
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
     * Started from the start listener only when isSound is true.
     */
    fun playSound() {
        SoundPlayer.createPlayer(context, R.raw.anim_sound)
    }


    /**
     * Random.nextInt excludes the upper bound, so a jitter of 10 gives startX - 10 up to startX +
     * 9.
     */
    private fun jitterX(startX: Float, jitter: Int): Float {
        return startX + Random.nextInt(-jitter, jitter)
    }

    private fun jitterY(startY: Float, jitter: Int): Float {
        return startY + Random.nextInt(-jitter, jitter)
    }

    /**
     * Old copies are removed first, and an empty list adds none. Each copy wraps the drawable's
     * own size.
     */
    fun addImageViews(count: Int, drawable: Drawable) {
        removeAllViews()
        repeat(count) {
            val iv = ImageView(context).apply {
                setImageDrawable(drawable)
            }
            addView(iv, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * Returns a whole number from -30 to 29 as a Float.
     */
    private fun randomAngle(): Float = Random.nextInt(-30, 30).toFloat()

    /**
     * A given interpolator applies to the whole set, while null leaves each animator's own.
     */
    private fun togetherSet(follow: Interpolator?, vararg anims: Animator) = AnimatorSet().apply {
        follow?.let { interpolator = it }
        playTogether(*anims)
    }

    /**
     * Like togetherSet, but plays the animators one after another in argument order.
     */
    private fun sequenceSet(follow: Interpolator?, vararg anims: Animator) = AnimatorSet().apply {
        follow?.let { interpolator = it }
        playSequentially(*anims)
    }
}
