package app.device

import cn.solroto.api.model.TrackEventParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// The heartbeat: once started, a ping event every check interval (from the remote config; 0 or less: none).
class DeviceMonitor {
    private var intervalMs = 60_000L
    private var job: Job? = null

    fun setCheckIntervalMs(interval: Int) {
        intervalMs = interval.toLong()
    }

    fun startMonitoring() {
        if (job?.isActive == true) return
        job = CoroutineScope(Dispatchers.IO).launch {
            while (isActive && intervalMs > 0) {
                delay(intervalMs)
                TrackEventReporter.report(TrackEventParam.ping())
            }
        }
    }

    companion object {
        val instance = DeviceMonitor()
    }
}
