/*
 * Exercises QuestionRepository over the local question table. The table is cleared and three rows
 * are inserted out of order. The first question and each next lookup then follow ascending id, the
 * last id has no successor, and a row read by its own id keeps its fields and answer check.
 */
package app.question.store

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.obrato.quiz2.ui.qz.choice.db.QuestionData
import config.AdConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The local question table (Room "question_local") as the question source walks it: by id, one after another. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionDbTest {
    /**
     * The stored answer is "b" while the check below passes "B", and the trailing nullable fields
     * are all left empty.
     */
    private fun question(id: Int) = QuestionData(id, "topic$id", "A", "B", "C", "D", "b", null, null, null, null, null, null, null, null)

    @Test
    fun questionsComeInIdOrderAndTheLastHasNoNext() = runBlocking {
        AdConfigProvider.application = ApplicationProvider.getApplicationContext()
        // Clearing first makes the count and order independent of rows left by earlier tests.
        QuestionRepository.clearQuestions()
        QuestionRepository.insert(listOf(question(30), question(10), question(20)))

        assertEquals(3, QuestionRepository.countQuestions())
        assertEquals(10, QuestionRepository.getFirst()?.id)
        // findQuestion returns the row after the given id, not the row with it: 10 gives 20, 20
        // gives 30, 30 gives null.
        assertEquals(20, QuestionRepository.findQuestion(10)?.id)
        assertEquals(30, QuestionRepository.findQuestion(20)?.id)
        assertNull(QuestionRepository.findQuestion(30))
        // Unlike findQuestion, fetchQuestion returns the row with the given id itself.
        val stored = QuestionRepository.fetchQuestion(20)!!
        assertEquals("topic20", stored.topic)
        assertEquals(true, stored.checkChoiceAnswer("B"))
        assertNull(stored.guessUrl)
    }
}
