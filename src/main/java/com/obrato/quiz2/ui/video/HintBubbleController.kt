/*
 * Runs a bobbing hint bubble on the video page. The bubble is visible from construction and opens
 * the lucky-reward dialog when tapped; hide() removes it until enough advances are counted.
 */
package com.obrato.quiz2.ui.video

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import androidx.fragment.app.FragmentManager
import app.quiz.BalanceRepository
import ixbeRo.ActivityTaskRunner.TaskResult
import app.text2.setDebouncedClick

/** 视频页面提示气泡的控制器。 */
class HintBubbleController(
    private val fragmentManager: FragmentManager,
    private val hintView: View
) {
    companion object {
        const val REQUIRED_COUNT = 3
    }

    /**
     * Built on the first start or stop call; it moves the view 20 px down and back every 800 ms
     * until cancelled.
     */
    private val animator: ObjectAnimator by lazy {
        ObjectAnimator.ofFloat(hintView, "translationY", 0f, 20f).apply {
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            duration = 800
        }
    }

    /**
     * Starts at REQUIRED_COUNT, so the bubble counts as due; after hide() zeroes it, three
     * advance(true) calls are needed before it shows again.
     */
    private var shownCount = 3

    init {
        hintView.visibility = View.VISIBLE
        hintView.setDebouncedClick {
            Qz2VideoRewardPreviewDialog.showLuckyReward(fragmentManager)
        }

    }

    fun hide() {
        shownCount = 0
        hintView.visibility = View.GONE
    }

    fun advance(anim: Boolean) {

        if (anim) shownCount++
        if (shownCount >= REQUIRED_COUNT) hintView.visibility = View.VISIBLE
    }

    fun startAnimation() = animator.start()

    fun stopAnimation() = animator.cancel()

    suspend fun fetchHintReward(taskResult: TaskResult): Pair<Double, Double>? {
        // Gift values the server leaves null become 0.0.
        return BalanceRepository.fetchGiftValuePair(taskResult, 99998, 0, 0).let { Pair(it.first ?: 0.0, it.second ?: 0.0) }
    }
}
