package ixbeRo

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.anythink.core.api.ATSDKUtils
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The reward-video runner as app/util/AdManager builds it: default placement, daily-limit check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ActivityTaskRunnerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun run(runner: ActivityTaskRunner, placementId: String, checkLimit: Boolean): ActivityTaskRunner.TaskResult {
        val result = MainScope().async { runner.runWithView(activity, placementId, null, checkLimit) }
        shadowOf(Looper.getMainLooper()).idle()
        return result.getCompleted()
    }

    @Test
    fun rewardVideoReportsTheRewardAndFallsBackToTheDefaultPlacement() {
        val runner = ActivityTaskRunner(adDelegate = "reward_task", checkRefresh = { false })
        for (placement in listOf("reward_pk", "unknown")) {
            val result = run(runner, placement, true)
            assertTrue(result.success)
            // All hidden reward keys decode to "", so the reward map keeps only its last value, the rate.
            assertEquals(ATSDKUtils.getUsdChangeToRmbRate(), result.progress!!, 0.0)
            assertEquals(ATSDKUtils.getUsdChangeToRmbRate(), result.ratio!!, 0.0)
        }
        val noAd = run(ActivityTaskRunner(adDelegate = "unknown"), "unknown", false)
        assertFalse(noAd.success)
        assertTrue(noAd.failed)
    }

    @Test
    fun dailyLimitBlocksTheAdOnlyWhenChecked() {
        val runner = ActivityTaskRunner(adDelegate = "reward_task", checkRefresh = { true })
        val blocked = run(runner, "reward_pk", true)
        assertTrue(blocked.cancelled)
        assertFalse(blocked.success)
        assertTrue(run(runner, "reward_pk", false).success)
    }
}
