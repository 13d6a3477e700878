package com.obrato.quiz2.ui

import analytics.event.AppConfig2
import android.os.Looper
import app.net.request.ApiRequestsTest
import com.obrato.common_app.AppStarter
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Points the app at the run's one server stand-in (ApiRequests builds its client once) with no token to renew: the next call registers a new user. */
fun connectNewUser() {
    AppStarter.pauseFrames()
    ApiRequestsTest.connect()
    AppConfig2.putCacheValue("Authorization", "")
}

/** Runs the main looper (100 ms of its clock a step) while the app's server calls finish on their threads, until [cond] holds; fails after 30 s. */
fun waitFor(cond: () -> Boolean) {
    val end = System.currentTimeMillis() + 30_000
    while (!cond() && System.currentTimeMillis() < end) {
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    assertTrue("timed out", cond())
}
