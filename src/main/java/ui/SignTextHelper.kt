/*
 * Keeps at most one infinite pulse per text view by storing its animator in the view's tag, where
 * detach finds and cancels it.
 */
package ui

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.widget.TextView

/** Draws the eye to the sign button: while attached, the text view gently pulses. */
object SignTextHelper {
    fun attach(view: TextView) {
        // Cancelling first stops repeated attach calls from stacking animators. Any other value
        // held in the view's tag is overwritten.
        detach(view)
        view.tag = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat("scaleX", 1f, 1.08f),
            PropertyValuesHolder.ofFloat("scaleY", 1f, 1.08f),
        ).apply {
            duration = 600L
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun detach(view: TextView) {
        (view.tag as? ValueAnimator)?.cancel()
        view.tag = null
    }
}
