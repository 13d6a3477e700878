package quiz.task

import ixbeRo.ActivityTaskRunner

/** The host of the reward-choice dialog: claim a task's reward with the ad result (success false when no ad was watched). */
interface RewardCallback {
    fun claimReward(taskType: Int, taskId: Int, adResult: ActivityTaskRunner.TaskResult)
}
