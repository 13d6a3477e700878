/*
 * Shows a full-screen entry dialog for the reward flow that pauses the host's video as soon as its
 * view is created. Tapping the welcome image opens Qz2HundredRewardStartedActivity, and tapping
 * close resumes the video. The host must be a parent fragment or an activity that implements
 * VideoPlaybackController. Otherwise the cast chain throws an exception while the view is created.
 * Callers open it through the companion show helper.
 */
package com.obrato.quiz2.ui.hundred

import analytics.event.logEvent
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.databinding.Qz2DialogHunredRewardWelcomeBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch
import app.text2.setDebouncedClick
import app.withdraw2.VideoPlaybackController

/**
 * 百元奖励页面刚进入弹窗
 */
class Qz2HundredRewardWelcomeDialog :
    BindingDialogFragment<Qz2DialogHunredRewardWelcomeBinding>() {

    override fun isFullScreenStyle() = true

    override fun onBackPressed() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.l丨)

        // Opens the reward start page and logs the open event. The state-loss variant of dismiss
        // avoids a failure if the host state was already saved.
        binding.ivWelcome.setDebouncedClick {
            lifecycleScope.launch {
                requireContext().startActivity(Intent(requireContext(), Qz2HundredRewardStartedActivity::class.java))
                dismissAllowingStateLoss()
            }

            logEvent("hundredyuan_open")
        }

        binding.ivClose.setDebouncedClick {
            (parentFragment as? VideoPlaybackController ?: requireActivity() as? VideoPlaybackController
                ?: throw Exception(this@Qz2HundredRewardWelcomeDialog.javaClass.toString() + "'s parentFragment or activity must implements :" + VideoPlaybackController::class.java.toString()))
                .resumeVideo()

            dismissAllowingStateLoss()
        }

        (parentFragment as? VideoPlaybackController
            ?: requireActivity() as? VideoPlaybackController
            ?: throw Exception(this@Qz2HundredRewardWelcomeDialog.javaClass.toString() + "'s parentFragment or activity must implements :" + VideoPlaybackController::class.java.toString()))
            .pauseVideo()


        // Records in the shared HundredEntranceHelper state that the welcome dialog has been
        // shown.
        HundredEntranceHelper.isWelcomeDisplayed = true
    }


    companion object {
        fun show(fm: FragmentManager) {
            Qz2HundredRewardWelcomeDialog().showFragment(fm)
        }
    }
}
