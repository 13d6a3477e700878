/*
 * Starts MatchingActivity under a plain Application and advances the main looper in steps until it
 * launches PKActivity. It then checks that the player count passed along matches the collected
 * avatar URLs, that those URLs all come from the asset list, and that the activity shows a full
 * count and finishes.
 */
package com.obrato.quiz2.ui.pk

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import config.AdConfigProvider
import com.obrato.quiz2.net.HeadBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Matching before a PK game: 20 to 34 fake players with avatars from assets/head_rt5mma.json, then the game starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MatchingActivityTest {
    @Test
    fun fakePlayersAreMatchedThenThePkGameStartsWithThem() {
        // The ad configuration needs an application context set by hand here, because the test
        // application is not the app's own.
        AdConfigProvider.application = ApplicationProvider.getApplicationContext()
        val controller = Robolectric.buildActivity(MatchingActivity::class.java).setup()
        val activity = controller.get()
        val app = shadowOf(activity)
        var waited = 0
        // The avatar list is read off the main thread; the three batches then come one second apart.
        while (app.peekNextStartedActivity() == null && waited < 100) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            waited++
        }
        val started = app.nextStartedActivity
        assertEquals(PKActivity::class.java.name, started.component!!.className)
        // The default of 0 falls outside 20..34, so a missing extra fails the range check.
        val players = started.getIntExtra("init_person", 0)
        assertTrue(players in 20..34)
        assertEquals(players, MatchingActivity.urls.size)
        val json = activity.assets.open("head_rt5mma.json").readBytes().toString(Charsets.UTF_8)
        val known = Gson().fromJson(json, Array<HeadBean>::class.java).map { it.url }
        assertTrue(known.containsAll(MatchingActivity.urls))
        assertEquals("$players/$players", activity.binding.numTv.text.toString())
        assertTrue(activity.isFinishing)
    }
}
