/*
 * Wraps the Umeng analytics SDK in one process-wide object. preInit stores the application
 * context, app key and channel and pre-initialises Umeng. initSdk later finishes initialisation
 * from those stored values, so preInit must run first or the lateinit fields throw. getOaid runs
 * two OAID sources against one suspended coroutine and returns the first answer. trackEvent
 * forwards events to MobclickAgent with every parameter value turned into a string.
 */
package com.obrato.statistics

import android.annotation.SuppressLint
import android.app.ActivityThread
import android.content.Context
import android.util.Log
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.coroutines.resume
import Strings.StringDecoder

@SuppressLint("StaticFieldLeak")
object OaidManager {
    private val ioScope = CoroutineScope(Dispatchers.IO)

    private lateinit var appKey: String
    private lateinit var channel: String
    /**
     * Set from context.applicationContext in preInit rather than the caller's context, so this
     * singleton does not hold on to an Activity.
     */
    private lateinit var appContext: Context

    /**
     * Asks both the Umeng SDK and [DemoHelper] for the OAID; the first answer wins.
     * Returns an empty string on timeout or failure.
     */
    suspend fun getOaid(): String {
        try {
            val oaid = withTimeoutOrNull(2000) {
                suspendCancellableCoroutine {
                    UMConfigure.getOaid(appContext, object : OnGetOaidListener {
                        override fun onGetOaid(oaid: String?) {
                            Log.d(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oaid
                            )
                            // Whichever callback fires first resumes the continuation; the
                            // isActive check makes the later one skip. The catch covers both
                            // passing the check before either resumes, since a second resume
                            // throws IllegalStateException.
                            if (it.isActive) {
                                try {
                                    it.resume(oaid ?: "")
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    })
                    // Started straight after the Umeng request, racing it on the same
                    // continuation.
                    DemoHelper(object : DemoHelper.AppIdsUpdater {
                        override fun onOaidResolved(oaid: String?) {
                            Log.d(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + oaid
                            )
                            if (it.isActive) {
                                try {
                                    it.resume(oaid ?: "")
                                } catch (e: IllegalStateException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }).getDeviceIds(appContext)

                }
            }
            return oaid ?: ""
        } catch (e: Throwable) {
            Log.d(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
            )
            e.printStackTrace()
        }
        return ""
    }

    fun getDeviceId(): String {
        return ""
    }

    fun initSdk(debug: Boolean) {
        UMConfigure.setLogEnabled(debug)
        // Reads appContext, appKey and channel as stored by preInit.
        UMConfigure.init(appContext, appKey, channel, UMConfigure.DEVICE_TYPE_PHONE, null)
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

    @JvmOverloads
    fun trackEvent(eventName: String, params: Map<String, Any>? = null) {
        // Values go through toString, so mapOf("count" to 3) is sent as "count" to "3". The
        // context comes from ActivityThread rather than appContext, so this path never reads the
        // lateinit field.
        if (params != null) {
            MobclickAgent.onEvent(
                ActivityThread.currentApplication(),
                eventName,
                params.mapValues { it.value.toString() })
        } else {
            MobclickAgent.onEvent(ActivityThread.currentApplication(), eventName)
        }
    }

    fun recordParams(eventName: String, params: Map<String, String>) {
    }

    fun preInit(context: Context, appKey: String, channel: String, versionName: String) {
        this.appContext = context.applicationContext
        this.appKey = appKey
        this.channel = channel
        UMConfigure.preInit(context, appKey, channel)
    }
}
