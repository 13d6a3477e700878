/*
 * Builds fill-in-the-blank picture questions from a fixed list of presets, each pairing a text
 * with a drawable resource. The current position in that list is stored in a dedicated MMKV store,
 * which also serves as both the SharedPreferences and the Editor this object exposes as a
 * PrefsProvider. nextQuestion advances the position before building, while currentQuestion
 * rebuilds at the stored position. The blanked character and the option order are chosen again on
 * every build.
 */
package quiz.picquestion

import android.app.Application
import android.content.SharedPreferences
import app.util.RandomText
import com.obrato.quiz2.R
import com.tencent.mmkv.MMKV
import config.AdConfigProvider
import quariLio.PrefsProvider
import quariLio.preference
import kotlin.random.Random

object PicQuestionCache : PrefsProvider {

    /**
     * The Application is read only on first use, so the provider behind it must be set up before
     * the cache is first touched.
     */
    private val contextLazy = lazy {
        AdConfigProvider.application
    }

    private val applicationContext: Application
        get() {
            return contextLazy.value
        }

    private val cacheLazy = lazy {
        // MMKV must be initialized before any instance is opened, so both steps share the same
        // lazy block.
        MMKV.initialize(applicationContext)
        MMKV.mmkvWithID("pic_question_cache")
    }

    /**
     * MMKV implements both SharedPreferences and its Editor, so one store serves reads and writes.
     */
    override val application: SharedPreferences.Editor
        get() {
            return cache
        }

    override val visibilityHelper: SharedPreferences
        get() {
            return cache
        }

    val cache by cacheLazy

    private val presetsLazy = lazy {
        listOf(
            Pair("", R.mipmap.pic_question),
        )
    }

    val presets by presetsLazy

    private var index by preference("index", 0)

    fun nextQuestion(): Qz2PicQuestionData? {
        // The position wraps, so with 3 presets index 2 becomes 0, and with a single preset it
        // stays 0.
        index = (index + 1) % presets.size
        return buildQuestion(index)
    }

    fun currentQuestion(): Qz2PicQuestionData? {
        return buildQuestion(index)
    }

    // Blanks out one random character of the preset and mixes it into 20 other candidate characters.
    // A preset without its four characters (its text is hidden) builds no question.
    private fun buildQuestion(index: Int): Qz2PicQuestionData? {
        // The index is reduced again so a stored value beyond the current list size still picks a
        // valid preset.
        val currentIndex = index % presets.size
        val currentPair = presets[currentIndex]
        if (currentPair.first.length < 4) return null
        val fillIndex = Random.nextInt(0, 4)

        // For "ABCD" with fillIndex 2 this gives ["A", "B", "", "D"].
        val collect = currentPair.first.toCharArray().mapIndexed { index, c ->
            return@mapIndexed if (index == fillIndex) {
                ""
            } else {
                c.toString()
            }
        }
        val removeAnswer = currentPair.first[fillIndex].toString()
        // The answer is appended after the other candidates so the option list holds it at least
        // once, and the shuffle then hides its position.
        val optionList = ("${RandomText.randomCharsExcluding(20, removeAnswer)}${removeAnswer}").toList().map {
            it.toString()
        }.toMutableList()
        optionList.shuffle()
        return Qz2PicQuestionData(currentPair.second, collect, fillIndex, removeAnswer, optionList)
    }

}
