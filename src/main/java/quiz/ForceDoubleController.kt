/*
 * Decides whether a quiz round should force a doubled reward. It combines a remote interval
 * setting, fetched once and held in memory, with a persisted count of correct answers.
 * checkForceDouble first counts the current answer, then loads the setting on first use. It maps
 * the setting to one of three outcomes: never, always, or once the count reaches the threshold.
 * The count lives in an MMKV store that is opened lazily and handed to the preference delegate
 * through both PrefsProvider properties.
 */
package quiz

import config.AdConfigProvider
import android.content.SharedPreferences
import com.tencent.mmkv.MMKV
import quariLio.PrefsProvider
import quariLio.preference
import app.util.DebugLogger as Logger

object ForceDoubleController : PrefsProvider {

    const val FORCE_DOUBLE_KEY = "force_double"
    const val NEVER_FORCE = -1
    var correctCount by preference("correct_count", 0)


    @JvmField
    var remoteForceValue: String? = null

    /**
     * The count is raised before the threshold is compared, so the answer being checked already
     * counts toward it.
     */
    suspend fun checkForceDouble(isCorrect: Boolean): Boolean {
        if (isCorrect) {
            incrementCorrectCount()
        }
        // If the config lacks the key, the field stays null and the fetch repeats on every call.
        if (remoteForceValue == null) {
            val config = AdConfigProvider.api.fetchOtherConfig()
            remoteForceValue = config["force_double_interval"]?.toString()
        }
        val remoteValue = remoteForceValue

        // A missing or non-numeric value becomes NEVER_FORCE, and coerceAtLeast folds any other
        // negative, such as -5, into -1 as well.
        val modifyValue = remoteValue?.toIntOrNull() ?: NEVER_FORCE
        val effectiveValue = modifyValue.coerceAtLeast(NEVER_FORCE)
        Logger.logWithTag(
            FORCE_DOUBLE_KEY,
            "checkForceDouble, remoteValue:${remoteValue}" +
                ", modifyValue:$effectiveValue, correctCount:$correctCount"
        )

        return when (effectiveValue) {
            NEVER_FORCE -> {
                // 不强制，回归原逻辑
                Logger.logWithTag(FORCE_DOUBLE_KEY, "checkForceDouble, never force double")
                return false
            }

            0 -> {
                // 每轮强制
                Logger.logWithTag(FORCE_DOUBLE_KEY, "checkForceDouble, always force double")
                return true
            }

            else -> {
                // 大于 0：答对次数达到该值时触发
                val shouldDouble = correctCount >= effectiveValue
                // With a value of 3, every call returns true once three correct answers are
                // counted, until resetCorrectCount clears the count.
                Logger.logWithTag(FORCE_DOUBLE_KEY, "checkForceDouble, shouldDouble:${shouldDouble}")
                return shouldDouble
            }
        }
    }

    fun resetCorrectCount() {
        correctCount = 0
    }

    fun incrementCorrectCount() {
        correctCount++
    }

    /**
     * MMKV.initialize must run before mmkvWithID, and the lazy block defers both until a
     * preference is first read or written.
     */
    private val cacheLazy = lazy {
        MMKV.initialize(AdConfigProvider.application)
        MMKV.mmkvWithID("qz2_q_r_v_m")
    }

    val cache by cacheLazy

    override val visibilityHelper: SharedPreferences get() = cache

    override val application: SharedPreferences.Editor get() = cache
}
