/*
 * Holds the state of one level's reward page: level, withdraw flag, balance, the balance's text
 * form and the task rows. The private constructor fields are reachable only through the getters
 * below, yet data-class equality still compares all five.
 */
package app.quiz.reward

data class LevelRewardPageData(
    val level: Int,
    private val withdrawDone: Boolean,
    private val balance: Float,
    private val balanceText: String,
    private val list: List<QuizTaskItem>
){

    fun getLevelNumber(): Int {
        return level
    }

    fun isShowWithdrawn(): Boolean {
        return withdrawDone
    }

    val levelBalance: Float
        get() {
        return balance
    }

    val levelBalanceStr: String
        get() {
        return balanceText
    }

    val rewardItems: List<QuizTaskItem>
        get() {
        return list
    }
}
