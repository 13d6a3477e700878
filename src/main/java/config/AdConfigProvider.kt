package config

import ad.bridge.AdDelegate
import ad.bridge.AdFacade
import ad.bridge.AdManager
import ad.bridge.ViewProvider
import android.app.Application
import android.content.Context
import android.view.View
import com.obrato.quiz2.R
import provider.AdApi

/**
 * The ad and config library's one entry: it holds the Application and the app's [AdApi], starts the ad SDKs,
 * and gives the settings of res/values/settings.xml.
 */
object AdConfigProvider {
    lateinit var application: Application
    lateinit var api: AdApi
    var adLoading: Int = 0
    val config = Config()

    class Config {
        private var url: String? = null

        /** The server's base URL: the setting server_base_url, unless set (tests point it at another port). */
        var baseUrl: String
            get() = url ?: application.getString(R.string.server_base_url)
            set(value) {
                url = value
            }

        val email: String
            get() = application.getString(R.string.contact_email)
    }

    /** Seconds an ad dialog counts down before its task runs. */
    val defaultDelay: Int
        get() = application.resources.getInteger(R.integer.ad_countdown_delay)

    val policyUrl: String
        get() = api.defaultUrl

    /**
     * Keeps the app and its [AdApi], has the app start its statistics (where ad events go), and starts the TopOn SDK
     * with the reward-video and interstitial auto-loaders.
     */
    fun attach(app: Application, adApi: AdApi) {
        application = app
        api = adApi
        adApi.initStatistics(app)
        AdManager.init(
            app, adApi.isDebug, app.getString(R.string.topon_app_id), app.getString(R.string.topon_app_key),
            adApi.channel, adApi.channel, object : ViewProvider {
                override fun getName(): String = adApi.appName
                override fun getView(): View? = null
                override fun isReady(): Boolean = false
            }
        )
        AdFacade.init(app)
        AdDelegate.init(app)
    }

    /** Starts the GroMore SDK; false when it did not start in time. */
    suspend fun init(): Boolean = api.initAds(application, api.isTestMode)

    /** The app shows no view of its own at launch: FlashActivity shows the splash ad. */
    fun createLaunchView(context: Context): View? = null
}
