package app.util

import android.app.Activity
import android.os.Looper
import app.net.request.ApiRequestsTest
import com.anythink.core.api.ATSDKUtils
import com.obrato.common_app.AppContainer
import config.AdConfigProvider
import ixbeRo.ActivityTaskRunner
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import quizserver.QuizServer

/** A reward video as the screens ask for it (AdManager.loadAd), with the server stand-in's daily limit. */
@RunWith(RobolectricTestRunner::class)
class AdManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Before
    fun setUp() {
        // As after the privacy agreement: the SDKs start and AdConfigProvider gets the app's ad settings.
        AppContainer.instance.setAgreementAccepted(true) {}
        ApiRequestsTest.connect()
    }

    private fun load(placementId: String, checkLimit: Boolean): ActivityTaskRunner.TaskResult {
        val result = MainScope().async { AdManager.loadAd(activity, placementId, null, checkLimit) }
        // The daily-limit check is an HTTP call: the main looper runs until its answer is back.
        while (!result.isCompleted) shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    @Test
    fun rewardVideoReportsTheRewardAndFallsBackToTheDefaultPlacement() {
        for (placement in listOf(AdConfigProvider.api.rewardPkId, "unknown")) {
            val result = load(placement, true)
            assertTrue(result.success)
            // All hidden reward keys decode to "", so the reward map keeps only its last value, the rate.
            assertEquals(ATSDKUtils.getUsdChangeToRmbRate(), result.progress!!, 0.0)
            assertEquals(ATSDKUtils.getUsdChangeToRmbRate(), result.ratio!!, 0.0)
        }
    }

    @Test
    fun serversDailyLimitBlocksTheAdOnlyWhenChecked() {
        ApiRequestsTest.server.rewardLimit = 0
        try {
            val blocked = load(AdConfigProvider.api.rewardPkId, true)
            assertTrue(blocked.cancelled)
            assertFalse(blocked.success)
            assertTrue(load(AdConfigProvider.api.rewardPkId, false).success)
        } finally {
            ApiRequestsTest.server.rewardLimit = QuizServer.REWARD_LIMIT
        }
    }
}
