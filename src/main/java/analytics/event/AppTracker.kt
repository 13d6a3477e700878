/*
 * Records app analytics. startSession turns on device monitoring and registers the device. It then
 * reports app start and stop events on each foreground change, plus a throttled page-show event
 * when the given activity resumes. The update methods and setUserInfo first save a value to
 * AppConfig2, then launch a matching RegisterChecker sync on the IO scope. startTime and
 * lastPageShowTime are shared by the listener callbacks.
 */
package analytics.event

import android.app.Activity
import Strings.StringDecoder as Strings
import app.lifecycle.AppStateListener
import app.util.DebugLogger.logWithTag as log
import app.device.DeviceMonitor
import app.device.RegisterChecker
import app.device.TrackEventReporter
import cn.solroto.api.model.HeaderBean
import cn.solroto.api.model.TrackEventParam
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object AppTracker {

    /**
     * Throttle window in milliseconds: a page-show for the tracked activity is reported at most
     * once within this span.
     */
    private const val PAGE_SHOW_INTERVAL_MS = 60000L

    /**
     * Lets non-suspending methods and listener callbacks start the suspending RegisterChecker
     * calls on the IO dispatcher.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Time of the last reported page-show. It starts at 0, so with a real clock the first match
     * always passes the interval check.
     */
    private var lastPageShowTime = 0L

    // 上报配置
    fun uploadBatch(batchSizeMin: Int, batchSizeMax: Int, batchKeys: List<String>, devInterval: Int) {
        TrackEventReporter.instance.setConfig(batchSizeMin, batchSizeMax, batchKeys)
        DeviceMonitor.instance.setCheckIntervalMs(devInterval)
    }

    // 启动上报
    suspend fun startSession(page: Class<out Activity>, registerDevice: Boolean) {
        // Set before monitoring and the registration calls below, so those calls run with the
        // caller's choice already in place.
        RegisterChecker.registerEnabled = registerDevice
        DeviceMonitor.instance.startMonitoring()
        AppActivities.addListenerNotifying(true, object : AppStateListener {
            override fun onForegroundChanged(isForeground: Boolean) {
                log(Strings.decode(byteArrayOf(), byteArrayOf()), "isForeground = $isForeground")
                // This local String shadows the page parameter, while onActivityResumed below
                // still uses the Class parameter.
                val page = AppActivities.getTopActivity()?.javaClass?.simpleName
                if (isForeground) {
                    startTime = System.currentTimeMillis()
                    TrackEventReporter.instance.apply {
                        report(TrackEventParam.appStart(page))
                        report(TrackEventParam(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), null, TrackEventParam.OptExtra(System.currentTimeMillis())))
                    }
                } else {
                    // Time since the last foreground: foreground at 1000 and background at 5000
                    // gives 4000. startTime is set when the object is created, so a stop before
                    // any foreground is measured from then.
                    val duration = if (startTime != 0L) System.currentTimeMillis() - startTime else 0
                    TrackEventReporter.instance.apply {
                        report(TrackEventParam.appStop(page, duration))
                        report(TrackEventParam(Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), Strings.decode(byteArrayOf(), byteArrayOf()), duration, TrackEventParam.OptExtra(System.currentTimeMillis())))
                    }
                }
            }

            override fun onActivityResumed(activity: Activity) {
                scope.launch {
                    // A registration attempt is launched on every resume, off the calling thread.
                    RegisterChecker.registerDevice(Strings.decode(byteArrayOf(), byteArrayOf()))
                }
                if (shouldTrackPageShow(activity, page)) {
                    TrackEventReporter.instance.report(TrackEventParam.pageShow())
                }
            }
        })
        // After the listener is added, the device is registered once directly and a ping event is
        // sent.
        RegisterChecker.registerDevice(Strings.decode(byteArrayOf(), byteArrayOf()))
        trackEvent(TrackEventParam.ping())
    }

    private var startTime = System.currentTimeMillis()

    // 上传位置信息
    fun updateLocation(gHeaderBeanLocation: HeaderBean.Location) {
        AppConfig2.instance.saveLocation(gHeaderBeanLocation)
        scope.launch {
            RegisterChecker.syncUdidFlagB()
        }
    }

    // 上传语言
    fun updateLanguage(language: String) {
        AppConfig2.instance.saveLanguage(language)
        scope.launch {
            RegisterChecker.syncUdidFlagC()
        }
    }

    // 上传渠道
    fun updateChannel(channel: String){
        AppConfig2.instance.saveAppKey(channel)
        scope.launch {
            RegisterChecker.syncUdidFlagD()
        }
    }

    // 上传用户信息
    fun setUserInfo(userId: String?, userName: String?) {
        // Without a user id nothing is saved or synced, and a null userName is stored as an empty
        // string.
        if (userId == null) return
        AppConfig2.instance.apply {
            saveDeviceToken(userId)
            saveAddress(userName ?: "")
        }
        scope.launch {
            RegisterChecker.syncUdidFlagA()
        }
    }

    // 只上传事件
    fun trackEvent(trackEventParam: TrackEventParam) {
        TrackEventReporter.instance.report(trackEventParam)
    }

    // 指定页面的展示事件在间隔内最多上报一次
    private fun shouldTrackPageShow(activity: Activity, page: Class<out Activity>): Boolean =
        (activity.javaClass == page).also {
            if (it) {
                val now = System.currentTimeMillis()
                // With the last report at time 0, a resume at 30000 returns false, while one at
                // 61000 reports and moves the mark.
                if (now - lastPageShowTime > PAGE_SHOW_INTERVAL_MS) {
                    lastPageShowTime = now
                } else return false
            }
        }
}
