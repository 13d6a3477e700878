/*
 * A full-screen dialog that shows a reward amount with "元" appended and plays a sound. It closes
 * itself three seconds later. Callers open it through the companion show, which stores the amount
 * under the "reward" argument key. onViewCreated reads that key back.
 */
package com.obrato.quiz2.ui.hundred

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.media2.SoundPlayer
import app.text2.SpanUtils
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardGetSuccessBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 文件名：Qz2HundredRewardGetSuccessDialog
 * 包名：com.obrato.quiz2.ui.hundred
 * 用途说明：领取100元成功
 **/
class Qz2HundredRewardGetSuccessDialog : BindingDialogFragment<Qz2DialogHundredRewardGetSuccessBinding>() {
    companion object {
        fun show(fm: FragmentManager, reward: String) {
            val dialog = Qz2HundredRewardGetSuccessDialog()
            dialog.arguments = bundleOf("reward" to reward)
            dialog.showFragment(fm)
        }
    }

    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // If the argument is missing, the text is just "元". For example, "100" becomes "100元".
        val reward = (requireArguments().getString("reward") ?: "") + "元"
        // Only the "元" part is drawn at half the size of the surrounding text.
        val sp = SpanUtils.setRelativeSize(SpannableString.valueOf(reward), "元", 0.5F)
        binding.tvReward.text = sp

        playRawSound()
        // The 3000 ms delay is tied to the view lifecycle. If the view is destroyed first, the
        // coroutine is cancelled and the dismiss never runs.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            dismissAllowingStateLoss()
        }
    }

    /**
     * The result of createPlayer is not kept. The sound plays with context from requireContext, so
     * it must be called while attached.
     */
    fun playRawSound() {
        SoundPlayer.createPlayer(
            requireContext(),
            R.raw.reward_sound
        )
    }
}
