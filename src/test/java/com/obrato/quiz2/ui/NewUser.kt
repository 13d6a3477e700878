package com.obrato.quiz2.ui

import analytics.event.AppConfig2
import android.os.Looper
import app.net.request.ApiRequestsTest
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Points the app at the run's one server stand-in (ApiRequests builds its client once) with no token to renew: the next call registers a new user. */
fun connectNewUser() {
    ApiRequestsTest.connect()
    AppConfig2.putCacheValue("Authorization", "")
}

/** Runs the main looper (100 ms of its clock a step) while the app's server calls finish on their threads, until [cond] holds or 20 s of clock pass. */
fun waitFor(cond: () -> Boolean) = repeat(200) {
    if (!cond()) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
}
