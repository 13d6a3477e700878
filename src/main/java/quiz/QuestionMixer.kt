/*
 * Chooses the question to serve, mixing picture questions from PicQuestionCache into the
 * QuestionRepository stream at every interval-th index. It also keeps answer statistics. The
 * index, the last answered index and the correct-answer counts persist in a lazily opened MMKV
 * store. fetchQuestion serves the current question without advancing only while index 1 has not
 * yet been recorded by saveLastAnswer, and otherwise advances. recordAnswer updates the totals and
 * the streak, and resetCombo keeps a backup of the streak that restoreComboCorrectCount can bring
 * back.
 */
package quiz

import config.AdConfigProvider
import android.app.Application
import android.content.SharedPreferences
import question.QuestionRepository
import com.tencent.mmkv.MMKV
import quiz.picquestion.PicQuestionCache
import quariLio.PrefsProvider
import quariLio.preference

object QuestionMixer : PrefsProvider {
    const val MIX_KEY = "question_mix"

    private val contextLazy = lazy { AdConfigProvider.application }

    private val cacheLazy = lazy {
        MMKV.initialize(getContext())
        MMKV.mmkvWithID("question_cache")
    }

    /**
     * The interval is a plain in-memory field, not persisted, and it defaults to 10.
     */
    @JvmField
    var interval = 10

    var currentIndex by preference("current_index", 1)
    var lastAnswerIndex by preference("last_answer_index", -1)

    var historyCorrectCount by preference("history_correct_count", 0)

    var comboCorrectCount by preference("combo_correct_count", 0)

    var comboCorrectCountBackup by preference("combo_correct_count_backup", 0)

    suspend fun fetchQuestion(): Any? {
        return if (currentIndex == 1 && lastAnswerIndex != currentIndex) {
            fetchNextQuestion()
        } else {
            advanceIndex()
        }
    }

    // 按当前索引取题，不推进索引
    private suspend fun fetchNextQuestion(): Any? {
        return if (isIntervalHit(currentIndex)) {
            PicQuestionCache.currentQuestion() ?: QuestionRepository.getFirstQuestion()
        } else {
            QuestionRepository.getFirstQuestion()
        }
    }

    // 统一处理索引更新的辅助函数
    suspend fun advanceIndex(): Any? {
        // This checks the index about to be reached. With an interval of 10 and a currentIndex of
        // 9, index 10 is a hit, so a picture question is tried and the repository is used when the
        // cache returns null.
        return if (isIntervalHit(currentIndex + 1)) {
            PicQuestionCache.nextQuestion() ?: QuestionRepository.getNextQuestion()
        } else {
            QuestionRepository.getNextQuestion()
        }?.also {
            currentIndex++
        }
    }

    fun saveLastAnswer() {
        lastAnswerIndex = currentIndex
    }

    fun recordAnswer(isCorrect: Boolean) {
        if (isCorrect) {
            historyCorrectCount++
            comboCorrectCount += 1
        } else {
            resetCombo()
        }
    }

    fun resetCombo() {
        // A second reset without a correct answer in between overwrites the backup with 0.
        comboCorrectCountBackup = comboCorrectCount
        comboCorrectCount = 0
    }

    fun restoreComboCorrectCount() {
        comboCorrectCount = comboCorrectCountBackup
    }

    /**
     * An index of 0 or an interval of 0 gives false, and the interval check also avoids a modulo
     * by zero.
     */
    fun isIntervalHit(index: Int): Boolean =
        index != 0 && interval != 0 && index % interval == 0

    fun currentQuestionIndex(): Int = currentIndex

    fun currentComboCount(): Int = comboCorrectCount

    fun totalCorrectCount(): Int = historyCorrectCount

    val cache by cacheLazy

    override val visibilityHelper: SharedPreferences get() = cache

    override val application: SharedPreferences.Editor get() = cache

    private fun getContext(): Application = contextLazy.value
}
