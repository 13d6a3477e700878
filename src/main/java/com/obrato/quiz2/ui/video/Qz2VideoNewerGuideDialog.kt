/*
 * Shows a full-screen newcomer guide that blinks two star images, plays a guide sound, and pauses
 * the video for three seconds before resuming it and closing. The host, the parent fragment first
 * and otherwise the activity, must implement VideoPlaybackController. It is looked up before the
 * wait and again after it, and the lookup throws inside the coroutine if neither implements it.
 * The star animator set is kept in animatorSet so onDestroyView can stop its endless repeats.
 */
package com.obrato.quiz2.ui.video

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.databinding.Qz2DialogVideoNewerGuideBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.media2.SoundPlayer
import app.withdraw2.VideoPlaybackController

class Qz2VideoNewerGuideDialog : BindingDialogFragment<Qz2DialogVideoNewerGuideBinding>() {
    /**
     * Null until startStarAnimation runs; kept only so the animations can be cancelled.
     */
    var animatorSet: Animator?= null
    override fun onDestroyView() {
        super.onDestroyView()
        // Both star animators repeat without end, so they would keep running past the view without
        // this cancel.
        animatorSet?.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        startStarAnimation()
        playSound(requireContext())
        // 等待3秒后关闭dialog
        viewLifecycleOwner.lifecycleScope.launch{
            val pauseController = (parentFragment as? VideoPlaybackController)
                ?: (requireActivity() as? VideoPlaybackController)
                ?: throw Exception("${this@Qz2VideoNewerGuideDialog.javaClass}'s parentFragment or activity must implements :${VideoPlaybackController::class.java}")
            pauseController.pauseVideo()
            // The coroutine belongs to the view lifecycle, so if the view is destroyed during this
            // wait, resumeVideo and the dismiss are not reached.
            delay(3000)
            // The lookup is repeated after the delay with the same precedence and the same
            // exception.
            val resumeController = (parentFragment as? VideoPlaybackController)
                ?: (requireActivity() as? VideoPlaybackController)
                ?: throw Exception("${this@Qz2VideoNewerGuideDialog.javaClass}'s parentFragment or activity must implements :${VideoPlaybackController::class.java}")
            resumeController.resumeVideo()
            dismissAllowingStateLoss()
        }
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean {
        return true
    }

    fun startStarAnimation() {
        // With REVERSE and INFINITE, alpha goes 0→1 in 300 ms and then back, giving a 600 ms
        // blink. The second star blinks every 800 ms, so the two drift in and out of step.
        val starAnimation = ObjectAnimator.ofFloat(binding.ivStar1, "alpha", 0f, 1f).apply {
            this.repeatMode = ValueAnimator.REVERSE
            this.repeatCount = ValueAnimator.INFINITE
            this.duration = 300
        }
        val starAnimation2 = ObjectAnimator.ofFloat(binding.ivStar2, "alpha", 0f, 1f).apply {
            this.repeatMode = ValueAnimator.REVERSE
            this.repeatCount = ValueAnimator.INFINITE
            this.duration = 400
        }
        animatorSet = AnimatorSet().apply {
            playTogether(starAnimation, starAnimation2)
            start()
        }
    }

    fun playSound(context: Context) {
        SoundPlayer.createPlayer(context, R.raw.guide_sound)
    }
}
