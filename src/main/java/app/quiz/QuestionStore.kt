/*
 * Keeps quiz progress as delegated preference properties: question position, last answered
 * position, total correct answers, and the current streak with a backup. It also serves questions
 * from QuestionRepository. The object is its own PrefsProvider, backed by one MMKV store that is
 * opened lazily on first use. Callers report results through recordAnswer and syncLastAnswerIndex,
 * and nextQuestion uses those values to choose between the first question and the next one.
 */
package app.quiz

import android.app.Application
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import config.AdConfigProvider
import question.QuestionRepository
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import quariLio.PrefsProvider
import quariLio.preference

object QuestionStore : PrefsProvider {
    const val MIX_TAG = "question_mix"
    /**
     * Starts at 1, which nextQuestion treats as the first position; fetchNextQuestion raises it by
     * one for each question returned.
     */
    var currentIndex: Int by preference("current_index", 1)
    /**
     * A value of -1 means nothing has been answered yet, so on a fresh store nextQuestion at index
     * 1 fetches the first question again.
     */
    var lastAnswerIndex: Int by preference("last_answer_index", -1)
    var historyCorrectCount: Int by preference("history_correct_count", 0)
    var comboCorrectCount: Int by preference("combo_correct_count", 0)
    var comboCorrectCountBackup: Int by preference("combo_correct_count_backup", 0)

    fun getComboCount(): Int = comboCorrectCount

    fun getCorrectCount(): Int = historyCorrectCount

    fun recordAnswer(correct: Boolean) {
        if (correct) {
            historyCorrectCount = historyCorrectCount + 1
            comboCorrectCount = comboCorrectCount + 1
        } else {
            breakCombo()
        }
    }

    fun getIndex(): Int = currentIndex
    fun syncLastAnswerIndex() {
        lastAnswerIndex = currentIndex
    }
    suspend fun nextQuestion(): QuestionData? {
        // 停在第一题且该题尚未作答时，重新取第一题。
        if (currentIndex == 1 && lastAnswerIndex != currentIndex) {

            return restoreQuestions()
        }
        return fetchNextQuestion()

    }

    suspend fun fetchNextQuestion(): QuestionData? {
        val question = QuestionRepository.getNextQuestion()
        if (question != null) {
            // Advanced only when a question came back, so a null result leaves the position
            // unchanged.
            currentIndex = currentIndex + 1
        }
        return question
    }

    suspend fun restoreQuestions(): QuestionData? {

        return QuestionRepository.getFirstQuestion()
    }

    private val contextLazy: Lazy<Application> = lazy { AdConfigProvider.application }

    private fun getContext(): Application = contextLazy.value

    private val cacheLazy: Lazy<MMKV> = lazy {
        // MMKV has to be initialized with a context before mmkvWithID opens the named store; the
        // lazy block does both once, on first access.
        MMKV.initialize(getContext())
        MMKV.mmkvWithID("question_cache")
    }

    fun getCache(): MMKV = cacheLazy.value

    /**
     * MMKV implements both SharedPreferences and its Editor, so the same instance serves as the
     * writer and the reader.
     */
    override val application: SharedPreferences.Editor get() = getCache()

    override val visibilityHelper: SharedPreferences get() = getCache()

    fun breakCombo() {
        // Saves the streak before clearing it so restoreCombo can bring it back; for example, a
        // streak of 4 followed by a wrong answer leaves 0 with a backup of 4.
        comboCorrectCountBackup = comboCorrectCount
        comboCorrectCount = 0
    }

    fun restoreCombo() {
        comboCorrectCount = comboCorrectCountBackup
    }
}
