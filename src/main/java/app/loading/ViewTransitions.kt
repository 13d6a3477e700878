/*
 * Helpers that switch which of three sibling views is shown, either instantly or with an animation
 * lasting the platform's long animation time. The animated paths reset alpha and translation on
 * the views they hide, so the same views can be passed to later calls.
 */
package app.loading

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.screen.ScreenUtils

object ViewTransitions {
    const val DEBUG = false

    fun crossFade(oldView: View, newViewVanish: View, newView: View) {
        // newViewVanish is hidden at once, without animation; after this it is only used to read
        // the duration resource.
        newViewVanish.visibility = View.GONE
        // With only a target value, newView animates from its current alpha, so it visibly fades
        // in only if its alpha was already below 1.
        val newViewAnim = ObjectAnimator.ofFloat<View>(newView, View.ALPHA, 1f)
        val oldViewAnim = ObjectAnimator.ofFloat<View>(oldView, View.ALPHA, 0f)
        AnimatorSet().run {
            playTogether(newViewAnim, oldViewAnim)
            duration = newViewVanish.context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    // newView becomes visible only when the set starts, so the fade is what the
                    // user sees.
                    newView.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    oldView.visibility = View.GONE
                    // The faded-out view is restored to full opacity while gone, so a later call
                    // that shows it does not leave it invisible.
                    oldView.alpha = 1f
                }
            })
            start()
        }
    }

    /**
     * No animation here, and alpha and translation are left as they are.
     */
    fun showOnly(shown: View, hidden: View, hidden2: View) {
        shown.visibility = View.VISIBLE
        hidden.visibility = View.GONE
        hidden2.visibility = View.GONE
    }

    fun slideToggle(vanish: View, visible: View, vanish2: View) {
        // If visible is already showing, the other two are hidden without replaying the slide.
        if (visible.visibility == View.VISIBLE) {
            vanish.visibility = View.GONE
            vanish2.visibility = View.GONE
        } else {
            vanish2.visibility = View.GONE
            // Shared distance: visible rises from this far below its rest position while vanish
            // moves the same distance upward.
            val offset = ScreenUtils.dpToPxInt(40).toFloat()
            val newViewAlphaAnim = ObjectAnimator.ofFloat<View>(visible, View.ALPHA, 0f, 1f)
            val newViewTransAnim = ObjectAnimator.ofFloat<View>(visible, View.TRANSLATION_Y, offset, 0f)
            val oldViewAlphaAnim = ObjectAnimator.ofFloat<View>(vanish, View.ALPHA, 1f, 0f)
            val oldViewTransAnim = ObjectAnimator.ofFloat<View>(vanish, View.TRANSLATION_Y, 0f, -offset)
            AnimatorSet().run {
                playTogether(newViewAlphaAnim, newViewTransAnim, oldViewAlphaAnim, oldViewTransAnim)
                duration = visible.context.resources.getInteger(android.R.integer.config_longAnimTime).toLong()
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        visible.apply {
                            translationY = 0f
                            vanish.translationY = 0f
                            visibility = View.VISIBLE
                        }
                    }

                    // Everything is reset to rest values once vanish is gone, so the next
                    // slideToggle or crossFade starts from a clean state.
                    override fun onAnimationEnd(animation: Animator) {
                        vanish.visibility = View.GONE
                        vanish.alpha = 1f
                        visible.translationY = 0f
                        vanish.translationY = 0f
                    }
                })
                start()
            }
        }
    }
}
