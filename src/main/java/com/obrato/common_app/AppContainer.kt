package com.obrato.common_app

import ad.bridge.AdDelegate
import ad.bridge.AdFacade
import ad.bridge.DebugLogger
import analytics.event.AppConfig2
import analytics.event.AppTracker
import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Process
import android.provider.Settings
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.grayscale.GrayscaleLifecycleCallbacks
import app.tabs.TabItem
import com.ixnovik.privacy.PrivacyDialogHelper
import com.obrato.common_app.ui.main.MainActivity
import config.AdConfigProvider
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The app's Application: holds the tab list and the hooks the app fills in (privacy prompt, ad and
 * statistics start-up), and starts the SDKs once the user has accepted the privacy agreement.
 */
abstract class AppContainer : Application() {

    abstract fun getTabs(): List<TabItem>

    open suspend fun initSuspend() {}

    open fun initStatistics() {}

    /** The id of the tab shown first. */
    open fun getPlatformId(): String = getTabs().first().id

    open fun getLaunchView(): View? = null

    abstract fun showAgreementDialog(
        activity: FragmentActivity,
        firstContent: String,
        onAgree: () -> Unit,
        onDisagree: () -> Unit
    )

    abstract fun needsPrivacyPrompt(): Boolean

    abstract fun getAppName(): String

    abstract fun getPolicyUrl(): String

    abstract fun getChannelId(): String

    abstract fun getVersionName(): String

    open fun getAppSecret(): String = ""

    /** A colour resource for the splash background, or null for none. */
    open fun getStatusBarColor(): Int? = null

    open fun getBackHandler(): BackHandler = BackHandler()

    val isMainProcess: Boolean
        get() = (getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).runningAppProcesses
            ?.firstOrNull { it.pid == Process.myPid() }?.processName.let { it == null || it == packageName }

    val mainActivityClass: Class<out Activity>
        get() = MainActivity::class.java

    val defaultTitle: String
        get() = getPlatformId()

    val tabItems: List<TabItem>
        get() = getTabs()

    fun needShowAgreement(): Boolean = needsPrivacyPrompt()

    /** Stores the user's answer to the privacy agreement; on consent starts the SDKs, then calls [onDone]. */
    fun setAgreementAccepted(accepted: Boolean, onDone: () -> Unit) {
        PrivacyDialogHelper.setPrivacyRefused(!accepted)
        if (accepted) startSdks()
        onDone()
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        GrayscaleLifecycleCallbacks.register(this)
        if (!needShowAgreement()) startSdks()
    }

    private fun startSdks() {
        val deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID) ?: ""
        AppConfig2.init(this, getChannelId(), deviceId, packageName, isTestMode())
        initStatistics()
        AdFacade.init(this)
        AdDelegate.init(this)
        MainScope().launch {
            AppTracker.startSession(mainActivityClass, true)
            initSuspend()
        }
    }

    /** Decides whether the back key is swallowed on an activity (MainActivity asks it): it is, and the exit-ad dialog offers to leave. */
    open class BackHandler {
        open fun isIgnoredActivity(activity: Activity): Boolean = true.also { DebugLogger.showExitAd(activity, AdConfigProvider.api.nativeAdId) }
    }

    /** The app facts that the ad and statistics code reads. */
    class AppInfo(private val app: AppContainer) {
        val channel: String
            get() = app.getChannelId()

        fun getMainActivityClass(): Class<*> = app.mainActivityClass

        fun isMainProcess(): Boolean = app.isMainProcess

        fun getAppSecret(): String = app.getAppSecret()
    }

    companion object {
        lateinit var instance: AppContainer
            private set

        fun getAppInfo(): AppInfo = AppInfo(instance)

        fun hasSecretKey(): Boolean = instance.getAppSecret().isNotEmpty()

        fun getString(@StringRes id: Int): String = instance.getString(id)

        fun colorOf(@ColorRes id: Int): Int = ContextCompat.getColor(instance, id)

        fun isTestMode(): Boolean = (instance.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

        /** Opens a web page in the app's web view. */
        fun openPage(url: String) {
            val context = object : ContextWrapper(instance) {
                override fun startActivity(intent: Intent) =
                    super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            PrivacyDialogHelper.openWebView(context, instance.getAppName(), url)
        }
    }
}
