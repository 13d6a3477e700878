/*
 * Builds one 400 ms decelerating animator that slides a view up from one measured height below its
 * resting place to zero translation.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInBottomAnimator : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        var anim = ObjectAnimator.ofFloat(view, "translationY", view.measuredHeight.toFloat(), 0f).setDuration(400)
        anim.interpolator = DecelerateInterpolator(1.3f)
        return arrayOf(anim)
    }
}
