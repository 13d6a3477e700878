package provider

import android.app.Application
import android.content.Context

/** What the ad and config library (config.AdConfigProvider) asks of the app; the app's answer is adconfig.AdInitCallback. */
interface AdApi {
    /** Class name of the main activity. */
    val appName: String
    val serverHost: String
    val isDebug: Boolean
    val isTestMode: Boolean
    val channel: String
    val versionName: String
    val nativeAdId: String
    val rewardWithdrawId: String
    val rewardPkId: String
    val rewardTaskId: String
    val rewardWujinId: String
    val iconRes: Int
    fun wxAppId(): String
    val defaultUrl: String
    val tabLabelId: Int
    suspend fun fetchOtherConfig(): Map<String, Any>
    suspend fun checkUpgrade(context: Context, onResult: (Boolean) -> Unit)
    suspend fun initAds(application: Application, testMode: Boolean): Boolean
    fun initStatistics(context: Context)
    fun initPrivacySdk(context: Context)
    fun showPrompt(context: Context, arg1: String, arg2: String)
    fun showAgreement(context: Context)
    fun showPrivacyDialog(context: Context)
    fun openPrivacyPolicy()
    fun openUserAgreement()
}
