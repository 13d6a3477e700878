package app.quiz.reward

/**
 * Immutable snapshot of one level's reward page; fields are private and read only through the
 * getters below.
 */
data class Qz2LevelRewardPageData(
    private val level: Int,
    private val showWithdraw: Boolean,
    private val levelBalance: Float,
    private val levelBalanceStr: String,
    private val list: List<QuizTaskItem>
){

    fun getLevelNumber(): Int {
        return level
    }

    fun isShowWithdrawn(): Boolean {
        return showWithdraw
    }

    fun getBalance(): Float {
        return levelBalance
    }

    fun getLevelBalanceText(): String {
        return levelBalanceStr
    }

    fun rewardList(): List<QuizTaskItem> {
        return list
    }
}
