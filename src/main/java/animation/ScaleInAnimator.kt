/*
 * Builds two 300 ms decelerating animators that grow a view's scaleX and scaleY from a start
 * scale, half size by default, to full size.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class ScaleInAnimator @JvmOverloads constructor(private val startScale: Float = DEFAULT_FROM) : AnimatorProvider {

    companion object {
        const val DEFAULT_FROM = 0.5f
    }

    override fun createAnimators(view: View): Array<Animator> {
        val scaleXAnim = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1f)
            .setDuration(300)
        scaleXAnim.interpolator = DecelerateInterpolator()
        val scaleYAnim = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1f)
            .setDuration(300)
        scaleYAnim.interpolator = DecelerateInterpolator()
        // Both animators share duration and interpolator, so played together the view scales
        // evenly, for example from 0.5 to 1 on each axis.
        return arrayOf(scaleXAnim, scaleYAnim)
    }
}
