/*
 * Plays a reward animation: a "+reward元" label fades out, icons fly toward a view the host
 * supplies, and the host's balance counts from the old value to the new one. show packs the reward
 * text and both balances into arguments. onViewCreated reads them and posts the start. The host
 * must implement CoinAnimaCallback, with the parent fragment checked before the activity. The
 * callback gives the target view, receives each balance step and is told when the flight ends,
 * after which the dialog dismisses itself.
 */
package com.obrato.quiz2.ui.qz

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.screen.ScreenUtils
import quiz.CoinAnimaCallback
import com.obrato.quiz2.databinding.Qz2DialogAnimaBinding
import com.solroto.base.binding.BindingDialogFragment

/**
 * 依赖：动画布局view
 * 依赖：Activity or parentFragment 实现 CoinAnimaCallback 接口
 * 用法：Qz2CoinAnimaDialog.show(childFragmentManager, "1.68", 11.68f, 13.36f)
 * 用法2： 在 Fragment 或 Activity 中 implements CoinAnimaCallback
 *       override fun updateBalance(balance: Float) {} 修改文字
 *       override fun coinTargetView(): View { return v }
 *  Qz2CoinAnimaDialog 会调用 callback.onCoinAnimaEnd() 方法
 */
internal class Qz2CoinAnimaDialog : BindingDialogFragment<Qz2DialogAnimaBinding>() {
    companion object {
        fun show(fm: FragmentManager, reward: String, from: Float, to: Float) {
            Qz2CoinAnimaDialog().also {
                // Arguments survive recreation, and these keys must match the ones read in
                // onViewCreated.
                it.arguments = bundleOf(
                    "reward" to reward,
                    "fromBalance" to from,
                    "toBalance" to to,
                )
            }.showFragment(fm)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing reward shows "+元", and a missing balance reads as 0f.
        val reward = requireArguments().getString("reward") ?: ""
        val fromBalance = requireArguments().getFloat("fromBalance")
        val toBalance = requireArguments().getFloat("toBalance")
        binding.tvReward.text = ("+${reward}元")

        // post defers the start to a later UI-thread message, after the view is attached and laid
        // out.
        binding.root.post {
            startCoinAnimation(fromBalance, toBalance)
        }
    }

    override fun isFullScreenStyle(): Boolean {
        return false
    }

    private fun startCoinAnimation(fromBalance: Float, toBalance: Float) {
        // launchWhenResumed suspends the block until the view lifecycle reaches RESUMED.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // If neither host implements the interface, the exception is thrown inside the
            // coroutine.
            val callback = (parentFragment as? CoinAnimaCallback)
                ?: (requireActivity() as? CoinAnimaCallback)
                ?: kotlin.run {
                    throw Exception("${this@Qz2CoinAnimaDialog.javaClass}'s parentFragment or activity must implements :${CoinAnimaCallback::class.java}")
                }

            // The returned duration is reused for the balance counter, so counting and flight
            // finish together.
            val duration = binding.animaView.startHongBaoAnimation(
                size = 20,
                jitter = ScreenUtils.dpToPx(80),
                timeCenter = 500L,
                timeEnd = 500L,
                fly = binding.ivHongBao,
                targetView = callback.coinTargetView(),
                playMusic = true,
            ) {
                callback.onCoinAnimaEnd()
                dismissAllowingStateLoss()
            }

            // The label is fully visible for 500 ms, then fades out over the next 500 ms.
            ObjectAnimator.ofFloat(binding.groupReward, "alpha", 1f, 0f).apply {
                startDelay = 500L
                this.duration = 500L
                start()
            }

            // With the default easing, halfway through the run a count from 11.68 to 13.36 reports
            // 12.52.
            ValueAnimator.ofFloat(fromBalance, toBalance).apply {
                this.duration = duration
                addUpdateListener {
                    callback.updateBalance(it.animatedValue as Float)
                }
                start()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return true
    }
}
