/*
 * Shows the revive offer after a wrong answer: the reward amount comes from the arguments, and a
 * countdown claims the reward on its own when it ends. The retry button also hands off to the
 * countdown helper. claimReward shows a rewarded ad. On success it sends the gift request in the
 * background, tells the QuizHost the revive worked and dismisses. A failure that is not a cancel
 * takes the close path instead. The sound player is created in onViewCreated and released in
 * onDestroyView.
 */
package com.obrato.quiz2.ui.qz

import analytics.event.logEvent as logButtonEvent
import analytics.event.logEvent as logWindowEvent
import android.media.MediaPlayer
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import app.media2.SoundPlayer
import app.net.request.ApiRequests
import app.text2.SpanUtils
import app.text2.setDebouncedClick as setDebouncedListener
import app.util.AdManager
import app.util.AppLog2
import app.util.CountdownTask
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogAnswerWrongBinding
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import config.AdConfigProvider
import quiz.QuizHost

/**
 * 答错复活奖励发放弹窗，并控制流程
 */
class Qz2AnswerWrongDialog : BindingDialogFragment<Qz2DialogAnswerWrongBinding>() {

    //释放播放器
    private fun releaseMediaPlayer() {
        // Errors are caught so view teardown goes on. If the player was never created, both calls
        // do nothing.
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        } catch (e: Throwable) {
            e.printStackTrace()
        }

    }

    //创建播放器
    private fun initMediaPlayer() {
        try {
            // If creation throws, mediaPlayer stays null and the dialog works without it.
            mediaPlayer = SoundPlayer.createPlayer(requireContext(), R.raw.answer_wrong)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    //播放器
    private var mediaPlayer: MediaPlayer? = null

    //倒计时器
    private val helper by lazy {
        // Lazy, so it is built on first use in onViewCreated, when viewLifecycleOwner is
        // available. With 5 as the tick value, the text reads "5秒后自动选择复活". On finish, the text is
        // cleared and the reward is claimed.
        CountdownTask(
            viewLifecycleOwner, onTick = {
                // onTicking
                binding.tvTime.setText("${it}秒后自动选择复活")
            },
            onFinish = {
                binding.tvTime.setText("")
                //自动点击领取
                claimReward()
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseMediaPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument becomes an empty string. For "0.5" the label is "本题最高价值0.5元": "0.5元"
        // is coloured red-orange and "0.5" is scaled 1.3x.
        val reward = requireArguments().getString("reward") ?: ""

        binding.tvReward.setText(
            SpanUtils.setRelativeSize(
                SpanUtils.setColorSpan(
                    SpannableString.valueOf("本题最高价值${reward}元"),
                    "${reward}元", 0xFFF5341B.toInt()
                ),
                reward,
                1.3f
            )
        )

        //复活
        binding.ivRetry.setDebouncedListener {
            helper.runTaskOnResume()
            logButtonEvent("answer_wrong_window_again")
        }

        //开始倒计时
        helper.startCountdown()
        //关闭窗口，复活失败
        binding.ivClose.setDebouncedListener {
            //点击关闭
            onReviveFailed()
            logButtonEvent("answer_wrong_window_close")
        }
        //加载广告
        AdManager.instance.showAd(AdConfigProvider.api.nativeAdId, binding.adContainer)

        //初始化播放器
        initMediaPlayer()

        logWindowEvent("answer_wrong_window")
    }

    override fun onBackPressed(): Boolean = true
    override fun isFullScreenStyle(): Boolean = true

    private fun onReviveFailed() {
        // The parent fragment is checked before the activity. If neither implements QuizHost, this
        // throws, so the dialog must be hosted by one.
        val runnable = ((parentFragment as? QuizHost) ?: (requireActivity() as? QuizHost)
        ?: throw Exception(
            "${javaClass}'s parentFragment or activity must implements :${QuizHost::class.java}"
        ))
        runnable.onReviveFailed()

        AppLog2.log("复活失败")

        // Allowing state loss lets the dismiss go through even after the host has saved its state.
        dismissAllowingStateLoss()
    }


    private suspend fun claimReward() {
        val result = AdManager.instance.loadAd(
            requireActivity(),
            AdConfigProvider.api.rewardTaskId,
            binding.loading.root,
            true
        )

        if (result.success) {//领取成功
            // This scope is not tied to the dialog, so the request outlives the dismiss. Its
            // result is not awaited, and the revive goes ahead without it.
            CoroutineScope(Dispatchers.IO).launch {
                ApiRequests.executeWithTokenRefresh {
                    ApiRequests.api.receiveGiftSingle(
                        Qz2ReceiveGiftParam.create(
                            result,
                            99999,
                            null,
                            null
                        )
                    )
                }
            }

            val host = ((parentFragment as? QuizHost) ?: (requireActivity() as? QuizHost)
            ?: throw Exception(
                "${javaClass}'s parentFragment or activity must implements :${QuizHost::class.java}"
            ))
            host.onReviveSuccess()
            AppLog2.log("复活成功")

            dismissAllowingStateLoss()
        } else {//领取失败
            // A cancelled ad only logs; the dialog stays open without reporting failure.
            if (result.cancelled) {
                AppLog2.log("明天领取会更多喔！")
            } else {
                onReviveFailed()
            }
        }
    }

    companion object {
        /**
         * The reward is stored in the arguments, so onViewCreated reads it from there.
         */
        fun create(reward: String) = Qz2AnswerWrongDialog().apply {
            arguments = bundleOf(
                "reward" to reward
            )
        }
    }
}
