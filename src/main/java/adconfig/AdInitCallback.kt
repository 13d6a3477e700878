/*
 * Implements AdApi for the ad and config library. Each property is answered from AppContainer, the
 * app's string resources or StringDecoder, and each hook hands off to the upgrade, ad, statistics
 * or privacy helpers. fetchOtherConfig turns ConfigManager's callback into a suspend call.
 * initStatistics starts the OAID SDK and then sends the ad events logged through
 * AdManager.eventLogger to AppTracker. The privacy methods open dialogs or web pages through
 * PrivacyDialogHelper.
 */
package adconfig

import ad.bridge.AdManager
import ad.bridge.EventLogger
import analytics.event.AppTracker
import android.app.Application
import android.content.Context
import cn.solroto.api.model.TrackEventParam
import cn.solroto.config.ConfigManager
import cn.solroto.config.model.AppConfig
import Strings.StringDecoder
import com.obrato.common_app.AppContainer
import com.obrato.upgrade.UpgradeHelper
import com.nbdtw.whywt.R
import com.ixnovik.privacy.PrivacyDialogHelper
import com.obrato.statistics.OaidManager
import app.util3.AppVersion
import kotlinx.coroutines.suspendCancellableCoroutine
import provider.AdApi
import kotlin.coroutines.resume

/** The app's side of the ad and config library: what config.AdConfigProvider asks of the app. */
class AdInitCallback : AdApi {

    /**
     * This is the fully qualified name of the main activity class, not a display name.
     */
    override val appName: String
        get() = AppContainer.getAppInfo().getMainActivityClass().getName()

    override val serverHost: String
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override val isDebug: Boolean
        get() = AppContainer.isTestMode() // the app's debuggable flag

    /**
     * This reads the same debuggable flag as isDebug, so the two always agree.
     */
    override val isTestMode: Boolean
        get() = AppContainer.isTestMode()

    override val channel: String
        get() = AppContainer.getAppInfo().channel

    override val versionName: String
        get() = AppVersion.getVersionName(AppContainer.instance)

    /**
     * Ad unit ids come from string resources, so changing them means changing resources rather
     * than this class.
     */
    override val nativeAdId: String
        get() = AppContainer.getString(R.string.AD_NETIVE)

    override val rewardWithdrawId: String
        get() = AppContainer.getString(R.string.AD_REWARD_WITHDRAW)

    override val rewardPkId: String
        get() = AppContainer.getString(R.string.AD_REWARD_PK)

    override val rewardTaskId: String
        get() = AppContainer.getString(R.string.AD_REWARD_TASK)
    override val rewardWujinId: String
        get() = AppContainer.getString(R.string.AD_REWARD_WUJIN)

    override val iconRes: Int
        get() = R.mipmap.ic_launcher

    override fun wxAppId(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override val defaultUrl: String
        get() = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override val tabLabelId: Int
        get() = R.id.tabLabel

    override suspend fun fetchOtherConfig(): Map<String, Any> {
        // The callback is turned into a suspension. A cached config resumes at once, and a failed
        // fetch still resumes, with the other map of a default AppConfig.
        return suspendCancellableCoroutine { continuation ->
            ConfigManager.loadConfig { config: AppConfig ->
                continuation.resume(config.other)
            }
        }
    }

    override suspend fun checkUpgrade(
        context: Context,
        onResult: Function1<Boolean, Unit>
    ) {
        // onResult is handed to UpgradeHelper unchanged.
        UpgradeHelper.runBackground(context, onResult)
    }

    override suspend fun initAds(
        application: Application,
        testMode: Boolean
    ): Boolean {
        // The result is whatever AdManager.initTtAdSdk reports.
        return AdManager.initTtAdSdk(application, StringDecoder.decode(byteArrayOf(), byteArrayOf()), testMode)
    }

    override fun initStatistics(context: Context) {
        // The OAID SDK is pre-initialised with the app secret, channel and version before initSdk
        // starts it with the debuggable flag.
        OaidManager.preInit(context, AppContainer.getAppInfo().getAppSecret(), channel, versionName)
        OaidManager.initSdk(isDebug)
        // Ad events (EventReporter) go to the app's event tracking.
        AdManager.eventLogger = EventLogger { category, action, label, value, time, ecpm, adType, requestId ->
            AppTracker.trackEvent(
                TrackEventParam(category, action, label, value, TrackEventParam.OptExtra(time, ecpm, adType, requestId))
            )
        }
    }

    override fun initPrivacySdk(context: Context) {
        PrivacyDialogHelper.showPermissionInfo(context)
    }

    override fun showPrompt(
        context: Context,
        arg1: String,
        arg2: String
    ) {
        // arg1 and arg2 go to openWebView in the slots that AppContainer.openPage fills with the
        // app name and the URL.
        PrivacyDialogHelper.openWebView(context, arg1, arg2)
    }

    override fun showAgreement(context: Context) {
        PrivacyDialogHelper.showUserAgreement(context)
    }

    override fun showPrivacyDialog(context: Context) {
        PrivacyDialogHelper.showPrivacyPolicy(context)
    }

    override fun openPrivacyPolicy() {
        // When the decoded address is empty, the privacy library's URL resource is used. openPage
        // adds a new-task flag because it starts from the application.
        AppContainer.openPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { AppContainer.getString(com.ixnovik.privacy.R.string.privacy_policy_url) })
    }

    override fun openUserAgreement() {
        // This uses the same fallback as openPrivacyPolicy, with the user agreement URL resource.
        AppContainer.openPage(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { AppContainer.getString(com.ixnovik.privacy.R.string.privacy_user_agreement_url) })
    }
}
