/*
 * Filters tracking events before storing them: report launches checkCollect on an IO coroutine,
 * which runs shouldReport under a mutex and, if it passes, inserts the mapped event through
 * TrackEventDao. shouldReport checks the flag set by setConfig, then a sampling test on a stored
 * bucket value unless the key has an excluded prefix, then a one-second throttle per cache key.
 * isReportable runs only the sampling test and changes no state.
 */
package app.device

import analytics.event.AppConfig2
import app.util.DebugLogger.logWithTag as log
import app.track.db.TrackEventDao
import app.track.db.TrackEventMapper
import cn.solroto.api.model.TrackEventParam
import Strings.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TrackEventReporter {
    val instance get() = this

    private val scope = CoroutineScope(Dispatchers.IO)

    private val lastReportTimes = ConcurrentHashMap<String, Long>()

    private var enabled = true
    private var percent = 100
    private var excludeKeys = emptyList<String>()

    private val mutex = Mutex()

    /**
     * Only report == 1 enables reporting; percent is stored as given and clamped each time it is
     * read.
     */
    fun setConfig(report: Int, percent: Int, exclude: List<String>) {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "setConfig, report = $report, percent = $percent, exclude = $exclude")
        this.enabled = report == 1
        this.percent = percent
        this.excludeKeys = exclude
    }

    private fun shouldReport(param: TrackEventParam): Boolean {
        if (!enabled) return false
        var percent = percent
        // Out-of-range values count as 100, so the threshold becomes 10000; with percent 30 the
        // threshold is 3000.
        if (percent !in 0..100) percent = 100
        val excludeKey = param.excludeKey()
        val locationJson = AppConfig2.getStoredLocationJson()
        // A missing or non-integer stored value reads as 0 and passes whenever percent is above 0.
        val locHash = locationJson?.toIntOrNull() ?: 0
        // Sampled by the stored bucket value unless the event key is excluded
        val inRange = isExcluded(excludeKey) || locHash < percent * 100
        if (!inRange) {
            return false
        }
        // At most one report per cache key each second
        val cacheKey = param.cacheKey()
        val lastTime = lastReportTimes[cacheKey] ?: 0L
        val currentTime = System.currentTimeMillis()
        // A key never seen reads as 0 and passes; a repeat exactly 1000 ms later is still dropped.
        return if (currentTime - lastTime > 1000L) {
            lastReportTimes[cacheKey] = currentTime
            true
        } else {
            false
        }
    }

    private fun isExcluded(excludeKey: String): Boolean {
        for (key in excludeKeys) {
            if (excludeKey.startsWith(key)) return true
        }
        return false
    }

    private suspend fun checkCollect(param: TrackEventParam) {
        // The lock keeps the throttle's read and write of lastReportTimes together when several
        // coroutines check at once.
        val needReport = mutex.withLock {
            shouldReport(param)
        }
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "checkCollect, needReport = $needReport, param = $param")
        if (!needReport) return
        val dao = TrackEventDao
        dao.insert(TrackEventMapper.fromParam(param))
    }

    fun isReportable(param: TrackEventParam): Boolean {
        var percent = percent
        if (percent !in 0..100) percent = 100
        val excludeKey = param.excludeKey()
        val locationJson = AppConfig2.getStoredLocationJson()
        val locHash = locationJson?.toIntOrNull() ?: 0
        return isExcluded(excludeKey) || locHash < percent * 100
    }

    fun report(param: TrackEventParam) {
        scope.launch {
            checkCollect(param)
        }
    }

}
