/*
 * Shows a small reward dialog with the coin and yuan bao amounts gained, animates them from start
 * points supplied by the host, then closes itself. Callers go through show, which packs every
 * value into the arguments bundle. onViewCreated reads the bundle back, sets which groups are
 * visible and their "+amount" labels, and posts startAnimation so it runs after layout. The host
 * is the parent fragment or else the activity, as a Compressor; it supplies the start coordinates
 * and receives onAnimationEnd. Every path ends in dismissAfterDelay, which calls onAnimationEnd
 * before the dialog is dismissed.
 */
package com.obrato.quiz2.ui.video

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.databinding.Qz2DialogAnimaV2Binding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text2.orZero
import app.util.DebugLogger as Logger
import app.util.BalanceFormatter as NumberFormatter
import withdraw.Compressor

class Qz2AnimaV2Dialog : BindingDialogFragment<Qz2DialogAnimaV2Binding>() {

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // requireArguments throws if the dialog was built without arguments, so show is the way to
        // create it; a missing key falls back to false or 0.0.
        val showCoin = requireArguments().getBoolean(ARG_SHOW_COIN, false)
        val showYuanBao = requireArguments().getBoolean(ARG_SHOW_YUAN_BAO, false)
        val coin = requireArguments().getDouble(ARG_COIN, 0.0)
        val yuanBao = requireArguments().getDouble(ARG_YUAN_BAO, 0.0)
        val fromCoin = requireArguments().getDouble(ARG_FROM_COIN, 0.0)
        val fromYuanBao = requireArguments().getDouble(ARG_FROM_YUAN_BAO, 0.0)
        val toCoin = requireArguments().getDouble(ARG_TO_COIN, 0.0)
        val toYuanBao = requireArguments().getDouble(ARG_TO_YUAN_BAO, 0.0)
        // The parent fragment wins over the activity; if neither implements Compressor this is
        // null and startAnimation takes the timed close path.
        val animaHolder = (parentFragment as? Compressor)
            ?: (requireActivity() as? Compressor)

