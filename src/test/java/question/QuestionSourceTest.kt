package question

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import config.AdConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The question source of PK and endless mode: assets/question_v2.json imported into the local table, walked by id. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionSourceTest {
    @Test
    fun assetQuestionsComeInOrderAndWrapAfterTheLast() = runBlocking {
        AdConfigProvider.application = ApplicationProvider.getApplicationContext()
        // An empty table is filled from the assets on the first question asked for.
        app.question.store.QuestionRepository.clearQuestions()
        val first = QuestionRepository.getFirstQuestion()!!
        assertEquals("一年有几个月？", first.topic)
        assertEquals(true, first.checkChoiceAnswer("A"))
        val walked = (1..10).map { QuestionRepository.getNextQuestion()!!.id }
        assertEquals((2..10).toList() + first.id, walked)
        assertEquals(first.id, QuestionRepository.getFirstQuestion()!!.id)
    }
}
