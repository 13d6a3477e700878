/*
 * Shows a full-screen reward dialog whose text comes from the "reward" argument, with the
 * substring "1" in it recolored and enlarged. It logs one event when the view is created and
 * another when the accept view closes the dialog.
 */
package com.obrato.quiz2.ui.dialog

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import analytics.event.logEvent as logClickEvent
import analytics.event.logEvent
import androidx.core.os.bundleOf
import com.obrato.quiz2.databinding.Qz2DialogNewerRewardBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.text2.setForegroundColor as setColor
import app.text2.setDebouncedClick
import app.text2.setRelativeSize

class Qz2NewerRewardDialog : BindingDialogFragment<Qz2DialogNewerRewardBinding>() {

    companion object {
        /**
         * The reward goes into the arguments bundle so it is restored when the fragment is
         * recreated, and onViewCreated reads it back with !!, so an instance created without it
         * crashes.
         */
        fun newInstance(reward: CharSequence): Qz2NewerRewardDialog {
            return Qz2NewerRewardDialog().apply {
                arguments = bundleOf(
                    "reward" to reward
                )
            }
        }
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        val reward = requireArguments().getCharSequence("reward")!!
        // Both span helpers target the text "1": the color is opaque ARGB 0xFFFF6868, and the size
        // is 1.3 times the surrounding text.
        val span = SpannableString.valueOf(reward).setColor("1", 0xFFFF6868.toInt())
            .setRelativeSize("1", 1.3f)
        binding.tvReward.text = span

        binding.vAccept.setDebouncedClick {
            // Dismissing with state loss allowed lets the close go through even after the host has
            // saved its state.
            dismissAllowingStateLoss()
            logClickEvent("home_new_answer")
        }

        logEvent("home_new")
    }

}
