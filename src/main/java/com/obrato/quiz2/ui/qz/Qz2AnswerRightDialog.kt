/*
 * Shows a dialog after a correct quiz answer with the reward amount, a countdown, a native ad and
 * a sound player. On view creation it reads the reward argument, starts the countdown and wires
 * the double and close buttons. When the countdown finishes it loads a rewarded ad and passes the
 * request to the parent fragment or activity that implements QuizCallback, then dismisses. Close
 * instead sends a result with false and two nulls.
 */
package com.obrato.quiz2.ui.qz

import analytics.event.logEvent
import config.AdConfigProvider
import app.media2.SoundPlayer
import ixbeRo.ActivityTaskRunner
import app.text2.SpanUtils
import app.text2.setDebouncedClick as throttleClick
import app.util.AdManager
import app.util.AppLog2
import app.util.CountdownTask
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogAnswerRightV2Binding
import com.solroto.base.binding.BindingDialogFragment
import quiz.QuizCallback

class Qz2AnswerRightDialog : BindingDialogFragment<Qz2DialogAnswerRightV2Binding>() {

    companion object {
        /**
         * The reward travels in the arguments under "reward" so it survives re-creation of the
         * fragment; onViewCreated reads it back with the same key.
         */
        fun create(reward: String): Qz2AnswerRightDialog {
            return Qz2AnswerRightDialog().apply {
                arguments = bundleOf(
                    "reward" to reward
                )
            }
        }
    }

    private var mediaPlayer: MediaPlayer? = null

    private val controller by lazy {
        CountdownTask(
            this.viewLifecycleOwner,
            onTick = { time ->
                binding.tvTime.text = "${time}秒后自动领取多倍奖励"
            },
            onFinish = {
                binding.tvTime.text = ""
                val request = AdManager.loadAd(
                    requireActivity(),
                    AdConfigProvider.api.rewardTaskId,
                    binding.loading.root,
                    showLoading = true
                )
                if (request.cancelled) {
                    AppLog2.log("明天领取会更多噢！")
                    // If the ad request is cancelled, the dialog stays open and no result reaches
                    // the callback.
                    return@CountdownTask
                }
                // The hosting fragment or activity has to receive the result
                val callback = parentFragment as? QuizCallback
                    ?: requireActivity() as? QuizCallback
                    ?: throw Exception("${javaClass}'s parentFragment or activity must implements :${QuizCallback::class.java}")
                callback.onTaskResult(request)
                dismissAllowingStateLoss()
            }
        )
    }

    private fun prepareSound() {
        runCatching {
            // A failure here only prints the stack trace, so the dialog still works without sound.
            mediaPlayer = SoundPlayer.createPlayer(requireContext(), R.raw.answer_right)
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun releaseSound() {
        runCatching {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released with the view, which matches prepareSound in onViewCreated.
        releaseSound()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes an empty string, so the label shows only the text around the
        // amount.
        val reward = requireArguments().getString("reward").orEmpty()

        binding.tvReward.text = SpanUtils.setRelativeSize(SpannableString.valueOf("+${reward}元"), reward, 1.2f)

        binding.ivDouble.throttleClick {
            controller.runTaskOnResume()
            logEvent("answer_right_window_double")
        }

        // The countdown starts as soon as the view exists. onTick rewrites tvTime on each tick and
        // onFinish runs the ad flow.
        controller.startCountdown()

        binding.ivClose.throttleClick {
            // The hosting fragment or activity has to receive the result
            val callback = parentFragment as? QuizCallback
                ?: requireActivity() as? QuizCallback
                ?: throw Exception("${javaClass}'s parentFragment or activity must implements :${QuizCallback::class.java}")
            callback.onTaskResult(ActivityTaskRunner.TaskResult(false, null, null))
            // dismissAllowingStateLoss does not throw if the host's state has already been saved.
            dismissAllowingStateLoss()
            logEvent("answer_right_window_close")
        }

        AdManager.showAd(AdConfigProvider.api.nativeAdId, binding.adContainer)

        prepareSound()

        logEvent("answer_right_window")
    }

    override fun isFullScreenStyle() = true

    override fun onBackPressed() = true

}
