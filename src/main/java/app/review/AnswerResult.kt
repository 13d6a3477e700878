package app.review

/**
 * 答题结果信息
 *
 * @param userOption 用户输入的答案("a" 或 "b")
 * @param isCorrect 是否正确
 */
data class AnswerResult(
    val userOption: String,
    val isCorrect: Boolean
){

    /**
     * These are the values expected in userOption.
     */
    companion object {
        const val OPTION_A = "a"
        const val OPTION_B = "b"
    }
}
