/*
 * Shows a full-screen dialog after a wrong answer that offers a revive through a rewarded ad or a
 * give-up. newInstance stores the two callbacks. onViewCreated wires both buttons, shows a native
 * ad and builds a sound player, which onDestroyView releases. A revive tap loads the rewarded ad
 * in a coroutine tied to the view, and only a successful result calls the revive callback and
 * closes the dialog.
 */
package com.obrato.quiz2.ui.qz

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.media2.SoundPlayer
import app.text2.setDebouncedClick
import app.util.AdManager
import app.util.AppLog2
import config.AdConfigProvider
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogAnswerWrongReviewBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.launch

/**
 * AnswerWrongReviewDialog
 * 答错后询问是否复活的弹窗
 */
internal class Qz2AnswerWrongReviewDialog : BindingDialogFragment<Qz2DialogAnswerWrongReviewBinding>() {
    companion object {
        fun newInstance(
            onReviveListener: (() -> Unit)? = null,
            onGiveUpListener: (() -> Unit)? = null
        ): Qz2AnswerWrongReviewDialog {
            // The callbacks are plain fields, not arguments, so a dialog the system recreates by
            // itself comes back with both of them null.
            return Qz2AnswerWrongReviewDialog().apply {
                this.onReviveListener = onReviveListener
                this.onGiveUpListener = onGiveUpListener
            }
        }
    }

    /**
     * 复活
     */
    private var onReviveListener: (() -> Unit)? = null
    /**
     * 放弃
     */
    private var onGiveUpListener: (() -> Unit)? = null
    /**
     * 音乐播放器
     */
    private var mediaPlayer: MediaPlayer? = null

    private fun releaseMediaPlayer() {
        // runCatching keeps an exception from stop or release, such as MediaPlayer's
        // IllegalStateException for a wrong state, from breaking view teardown.
        kotlin.runCatching {
            mediaPlayer?.stop()
            mediaPlayer?.release()
        }.onFailure {
            it.printStackTrace()
        }
    }

    private fun initMediaPlayer() {
        kotlin.runCatching {
            // If createPlayer throws, mediaPlayer keeps its previous value, and the safe calls in
            // releaseMediaPlayer skip a null player.
            mediaPlayer = SoundPlayer.createPlayer(requireContext(), R.raw.answer_wrong)
        }.onFailure {
            it.printStackTrace()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here to pair with the creation in onViewCreated, which runs again each time the
        // view is rebuilt.
        releaseMediaPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivRetry.setDebouncedClick {
            revive()
        }
        binding.tvGiveUp.setDebouncedClick {
            onGiveUpListener?.invoke()
            // dismissAllowingStateLoss does not throw if the host has already saved its state.
            dismissAllowingStateLoss()
        }
        AdManager.instance.showAd(
            placementId = AdConfigProvider.api.nativeAdId,
            adContainer = binding.adContainer
        )
        initMediaPlayer()
    }

    override fun isFullScreenStyle(): Boolean {
        return true
    }

    override fun onBackPressed(): Boolean {
        return true
    }

    private fun revive() {
        // The view lifecycle scope cancels the ad load if the view is destroyed first, so the
        // callback and the dismiss never run against a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = AdManager.instance.loadAd(
                activity = requireActivity(),
                placementId = AdConfigProvider.api.rewardTaskId,
                containerView = binding.loading.root,
                showLoading = true
            )
            // On failure nothing happens, and the dialog stays open for another retry.
            if (result.success) {
                onReviveListener?.invoke()
                AppLog2.log("复活成功")
                dismissAllowingStateLoss()
            }
        }
    }
}
