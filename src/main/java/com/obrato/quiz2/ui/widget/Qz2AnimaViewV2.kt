package com.obrato.quiz2.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.animation.doOnEnd
import app.withdraw2.WithdrawViews
import com.obrato.quiz2.R
import withdraw.Compressor

/** The reward dialog's fly-in: a copy of the reward icon flies to a balance on the page below. */
class Qz2AnimaViewV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Flies a copy of [iv] from where it shows to the screen point ([x], [y]) in 800 ms. With
     * [animStartCountDown] the holder's balance (red packet for the dialog's ivHongBao, else yuanbao)
     * counts from [from] to [to] meanwhile. [onEnd] runs when it lands.
     */
    fun startAnimation(
        iv: ImageView,
        x: Float,
        y: Float,
        from: Double,
        to: Double,
        holder: Compressor,
        animStartCountDown: Boolean,
        onEnd: (() -> Unit)? = null
    ) {
        val own = IntArray(2).also { getLocationOnScreen(it) }
        val start = IntArray(2).also { iv.getLocationOnScreen(it) }
        val flyer = ImageView(context).apply { setImageDrawable(iv.drawable) }
        addView(flyer, LayoutParams(iv.width, iv.height))
        val count = ValueAnimator.ofFloat(from.toFloat(), to.toFloat())
        val views = holder as? WithdrawViews
        if (animStartCountDown && views != null) {
            val balanceView = if (iv.id == R.id.ivHongBao) views.getHongBaoBalanceView() else views.getYuanBaoBalanceView()
            count.addUpdateListener { views.updateWithdrawView(balanceView, it.animatedValue as Float) }
        }
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(flyer, View.TRANSLATION_X, (start[0] - own[0]).toFloat(), x - own[0]),
                ObjectAnimator.ofFloat(flyer, View.TRANSLATION_Y, (start[1] - own[1]).toFloat(), y - own[1]),
                count
            )
            duration = 800
            doOnEnd {
                removeView(flyer)
                onEnd?.invoke()
            }
            start()
        }
    }
}
