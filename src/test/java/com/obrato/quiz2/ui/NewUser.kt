package com.obrato.quiz2.ui

import analytics.event.AppConfig2
import app.net.request.ApiRequestsTest

/** Points the app at the run's one server stand-in (ApiRequests builds its client once) with no token to renew: the next call registers a new user. */
fun connectNewUser() {
    ApiRequestsTest.connect()
    AppConfig2.putCacheValue("Authorization", "")
}
