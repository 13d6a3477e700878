package com.obrato.quiz2.ui.task

import config.AdConfigProvider
import app.util.AdManager
import app.util.CountdownTask
import analytics.event.logEvent
import analytics.event.logEvent as logShowEvent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import uiutils.setDebouncedClick
import uiutils.setRelativeSize
import com.obrato.quiz2.databinding.Qz2DialogTaskRewardChoiceBinding
import com.solroto.base.binding.BindingDialogFragment
import ixbeRo.ActivityTaskRunner
import quiz.task.RewardCallback

class Qz2TaskRewardChoiceDialog: BindingDialogFragment<Qz2DialogTaskRewardChoiceBinding>() {

    companion object {
        fun newInstance(taskType: Int, taskId: Int, reward: String) = Qz2TaskRewardChoiceDialog().apply {
            arguments = bundleOf("taskType" to taskType, "taskId" to taskId, "reward" to reward)
        }
    }

    private var taskType: Int = 0

    private var taskId: Int = 0

    // Counts down, then loads the reward ad and claims the multiplied reward
    private val presenter by lazy {
        // Lazy, so it is first built in onViewCreated; viewLifecycleOwner is only available once
        // the view exists, and touching this earlier would throw.
        CountdownTask(viewLifecycleOwner,
            onTick = { seconds ->
                binding.tvTime.text = "${seconds}秒后自动领取多倍奖励"
            },
            doTask = {
                binding.tvTime.text = ""
                val taskResult = AdManager.loadAd(
                    requireActivity(), AdConfigProvider.api.rewardTaskId, binding.loading.root, false)
                (parentFragment as? RewardCallback)?.let {
                    // The parent fragment takes priority over the activity. If neither implements
                    // RewardCallback, this throws instead of dismissing.
                    it.claimReward(taskType, taskId, taskResult)
                } ?: (requireActivity() as? RewardCallback)?.let {
                    it.claimReward(taskType, taskId, taskResult)
                } ?: throw Exception("${this@Qz2TaskRewardChoiceDialog.javaClass}'s parentFragment or activity must implements :${RewardCallback::class.java}")
                dismissAllowingStateLoss()
            })
    }

    override fun isFullScreenStyle() = true

    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        taskType = requireArguments().getInt("taskType")
        taskId = requireArguments().getInt("taskId")
        // A missing reward becomes an empty string, so the label shows just "+元".
        val reward = requireArguments().getString("reward").orEmpty()

        // For reward "0.5" the label is "+0.5元", with "0.5" drawn at 1.2x size.
        binding.tvReward.text = setRelativeSize(SpannableString.valueOf("+${reward}元"), reward, 1.2f)
        binding.ivDouble.setDebouncedClick {
            presenter.runTaskOnResume()
            logEvent("task_window_double")
        }
        presenter.startCountdown()

        binding.ivClose.setDebouncedClick {
            (parentFragment as? RewardCallback)?.let {
                // Closing still reports a claim, but with a false TaskResult and no ad result, so
                // the callback can give the base reward.
                it.claimReward(taskType, taskId, ActivityTaskRunner.TaskResult(false, null, null))
            } ?: (requireActivity() as? RewardCallback)?.let {
                it.claimReward(taskType, taskId, ActivityTaskRunner.TaskResult(false, null, null))
            } ?: throw Exception("${this@Qz2TaskRewardChoiceDialog.javaClass}'s parentFragment or activity must implements :${RewardCallback::class.java}")
            // Dismiss allows state loss so a click arriving after state is saved does not crash.
            dismissAllowingStateLoss()
            logEvent("task_window_close")
        }

        AdManager.showAd(AdConfigProvider.api.nativeAdId, binding.adContainer)
        logShowEvent("task_window")
    }

}
