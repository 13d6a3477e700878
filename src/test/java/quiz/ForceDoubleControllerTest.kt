package quiz

import adconfig.AdInitCallback
import android.app.Application
import app.net.request.ApiRequestsTest
import config.AdConfigProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** When a right answer's reward is forced to the double-reward video: every n-th right answer, n from the remote config. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForceDoubleControllerTest {
    @Test
    fun theIntervalFromTheRemoteConfigCountsRightAnswersOnly() = runBlocking {
        ApiRequestsTest.connect()
        AdConfigProvider.api = AdInitCallback()
        ForceDoubleController.remoteForceValue = null // fetched: the server stand-in's force_double_interval is 3
        assertEquals(listOf(false, false, false, true), listOf(true, true, false, true).map { ForceDoubleController.checkForceDouble(it) })
        ForceDoubleController.resetCorrectCount()
        assertEquals(false, ForceDoubleController.checkForceDouble(true))
        ForceDoubleController.remoteForceValue = "0" // every round
        assertEquals(true, ForceDoubleController.checkForceDouble(false))
        ForceDoubleController.remoteForceValue = "off" // not a number: never
        assertEquals(false, ForceDoubleController.checkForceDouble(true))
    }
}
