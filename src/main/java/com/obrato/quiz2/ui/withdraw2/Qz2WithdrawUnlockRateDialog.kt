/*
 * Offers the user an unlock of a withdrawal rate tier and performs it on request. show() puts the
 * rate text, cost text and config id into the arguments, and onViewCreated binds them and the two
 * buttons. The unlock button calls the repository. On success it tells the parent fragment or the
 * host activity through UnlockListener, then dismisses. Three star images blink until the view is
 * destroyed.
 */
package com.obrato.quiz2.ui.withdraw2

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.databinding.Qz2DialogWithdrawUnlockRateBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch
import app.text2.setDebouncedClick
import app.util.showToast
import app.withdraw.WithdrawRepository as RateUnlockRepository

class Qz2WithdrawUnlockRateDialog : BindingDialogFragment<Qz2DialogWithdrawUnlockRateBinding>() {

    companion object {
        /**
         * The caller's fragment or activity must implement UnlockListener, or a successful unlock
         * throws.
         */
        fun show(fm: FragmentManager, rateStr: String, consumeStr: String, configId: Int) {
            val dialog = Qz2WithdrawUnlockRateDialog().apply {
                arguments = bundleOf(
                    "rateStr" to rateStr,
                    "consumeStr" to consumeStr,
                    "configId" to configId,
                )
            }
            dialog.showFragment(fm)
        }
    }

    interface UnlockListener {

        fun onUnlockSuccess()
    }

    override fun isFullScreenStyle(): Boolean = false

    /**
     * Always reports the back press as handled, so back does not close the dialog.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnimation)

        val rateStr = requireArguments().getString("rateStr")
        val consumeStr = requireArguments().getString("consumeStr")
        // A missing configId reads as 0.
        val configId = requireArguments().getInt("configId")

        // A missing rateStr is concatenated as the text "null".
        binding.tvTitle1.text = ("恭喜解锁" + rateStr + "档位")
        binding.tvConsume.text = consumeStr
        binding.tvUnlock.setDebouncedClick {
            unlock(configId)
        }
        binding.tvGiveUp.setDebouncedClick {
            dismissAllowingStateLoss()
        }

        startStarAnimations()
    }

    private fun unlock(configId: Int) {
        // Bound to the view lifecycle, so the request is cancelled if the dialog's view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val loading = binding.loading
            // The loading overlay is hidden again only on failure; on success the dialog is
            // dismissed instead.
            loading.root.visibility = View.VISIBLE
            val unlocked = RateUnlockRepository.unlock(configId)
            if (unlocked) {
                showToast("解锁成功")
                // Looks for the listener on the parent fragment first, then on the activity. If
                // neither has one it throws, after the success toast has already been shown.
                val listener =
                    parentFragment as? UnlockListener
                        ?: requireActivity() as? UnlockListener
                        ?: throw Exception(
                            "${this@Qz2WithdrawUnlockRateDialog::class.java}'s parentFragment or activity must implements :${UnlockListener::class.java}"
                        )
                listener.onUnlockSuccess()
                dismissAllowingStateLoss()
            } else {
                loading.root.visibility = View.GONE
                showToast("解锁失败")
            }
        }
    }

    /**
     * Kept so onDestroyView can stop the endless star animations.
     */
    private var animatorSet: Animator? = null

    private fun startStarAnimations() {
        // With REVERSE and INFINITE, each star fades in and out endlessly. The full cycles are
        // 600, 800 and 1000 ms, so the stars drift out of step.
        val anim1 = ObjectAnimator.ofFloat(binding.ivStar1, "alpha", 0f, 1f).apply {
            duration = 300
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        val anim2 = ObjectAnimator.ofFloat(binding.ivStar2, "alpha", 0f, 1f).apply {
            duration = 400
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        val anim3 = ObjectAnimator.ofFloat(binding.ivStar3, "alpha", 0f, 1f).apply {
            duration = 500
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }

        val set = AnimatorSet()
        set.playTogether(anim1, anim2, anim3)
        set.start()
        animatorSet = set
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The animators repeat forever and would otherwise keep running after the views are gone.
        animatorSet?.cancel()
    }
}
