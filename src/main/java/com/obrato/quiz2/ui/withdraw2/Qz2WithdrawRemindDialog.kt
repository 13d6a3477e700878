/*
 * Shows a non-full-screen dialog congratulating the user on a numbered withdrawal. show() packs
 * the count and payment method into arguments that onViewCreated reads back; requireArguments()
 * throws if the dialog was created without them. On view creation the content slides in from the
 * left while the message is hidden, then the message scales back into view. Meanwhile a coroutine
 * keeps the congratulation up for two seconds, swaps in a hint through MessageAnimatorListener and
 * reveals the OK button, whose click dismisses the dialog.
 */
package com.obrato.quiz2.ui.withdraw2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.screen.ScreenUtils
import app.text2.SpanUtils
import app.text2.ViewUtils
import com.obrato.quiz2.databinding.Qz2DialogWithdrawRemindBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Qz2WithdrawRemindDialog : BindingDialogFragment<Qz2DialogWithdrawRemindBinding>() {



    companion object {
        fun show(fm: FragmentManager, withdrawNum: Int, paymentMethod: Int) {
            val dialog = Qz2WithdrawRemindDialog().apply {
                arguments = bundleOf("withdrawNum" to withdrawNum, "paymentMethod" to paymentMethod)
            }
            dialog.showFragment(fm)
        }
    }

    private fun startSlideAnimation() {

        // 创建动画：从屏幕左边开始滑动到指定位置
        val slideAnimator = ObjectAnimator.ofFloat(binding.groupAll, "translationX", 0f - ScreenUtils.getDisplayWidth(), 0f)

        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // 在动画开始时隐藏 TextView
                binding.tvMsg.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // 设置监听器，当动画结束时调用 playScaleAnimation
        slideAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // 动画完全结束后调用 playScaleAnimation
                playScaleAnimation()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // 开始动画
        slideAnimator.start()
    }

    private fun playScaleAnimation() {
        // tvMsg shrinks from 120% size to normal as it is made visible, giving the message its
        // entrance after the slide.
        val scaleX = ObjectAnimator.ofFloat(binding.tvMsg, "scaleX", 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(binding.tvMsg, "scaleY", 1.2f, 1.0f)

        val animatorSet = AnimatorSet().apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    binding.tvMsg.visibility = View.VISIBLE // 开始动画时设置可见
                }

                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            playTogether(scaleX, scaleY)
        }

        animatorSet.start()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val withdrawNum = requireArguments().getInt("withdrawNum")
        val paymentMethod = requireArguments().getInt("paymentMethod")

        // Any paymentMethod other than 1, including a missing argument read as 0, picks the
        // secondary icon.
        if (paymentMethod == 1) {
            binding.ivPayment.setImageResource(com.obrato.quiz2.R.mipmap.ic_payment_primary)
        } else {
            binding.ivPayment.setImageResource(com.obrato.quiz2.R.mipmap.ic_payment_secondary)
        }


        // Launched in the view lifecycle scope, so the wait and the later animation are cancelled
        // if the view is destroyed within the two seconds.
        viewLifecycleOwner.lifecycleScope.launch {

            val text1 = "恭喜你，这是你的第"
            val fullText = text1 + withdrawNum.toString() + "次成功提现"

            val spannableString = SpannableString.valueOf(fullText)

            binding.tvMsg.text = SpanUtils.highlightText(spannableString, withdrawNum.toString(), 0xffff4806.toInt())
            // Wait for 2 seconds and then play the fade animation
            delay(2000)

            // Despite the names, both animate alpha on tvMsg together, one from 1 to 0 and one
            // from 0 to 1; the second's listener swaps the text to the hint as the pair starts.
            val scaleX = ObjectAnimator.ofFloat(binding.tvMsg, "alpha", 1f, 0f)
            val scaleY = ObjectAnimator.ofFloat(binding.tvMsg, "alpha", 0f, 1f)

            scaleY.addListener(MessageAnimatorListener(binding.tvMsg))

            val animatorSet = AnimatorSet().apply {
                playTogether(scaleX, scaleY)
            }

            animatorSet.start()

            // tvOk appears only after the two-second wait, so the debounced close can be reached
            // only then.
            binding.tvOk.visibility = View.VISIBLE

        }

        ViewUtils.setDebouncedClick(binding.tvOk) {
            dismissAllowingStateLoss()
        }

        // The coroutine suspends at delay, so this runs right away and the slide and scale play
        // during the two-second wait.
        startSlideAnimation()
    }

    override fun isFullScreenStyle(): Boolean {
        return false
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