        // show already returns early in this case, so this only catches a bundle with both flags
        // false and closes the dialog rather than showing an empty one.
        if (!showCoin && !showYuanBao) {
            Logger.d("__debug_anima", "参数有误, showCoin:$showCoin, showYuanBao:$showYuanBao, coin:$coin, yuanBao:$yuanBao, fromCoin:$fromCoin, fromYuanBao:$fromYuanBao")
            dismissAfterDelay(animaHolder)
            return
        }
        binding.groupHongBao.visibility = if (showCoin) View.VISIBLE else View.GONE
        binding.groupYuanBao.visibility = if (showYuanBao) View.VISIBLE else View.GONE
        // The Double goes through its string form so BigDecimal gets short decimal text: 0.1
        // becomes "0.1" rather than the long binary expansion that BigDecimal(0.1) would hold.
        binding.tvHongBao.text = "+" + NumberFormatter.formatUpToThreeDecimals(BigDecimal(coin.orZero().toString()))
        binding.tvYuanBao.text = "+" + NumberFormatter.formatUpToThreeDecimals(BigDecimal(yuanBao.orZero().toString()))
        // Posting waits until the views have been laid out, so their sizes and positions exist
        // when the animations start.
        binding.root.post {
            startAnimation(animaHolder, showCoin, showYuanBao, fromCoin, fromYuanBao, toCoin, toYuanBao)
        }
    }

    fun startAnimation(
        animaHolder: Compressor?,
        showCoin: Boolean,
        showYuanBao: Boolean,
        fromCoin: Double,
        fromYuanBao: Double,
        toCoin: Double,
        toYuanBao: Double,
    ) {
        if (animaHolder != null) {
            when {
                showCoin && !showYuanBao -> {
                    binding.animCoin.startAnimation(
                        binding.ivHongBao,
                        animaHolder.coinStartX(),
                        animaHolder.coinStartY(),
                        fromCoin,
                        toCoin,
                        animaHolder,
                        animStartCountDown = true
                    ) {
                        dismissAfterDelay(animaHolder)
                    }
                }

                !showCoin && showYuanBao -> {
                    binding.animYuanBao.startAnimation(
                        binding.ivYuanBao,
                        animaHolder.yuanBaoStartX(),
                        animaHolder.yuanBaoStartY(),
                        fromYuanBao,
                        toYuanBao,
                        animaHolder,
                        animStartCountDown = true
                    ) {
                        dismissAfterDelay(animaHolder)
                    }
                }

                // When both rewards show, only the coin animation's end closes the dialog, and it
                // closes whether or not the yuan bao animation has finished.
                showCoin && showYuanBao -> {
                    // 需要等待金币动画结束再次关闭
                    binding.animCoin.startAnimation(
                        binding.ivHongBao,
                        animaHolder.coinStartX(),
                        animaHolder.coinStartY(),
                        fromCoin,
                        toCoin,
                        animaHolder,
                        animStartCountDown = true
                    ) {
                        dismissAfterDelay(animaHolder)

                    }
                    // 元宝动画不需要等待结束
                    binding.animYuanBao.startAnimation(
                        binding.ivYuanBao,
                        animaHolder.yuanBaoStartX(),
                        animaHolder.yuanBaoStartY(),
                        fromYuanBao,
                        toYuanBao,
                        animaHolder,
                        animStartCountDown = false
                    )
                }

                else -> {
                    // onViewCreated already returns when both flags are false, so this branch only
                    // matters for other callers; it still closes the dialog.
                    dismissAfterDelay(animaHolder)
                }
            }
        } else {
            // With no holder there are no start coordinates, so nothing animates; the amounts stay
            // on screen for 3000 ms plus the 100 ms in dismissAfterDelay, about 3.1 s in all.
            Logger.d("__debug_anima", "animaHolder is null, close dialog after 3 SECOND")
            viewLifecycleOwner.lifecycleScope.launch {
                delay(3 * 1000)
                dismissAfterDelay(null)
            }
        }
    }

    /**
     * Runs in the view lifecycle scope, so if the view is destroyed within the 100 ms, neither
     * onAnimationEnd nor the dismiss runs. The holder is notified first and the dialog is then
     * dismissed with state loss allowed, so a dismiss after state has been saved does not throw.
     */
    fun dismissAfterDelay(animaHolder: Compressor?) {
        viewLifecycleOwner.lifecycleScope.launch {
            delay(100)
            animaHolder?.onAnimationEnd()
            dismissAllowingStateLoss()
        }
    }

    override fun isFullScreenStyle(): Boolean = false

    override fun onBackPressed(): Boolean = true

    companion object {
        private const val ARG_SHOW_COIN = "showCoin"
        private const val ARG_SHOW_YUAN_BAO = "showYuanBao"
        private const val ARG_COIN = "coin"
        private const val ARG_YUAN_BAO = "yuanBao"
        private const val ARG_FROM_COIN = "fromCoin"
        private const val ARG_FROM_YUAN_BAO = "fromYuanBao"
        private const val ARG_TO_COIN = "toCoin"
        private const val ARG_TO_YUAN_BAO = "toYuanBao"

        /**
         * coin and yuanBao are only shown as labels; the from and to values go to the animation
         * views.
         */
        fun show(
            fragmentManager: FragmentManager,
            showCoin: Boolean,
            showYuanBao: Boolean,
            coin: Double,
            yuanBao: Double,
            fromCoin: Double,
            fromYuanBao: Double,
            toCoin: Double,
            toYuanBao: Double,
        ) {
            // If neither reward is shown, no dialog is created at all.
            if (!showCoin && !showYuanBao) return
            Qz2AnimaV2Dialog().apply {
                arguments = bundleOf(
                    ARG_SHOW_COIN to showCoin,
                    ARG_SHOW_YUAN_BAO to showYuanBao,
                    ARG_COIN to coin,
                    ARG_YUAN_BAO to yuanBao,
                    ARG_FROM_COIN to fromCoin,
                    ARG_FROM_YUAN_BAO to fromYuanBao,
                    ARG_TO_COIN to toCoin,
                    ARG_TO_YUAN_BAO to toYuanBao,
                )
            }.showFragment(fragmentManager)
        }
    }
}
