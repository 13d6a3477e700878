package ad.nativead

import android.app.Activity
import android.content.Context
import app.logging.AdFormat
import app.logging.EventReporter
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.interstitial.api.ATInterstitial
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.interstitial.api.ATInterstitialAutoEventListener
import com.anythink.interstitial.api.ATInterstitialAutoLoadListener
import com.anythink.interstitial.api.ATInterstitialListener

/**
 * Interstitial ad manager - supports both manual loading and auto-loading modes.
 *
 * - **Manual load**: [loadInterstitial] loads and shows immediately
 * - **Auto load**: [addPlacement] + [showInterstitial]
 */
object InterstitialAdManager {

    private val placementMap = LinkedHashMap<String, String>()

    private val autoLoadListener = object : ATInterstitialAutoLoadListener {
        override fun onInterstitialAutoLoaded(placementId: String) {
            val taskId = placementMap[placementId]
            EventReporter.recordEvent(taskId ?: "", placementId, AdFormat.INTERSTITIAL)
        }

        override fun onInterstitialAutoLoadFail(placementId: String, error: AdError) {
            val taskId = placementMap[placementId]
            EventReporter.recordFlag(taskId ?: "", placementId, AdFormat.INTERSTITIAL)
        }
    }

    /** Initialize the auto-load listener. */
    fun init(context: Context) {
        ATInterstitialAutoAd.init(context, null, autoLoadListener)
    }

    // ============================================================
    // Auto-load mode (preload + show later)
    // ============================================================

    /** Register a placement for auto-preloading. */
    fun addPlacement(placementId: String) {
        placementMap[placementId] = EventReporter.newRandomId()
        EventReporter.recordLabel(placementMap[placementId]!!, placementId, AdFormat.INTERSTITIAL)
        ATInterstitialAutoAd.addPlacementId(placementId)
    }

    /** Remove a placement from auto-preloading. */
    fun removePlacement(placementId: String) {
        ATInterstitialAutoAd.removePlacementId(placementId)
    }

    /** Check if an auto-load placement already exists. */
    fun hasPlacement(placementId: String): Boolean {
        return placementMap.containsKey(placementId)
    }

    /** Check if a preloaded interstitial ad is ready. */
    fun isReady(placementId: String): Boolean {
        return ATInterstitialAutoAd.isAdReady(placementId)
    }

    /**
     * Show a preloaded interstitial ad.
     *
     * @param onShow   Called when the ad is displayed.
     * @param onClick  Called when the ad is clicked.
     * @param onClose  Called when the ad is closed or its video fails.
     */
    fun showInterstitial(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        ATInterstitialAutoAd.show(activity, placementId, object : ATInterstitialAutoEventListener() {
            override fun onInterstitialAdClicked(entity: ATAdInfo) {
                onClick?.invoke()
                val taskId = placementMap[entity.topOnPlacementId] ?: ""
                EventReporter.recordCount(taskId, entity.topOnPlacementId, entity.networkFirmId, AdFormat.INTERSTITIAL)
            }

            override fun onInterstitialAdClose(entity: ATAdInfo) {
                onClose?.invoke()
                val taskId = placementMap[entity.topOnPlacementId] ?: ""
                EventReporter.recordTimed(taskId, entity.topOnPlacementId, entity.networkFirmId, AdFormat.INTERSTITIAL)
            }

            override fun onInterstitialAdVideoEnd(entity: ATAdInfo?) {}

            override fun onInterstitialAdVideoError(error: AdError?) {
                onClose?.invoke()
            }

            override fun onInterstitialAdVideoStart(entity: ATAdInfo?) {}

            override fun onInterstitialAdShow(entity: ATAdInfo) {
                onShow?.invoke()
                val taskId = placementMap[entity.topOnPlacementId] ?: ""
                EventReporter.recordValue(taskId, entity.topOnPlacementId, entity.networkFirmId, entity.ecpm, AdFormat.INTERSTITIAL)
            }
        })
    }

    // ============================================================
    // Manual-load mode (load + show immediately)
    // ============================================================

    /**
     * Load and show an interstitial ad in one call.
     *
     * @param onShow   Called when the ad is displayed.
     * @param onClick  Called when the ad is clicked.
     * @param onClose  Called when the ad is closed, fails to load, or its video fails.
     */
    fun loadInterstitial(
        activity: Activity,
        placementId: String,
        onShow: (() -> Unit)? = null,
        onClick: (() -> Unit)? = null,
        onClose: (() -> Unit)? = null
    ) {
        val taskId = EventReporter.newRandomId()
        val interstitial = ATInterstitial(activity, placementId).apply {
            setAdListener(object : ATInterstitialListener {
                override fun onInterstitialAdClicked(entity: ATAdInfo) {
                    onClick?.invoke()
                    EventReporter.recordCount(taskId, placementId, entity.networkFirmId, AdFormat.INTERSTITIAL)
                }

                override fun onInterstitialAdClose(entity: ATAdInfo) {
                    onClose?.invoke()
                    EventReporter.recordTimed(taskId, placementId, entity.networkFirmId, AdFormat.INTERSTITIAL)
                }

                override fun onInterstitialAdLoaded() {
                    EventReporter.recordEvent(taskId, placementId, AdFormat.INTERSTITIAL)
                    this@apply.show(activity)
                }

                override fun onInterstitialAdLoadFail(error: AdError?) {
                    onClose?.invoke()
                    EventReporter.recordFlag(taskId, placementId, AdFormat.INTERSTITIAL)
                }

                override fun onInterstitialAdVideoEnd(entity: ATAdInfo) {}

                override fun onInterstitialAdVideoError(error: AdError) {
                    onClose?.invoke()
                }

                override fun onInterstitialAdVideoStart(entity: ATAdInfo) {}

                override fun onInterstitialAdShow(entity: ATAdInfo) {
                    onShow?.invoke()
                    EventReporter.recordValue(taskId, placementId, entity.networkFirmId, entity.ecpm, AdFormat.INTERSTITIAL)
                }
            })
            load()
        }
        EventReporter.recordLabel(taskId, placementId, AdFormat.INTERSTITIAL)
    }
}
