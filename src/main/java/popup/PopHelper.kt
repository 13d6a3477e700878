package popup

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.core.view.doOnDetach

/** Makes the balance bubble bob up and down while it is attached. */
object PopHelper {
    fun bind(view: View) {
        val animator = ObjectAnimator.ofFloat(view, "translationY", 0f, -20f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 800
            start()
        }
        view.doOnDetach { animator.cancel() }
    }
}
