package com.obrato.quiz2.ui.qz.choice.db

/**
 * 题库访问：按 id 升序取题
 */
interface QuestionDao {
    /** 该 id 的题目 */
    fun fetchQuestion(id: Int): QuestionData?

    /** id 之后的下一题；已是最后一题时为 null */
    fun findQuestion(id: Int): QuestionData?

    fun first(): QuestionData?

    fun count(): Int

    fun insert(questions: List<QuestionData>)

    fun clearAll()
}
