/*
 * Builds one 300 ms linear fade of a view's alpha from a chosen start value, zero by default, up
 * to fully opaque.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

class FadeInAnimator @JvmOverloads constructor(private val startAlpha: Float = DEFAULT_FROM) : AnimatorProvider {

    companion object {
        const val DEFAULT_FROM = 0f
    }

    override fun createAnimators(view: View): Array<Animator> {
        var anim = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1f).setDuration(300)
        anim.interpolator = LinearInterpolator()
        return arrayOf(anim)
    }
}
