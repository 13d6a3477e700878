package app.device

import analytics.event.AppConfig2
import cn.solroto.api.model.TrackEventParam
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Device registration: one register event per app version when the session allows it; the syncs report the
// registration again after the user (A), location (B), language (C) or channel (D) changed.
object RegisterChecker {
    var registerEnabled = false
    private val mutex = Mutex()

    suspend fun registerDevice(source: String) = mutex.withLock {
        if (!registerEnabled || AppConfig2.isRegistered()) return@withLock
        TrackEventReporter.report(TrackEventParam.registerDevice(false))
        AppConfig2.setRegisteredFlag(true)
    }

    suspend fun syncUdidFlagA() = sync()
    suspend fun syncUdidFlagB() = sync()
    suspend fun syncUdidFlagC() = sync()
    suspend fun syncUdidFlagD() = sync()

    private suspend fun sync() = mutex.withLock {
        if (AppConfig2.isRegistered()) TrackEventReporter.report(TrackEventParam.registerDevice(true))
    }
}
