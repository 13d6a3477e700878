/*
 * Tracks progress toward four video tasks, shown as "n/4" text and as a fraction on a circular
 * progress view, and opens a reward dialog when the fourth completes. It also loads inspire-task
 * ids from the server and caches them in taskIds. fetchFirstTaskReward and hasEnoughTasks read
 * that cache, so fetchTaskIds must run before them. Reward estimates come from BalanceRepository
 * with missing values set to 0.0, and dialogs launch in the lifecycle owner's coroutine scope.
 */
package com.obrato.quiz2.ui.video

import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.net.request.ApiRequests
import app.quiz.BalanceRepository
import ixbeRo.ActivityTaskRunner.TaskResult
import app.text2.orZero
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import com.obrato.widget.CircleProgress
import kotlinx.coroutines.launch
import quiz.ForceDoubleController

/** 视频页面 4 个任务进度的逻辑控制器。 */
class VideoRewardTaskController(
    private val lifecycleOwner: LifecycleOwner,
    private val fragmentManager: FragmentManager,
    private val countText: TextView,
    private val progressView: CircleProgress
) {
    companion object {
        const val MAX_TASKS = 4
    }

    /**
     * Holds values from 0 to 4. checkRewardPreview drops it to 0 on reaching 4 without redrawing,
     * so refresh() is then needed to show 0/4.
     */
    private var taskCount = 0
    private val taskIds = mutableListOf<Int>()

    fun resetCount() {
        taskCount = 0
        countText.text = "$taskCount/$MAX_TASKS"
        updateProgressView()
    }

    fun checkRewardPreview(anim: Boolean) {
        if (anim) incrementCount()
        if (taskCount >= MAX_TASKS) {
            // The count resets before the dialog choice runs asynchronously, so the next increment
            // starts a new cycle at once.
            taskCount = 0
            // 检查 forceDouble 开关，决定显示哪个版本的领取视频奖励对话框
            lifecycleOwner.lifecycleScope.launch {
                // When the forceDouble switch is on, the level-clear dialog shows; otherwise the
                // stage dialog shows.
                val useForceDouble = ForceDoubleController.checkForceDouble(false)
                if (useForceDouble) {
                    Qz2VideoRewardPreviewDialog.showLevelClearReward(fragmentManager)
                } else {
                    Qz2VideoRewardPreviewDialog.showStageReward(fragmentManager)
                }
            }
        }
    }

    /** Shows the current count, e.g. 0/4 once a reward has reset it. */
    fun refresh() {
        countText.text = "$taskCount/$MAX_TASKS"
        updateProgressView()
    }

    fun incrementCount() {
        taskCount++
        countText.text = "$taskCount/$MAX_TASKS"
        updateProgressView()
    }

    suspend fun fetchTaskIds(): List<Int> {
        // Cleared first so the cache holds only the latest response; a null response or null data
        // leaves it empty.
        taskIds.clear()
        val resp = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getInspireTasks(Qz2GetInspireTaskParam.typeNewerReward)
        }
        // Each id goes through orZero before it is cached and returned.
        val ids = resp?.data?.map { it.id.orZero() } ?: emptyList()
        taskIds.addAll(ids)
        return ids
    }

    private fun updateProgressView() {
        // Fraction of the four tasks, e.g. 3 completed gives 3/4 = 0.75.
        progressView.setProgressAnimated(taskCount.toFloat() / 4, true)
    }

    /** 获取第一个任务的预估奖励。 */
    suspend fun fetchFirstTaskReward(taskResult: TaskResult): Pair<Double, Double>? {
        val requiredCount = 1
        // first() throws on an empty cache, so fetchTaskIds must have returned at least one id.
        return BalanceRepository.fetchGiftValuePair(taskResult, requiredCount, taskIds.first()).orZero()
    }

    /** A gift the server did not give counts as 0 (red packet first, coins second). */
    private fun Pair<Double?, Double?>.orZero() = Pair(first ?: 0.0, second ?: 0.0)

    /** 用户是否拥有至少 2 个可用任务。 */
    fun hasEnoughTasks(): Boolean = taskIds.size >= 2

    /** 获取任务 ID 为 99997 的预估奖励。 */
    suspend fun fetchSpecialReward(taskResult: TaskResult): Pair<Double, Double>? {
        return BalanceRepository.fetchGiftValuePair(taskResult, 99997, 0, 0).orZero()
    }

    /** 获取任务 ID 为 99980 的预估奖励。 */
    suspend fun fetchBonusReward(taskResult: TaskResult): Pair<Double, Double>? {
        return BalanceRepository.fetchGiftValuePair(taskResult, 99980, 0, 0).orZero()
    }

    /** 任务数不少于 2 时展示新手引导。 */
    fun showNewerGuide() {
        lifecycleOwner.lifecycleScope.launch {
            // Reads fresh ids instead of the cache and refills taskIds as a side effect.
            val tasks = fetchTaskIds()
            if (tasks.size >= 2) {
                val newerGuideDialog = Qz2VideoNewerGuideDialog()
                newerGuideDialog.showFragment(fragmentManager)
            }
        }
    }
}
