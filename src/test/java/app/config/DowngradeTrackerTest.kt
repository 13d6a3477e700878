/*
 * Tests that a stored downgrade index stays while it is younger than three hours, and that once it
 * is older both the index and its timestamp are deleted.
 */
package app.config

import android.app.Application
import android.content.Context
import app.core.Config
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config as RobolectricConfig

@RunWith(RobolectricTestRunner::class)
@RobolectricConfig(application = Application::class)
class DowngradeTrackerTest {
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("downgrade", Context.MODE_PRIVATE)

    private fun trackerAfter(elapsedMillis: Long): DowngradeTracker {
        // Keys are the tracker's name followed by downgrade_time and downgrade_index. commit
        // writes at once, so the tracker built next reads them.
        prefs.edit().putLong("apidowngrade_time", System.currentTimeMillis() - elapsedMillis)
            .putInt("apidowngrade_index", 2).commit()
        return DowngradeTracker("api", Config(prefs, Config.Settings(true)))
    }

    @Test
    fun downgradeIsKeptForThreeHoursThenCleared() {
        // After one hour, index 2 is still kept. After four hours it reads as 0, and the check
        // below shows both keys removed.
        assertEquals(2, trackerAfter(60 * 60 * 1000L).downgradeIndex)
        assertEquals(0, trackerAfter(4 * 60 * 60 * 1000L).downgradeIndex)
        assertFalse(prefs.contains("apidowngrade_time") || prefs.contains("apidowngrade_index"))
    }
}
