package quiz.task

/** The task page as its rows see it: offer the reward of a finished task. */
interface IQz2TaskPage {
    fun showRewardChoice(taskType: Int, taskId: Int, maxReward: String)
}
