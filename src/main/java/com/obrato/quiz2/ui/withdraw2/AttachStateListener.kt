/*
 * Animates a list row's tip bubble when the row attaches to a window: for the current row an
 * endless vertical bob on tipLl starts, and for other rows any running animation is cleared.
 * Detaching does nothing.
 */
package com.obrato.quiz2.ui.withdraw2

import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.obrato.quiz2.databinding.Qz2ItemWithdrawHbBinding

class AttachStateListener(private val isCurrent: Boolean, private val binding: Qz2ItemWithdrawHbBinding) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {

        if (isCurrent) {
            // The offset swings from 10 pixels below the laid-out spot to 10 above; REVERSE makes
            // each 800 ms pass go back the other way.
            val translateAnimation = TranslateAnimation(
                /* fromXDelta */ 0f,
                /* toXDelta */ 0f,
                /* fromYDelta */ 10f,
                /* toYDelta */ -10f
            )

            translateAnimation.repeatCount = Animation.INFINITE // 循环次数，这里设置为无限
            translateAnimation.duration = 800 // 动画持续时间，这里设置为 800ms
            translateAnimation.repeatMode = Animation.REVERSE

            binding.tipLl.startAnimation(translateAnimation)
        } else {
            binding.tipLl.clearAnimation()
        }

    }

    override fun onViewDetachedFromWindow(v: View) {}

}
