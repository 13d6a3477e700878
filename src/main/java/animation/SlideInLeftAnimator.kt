/*
 * Builds one 400 ms decelerating animator that moves a view in from the left, starting a full
 * root-view width before its resting place.
 */
package animation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

class SlideInLeftAnimator : AnimatorProvider {

    override fun createAnimators(view: View): Array<Animator> {
        var anim = ObjectAnimator.ofFloat(view, "translationX", -view.rootView.width.toFloat(), 0f).setDuration(400)
        anim.interpolator = DecelerateInterpolator(1.8f)
        return arrayOf(anim)
    }
}
