package ad.bridge

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import app.logging.DebugLog
import app.lifecycle.ActivityLifecycleAdapter
import com.anythink.core.api.ATSDK
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import Strings.StringDecoder

object AdManager {
    var adView: EventLogger? = null
    private var callback: ViewProvider? = null

    fun init(
        context: Context, debug: Boolean,
        appId: String,
        appKey: String,
        channel: String,
        subChannel: String,
        viewProvider: ViewProvider
    ) {
        callback = viewProvider
        DebugLog.enabled = debug
        if (debug) {
            ATSDK.setNetworkLogDebug(true)
            ATSDK.integrationChecking(context)
            ATSDK.testModeDeviceInfo(context) {
                DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it)
            }
        }
        //合规信息设置
        ATSDK.setPersonalizedAdStatus(1)
        //渠道设置
        ATSDK.setChannel(channel)
        ATSDK.init(context, appId, appKey)
        ATSDK.setSubChannel(subChannel)
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(AdActivityCallbacks)
    }

    suspend fun initTtAdSdk(
        application: Application,
        appId: String,
        debug: Boolean
    ): Boolean {
        val appName = runCatching {
            application.packageManager.getPackageInfo(application.packageName, 0)
                ?.applicationInfo?.loadLabel(application.packageManager)?.toString()
        }.getOrDefault("") ?: ""
        val initStatus = TTAdSdk.isSdkReady()
        DebugLog.log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + appName +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + debug +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + initStatus
        )
        if (initStatus) {
            return true
        }
        return withTimeoutOrNull(3000L) {
            suspendCancellableCoroutine {
                val config = TTAdConfig.Builder()
                    .appId(appId)
                    .useMediation(true)
                    .appName(appName)
                    .titleBarTheme(1)
                    .allowShowNotify(true)
                    .supportMultiProcess(false)
                    .debug(debug)
                    .build()
                TTAdSdk.init(application, config)
                TTAdSdk.start(object : TTAdSdk.Callback {
                    override fun fail(code: Int, msg: String?) {
                        DebugLog.log(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + code +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + msg
                        )
                        it.resume(false)
                    }

                    override fun success() {
                        DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        it.resume(true)
                    }
                })
            }
        } ?: false
    }

    object AdActivityCallbacks : ActivityLifecycleAdapter() {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            super.onActivityCreated(activity, savedInstanceState)
            DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + activity.javaClass.name)
            try {
                val containerView = callback?.getView()
                if (containerView == null) {
                    return
                }
                if (!activity.isAllowedActivity())
                    return
                val rootView = activity.findViewById<ViewGroup>(android.R.id.content).rootView
                val container = rootView as? FrameLayout ?: return
                container.addView(containerView, FrameLayout.LayoutParams(-1, -1))
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun Activity.isAllowedActivity(): Boolean = javaClass.name in listOf(*arrayOf<String>())

    fun getAdTitle(): String {
        return callback?.getAdTitle() ?: ""
    }

    fun isAdReady():Boolean{
        return callback?.isReady()?:false
    }
}
