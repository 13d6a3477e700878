package question

/** A question page as the quiz host drives it: stats, the question, and a reset after a revive. */
interface QuestionPage {
    fun updateStats(stats: Map<String, Any>)
    fun bindQuestion(dataMap: Map<String, Any?>)
    fun onResetRequest()
}
