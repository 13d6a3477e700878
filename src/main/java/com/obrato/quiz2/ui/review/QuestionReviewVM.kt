/*
 * Keeps a question-review screen's state in LiveData. It loads the current question and three
 * counters from QuestionReviewStore when created. checkAnswer publishes an AnswerResult for the
 * chosen letter, and refreshAfterChange then records the outcome and moves on to the next
 * question.
 */
package com.obrato.quiz2.ui.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.review.AnswerResult
import app.review.QuestionReviewStore
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import kotlinx.coroutines.launch

class QuestionReviewVM : ViewModel() {

    private val repository = QuestionReviewStore
    /**
     * Filled from the store as follows: totalCount from getQuestionIndex, doneCount from
     * getHistoryCorrect and wrongCount from getComboCorrect.
     */
    val totalCount = MutableLiveData<Int>()
    val doneCount = MutableLiveData<Int>()
    val wrongCount = MutableLiveData<Int>()

    val questionData = MutableLiveData<QuestionData>()

    val answerResult = MutableLiveData<AnswerResult?>()

    init {
        viewModelScope.launch {
            questionData.value = repository.fetchCurrentQuestion()
            totalCount.value = repository.getQuestionIndex()
            doneCount.value = repository.getHistoryCorrect()
            wrongCount.value = repository.getComboCorrect()
        }
    }

    fun checkAnswerA() {
        checkAnswer("a")
    }


    /**
     * The store's verdict is paired with the submitted letter, so observers know which option the
     * result belongs to.
     */
    fun checkAnswer(answer: String) {
        viewModelScope.launch {
            val check = repository.checkAnswer(answer)
            answerResult.value = AnswerResult(answer, check)
        }
    }

    fun checkAnswerB() {
        checkAnswer("b")
    }

    fun refreshAfterChange(correct: Boolean) {
        viewModelScope.launch {
            // The answer is recorded before the next question and counters are fetched, so the
            // counters include it; answerResult is cleared last.
            repository.recordAnswer(correct)
            questionData.value = repository.fetchNextQuestion()
            totalCount.value = repository.getQuestionIndex()
            doneCount.value = repository.getHistoryCorrect()
            wrongCount.value = repository.getComboCorrect()
            answerResult.value = null
        }
    }


}
