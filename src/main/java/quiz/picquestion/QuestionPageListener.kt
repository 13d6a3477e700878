package quiz.picquestion

import question.QuestionPage

/** The picture question page: a question page whose option binder hands on the tapped character. */
interface QuestionPageListener : QuestionPage {
    fun onOptionClick(option: String)
}
