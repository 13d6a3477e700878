/*
 * Keeps the state of a quiz review session: the question on screen, a question index, a lifetime
 * correct count and a running combo. Questions come from QuestionRepository. fetchCurrentQuestion
 * or fetchNextQuestion must run before checkAnswer, which returns false while no question is held.
 * The counters are declared through preference delegates backed by one lazily created MMKV store,
 * while the current question lives only in memory.
 */
package app.review

import android.app.Application
import android.content.SharedPreferences
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import com.tencent.mmkv.MMKV
import config.AdConfigProvider
import question.QuestionRepository
import quariLio.PrefsProvider
import quariLio.preference

object QuestionReviewStore : PrefsProvider {

    private val context: Application by lazy { AdConfigProvider.application }
    private val cache: MMKV by lazy {
        MMKV.initialize(context)
        return@lazy MMKV.mmkvWithID("review_question_cache")
    }
    /**
     * MMKV implements both SharedPreferences and its Editor, so one instance serves as both reader
     * and writer.
     */
    override val application: SharedPreferences.Editor
        get() = cache
    override val visibilityHelper: SharedPreferences
        get() = cache
    private val QUESTION_REVIEW_KEY = "question_revuew"

    private var currentIndex by preference("current_index", 1)
    private var historyCorrectCount: Int by preference("history_correct_count", 0)
    private var comboCorrectCount: Int by preference("combo_correct_count", 0)

    private var currentQuestion: QuestionData? = null

    suspend fun fetchNextQuestion(): QuestionData? {
        val nextQuestion = QuestionRepository.getNextQuestion()
        currentQuestion = nextQuestion
        if (nextQuestion != null) {
            // The index moves only when a question came back; fetchCurrentQuestion leaves it
            // unchanged.
            currentIndex++
        }

        return nextQuestion
    }

    fun recordAnswer(correct: Boolean) {
        if (correct) {
            historyCorrectCount++
            comboCorrectCount++
        } else {
            // A wrong answer resets only the combo; the lifetime count is kept.
            comboCorrectCount = 0
        }

    }

    suspend fun fetchCurrentQuestion(): QuestionData? {
        currentQuestion = QuestionRepository.getFirstQuestion()
        return currentQuestion
    }

    fun getHistoryCorrect(): Int {
        return historyCorrectCount
    }

    fun getComboCorrect(): Int {
        return comboCorrectCount
    }

    fun getQuestionIndex(): Int {
        return currentIndex
    }

    fun checkAnswer(answer: String): Boolean {
        return currentQuestion?.checkChoiceAnswer(answer) == true
    }

}
