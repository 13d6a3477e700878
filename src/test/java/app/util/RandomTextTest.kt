/*
 * Checks that randomCharsExcluding returns the requested number of distinct CJK ideographs, none
 * of them taken from the excluded answer.
 */
package app.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// Kotlin's Random looks up android.os.Build, so this runs on the Android host too.
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RandomTextTest {
    @Test
    fun distractorsAreDistinctHanziOutsideTheAnswer() {
        val answer = "一心一意"
        val chars = RandomText.randomCharsExcluding(20, answer)
        assertEquals(20, chars.length)
        assertEquals(20, chars.toSet().size)
        // 0x4E00..0x9FA5 covers the common CJK Unified Ideographs.
        assertTrue(chars.none { it in answer || it.code !in 0x4E00..0x9FA5 })
    }
}
