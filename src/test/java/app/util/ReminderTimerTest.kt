/*
 * Runs a ReminderTimer with a 3000 ms threshold on the main looper's virtual clock, using a fake
 * QuestionView whose question can come and go. A speak request fires once a question has stood
 * past the threshold. A gap with no question restarts the count, and disabling the timer stops
 * further requests.
 */
package app.util

import androidx.activity.ComponentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReminderTimerTest {
    @Test
    fun speaksOnceAQuestionStandsLongerThanTheThresholdAndRestartsWithoutOne() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var hasQuestion = true
        var spoken = 0
        val timer = ReminderTimer(object : QuestionView {
            override fun hasQuestion() = hasQuestion
            override fun isPageResumed() = true
            override fun onSpeakRequest() { spoken++ }
        }, activity, thresholdMillis = 3000)
        timer.start()

        // Four seconds passes the three-second threshold once, giving one request.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS)
        assertEquals(1, spoken)

        // Two seconds into the next count the question goes away for a second: the count starts over.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        hasQuestion = false
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        hasQuestion = true
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS)
        // Three seconds after the question returns, nothing has fired yet because the count
        // restarted during the gap.
        assertEquals(1, spoken)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // One more second passes the threshold, giving the second request.
        assertEquals(2, spoken)

        timer.enabled = false
        // With enabled false, ten more seconds bring no request.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS)
        assertEquals(2, spoken)
    }
}
