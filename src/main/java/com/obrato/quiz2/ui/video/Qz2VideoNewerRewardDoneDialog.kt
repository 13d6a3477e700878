/*
 * Dialog that shows a reward amount while video playback is paused, and on confirm hands off to
 * the animation dialog and resumes playback. show() packs its nine values into the fragment
 * arguments, and onViewCreated reads them back by the same string keys. Both pausing and resuming
 * look up a VideoPlaybackController, first on the parent fragment and then on the activity, and
 * throw if neither implements it.
 */
package com.obrato.quiz2.ui.video

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.text2.SpanUtils
import app.text2.ViewUtils
import app.util.BalanceFormatter as AmountFormatter
import app.withdraw2.VideoPlaybackController
import analytics.event.logEvent as trackClickEvent
import analytics.event.logEvent as trackShowEvent
import com.obrato.quiz2.databinding.Qz2DialogVideoNewerRewardDoneBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import java.math.BigDecimal

class Qz2VideoNewerRewardDoneDialog : BindingDialogFragment<Qz2DialogVideoNewerRewardDoneBinding>() {

    companion object {
        /**
         * Keys here must match those read in onViewCreated, since a missing key reads back as
         * false or 0.0 without error.
         */
        fun show(
            fm: FragmentManager,
            showHB1:Boolean,
            showHB2:Boolean,

            hb1:Double,
            hb2:Double,

            fromHB1: Double,
            fromHB2: Double,

            toHB1: Double,
            toHB2: Double,
        ) {
            Qz2VideoNewerRewardDoneDialog().apply {
                arguments = bundleOf(
                    "showHB1" to showHB1,
                    "showHB2" to showHB2,

                    "hb1" to hb1,
                    "hb2" to hb2,

                    "fromHB1" to fromHB1,
                    "fromHB2" to fromHB2,

                    "toHB1" to toHB1,
                    "toHB2" to toHB2
                )
            }.showFragment(fm)
        }
    }

    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogWindowAnimation)

        val showHB1 = requireArguments().getBoolean("showHB1")
        val showHB2 = requireArguments().getBoolean("showHB2")

        // Only hb1 is displayed; the other amounts are just passed on to Qz2AnimaV2Dialog.
        val hb1 = requireArguments().getDouble("hb1")
        val hb2 = requireArguments().getDouble("hb2")

        val fromHB1 = requireArguments().getDouble("fromHB1")
        val fromHB2 = requireArguments().getDouble("fromHB2")

        val toHB1 = requireArguments().getDouble("toHB1")
        val toHB2 = requireArguments().getDouble("toHB2")

        // Building the BigDecimal from hb1.toString() keeps the short decimal text, so 0.1 stays
        // 0.1 instead of the long binary expansion BigDecimal(0.1) gives; the trailing 元 is then
        // drawn at 0.3 relative size.
        binding.tvHB.text = SpanUtils.setRelativeSize(
            SpannableString.valueOf(
                AmountFormatter.formatUpToThreeDecimals(BigDecimal(hb1.toString())) + "元",), "元", 0.3f)

        // Confirm: show the animation dialog and resume the video
        ViewUtils.setSingleClickListener(binding.tvOk){
            // The animation dialog is shown on the parent's manager before this dialog is
            // dismissed.
            Qz2AnimaV2Dialog.show(
                fragmentManager = parentFragmentManager,
                showCoin = showHB1,
                showYuanBao = showHB2,
                coin = hb1,
                yuanBao = hb2,
                fromCoin = fromHB1,
                fromYuanBao = fromHB2,
                toCoin = toHB1,
                toYuanBao = toHB2
            )

            (parentFragment as? VideoPlaybackController ?: (requireActivity() as? VideoPlaybackController))?.apply {
                // If no controller is found, the exception is thrown after the animation dialog is
                // already shown, and this dialog stays open.
                resumeVideo()
            } ?:
            throw Exception(javaClass.toString()+"'s parentFragment or activity must implements :" + VideoPlaybackController::class.java.toString())

            // Dismissing with state loss allowed avoids an IllegalStateException if the host has
            // already saved its state.
            dismissAllowingStateLoss()

            trackClickEvent("new_reward_jion4_answer")

        }

        // Pause the video while this dialog is showing
        (parentFragment as? VideoPlaybackController ?: (requireActivity() as? VideoPlaybackController))?.apply {
            // Throwing here during onViewCreated fails as soon as the dialog is shown from a host
            // without the interface.
            pauseVideo()
        } ?:
        throw Exception(javaClass.toString()+"'s parentFragment or activity must implements :" + VideoPlaybackController::class.java.toString())

        // The show event is logged only after the pause succeeds.
        trackShowEvent("new_reward_18_result")

    }

    override fun isFullScreenStyle(): Boolean = true
}
