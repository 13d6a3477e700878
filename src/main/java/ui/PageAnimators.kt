package ui

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import java.util.WeakHashMap

/** A breathing scale on a view (the lottery group): from `from` to `to` and back, until cancelled. */
object LotteryViewAnimator {
    private val running = WeakHashMap<View, Animator>()

    fun startAnimation(view: View, duration: Long, from: Float, to: Float) {
        cancelAnimation(view)
        running[view] = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, from, to),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, from, to)
        ).apply {
            this.duration = duration
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    fun cancelAnimation(view: View) {
        running.remove(view)?.cancel()
        view.scaleX = 1f
        view.scaleY = 1f
    }
}

/** The hundred-reward button's breathing while it can act. */
object PulseHelper {
    fun startPulse(view: View) = LotteryViewAnimator.startAnimation(view, 500L, 1f, 0.92f)
    fun stopPulse(view: View) = LotteryViewAnimator.cancelAnimation(view)
}

/** The breathing "only x left to withdraw" text of the hundred-reward start page. */
object WithdrawAnimator {
    fun start(view: View) = LotteryViewAnimator.startAnimation(view, 500L, 1f, 0.92f)
    fun stop(view: View) = LotteryViewAnimator.cancelAnimation(view)
}

/** A level-reward row's action button: style resets a recycled button, pulse marks a claimable one. */
object ButtonAnimator {
    fun style(view: View) = LotteryViewAnimator.cancelAnimation(view)
    fun pulse(view: View) = LotteryViewAnimator.startAnimation(view, 500L, 1f, 0.92f)
}
