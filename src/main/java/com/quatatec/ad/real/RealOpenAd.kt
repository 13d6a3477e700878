/*
 * Loads and shows a full-screen splash ad into a container and calls onDismissed once it is over,
 * failed or timed out. Load and show are driven by ATSplashAd listener callbacks, while an
 * activity lifecycle observer flips isResumed on pause and resume. When an outcome arrives while
 * the activity is paused, a flag records it and resumeAd replays it on the next resume. A posted
 * fallback timer ends the flow if no ad has shown in time, and the dismissed flag keeps
 * onDismissed to a single call.
 */
package com.quatatec.ad.real

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError
import com.anythink.splashad.api.ATSplashAd
import com.anythink.splashad.api.ATSplashAdExtraInfo
import com.anythink.splashad.api.ATSplashAdListener
import app.logging.AdConstants
import app.logging.EventReporter
import Strings.StringDecoder

class RealOpenAd(
    private val activity: ComponentActivity,
    private val placementId: String,
    private val container: ViewGroup,
    private val onAdShown: () -> Unit,
    private val onDismissed: () -> Unit
) : ATSplashAdListener {
    
    private val splashAd: ATSplashAd
    private var traceId: String = ""
    /**
     * Starts true so a load that completes before any lifecycle event shows at once.
     */
    private var isResumed = true
    private var adShown = false
    private var dismissed = false
    /**
     * Set when a load completes while paused, so resumeAd shows the ad on return.
     */
    private var shouldLoad = false
    /**
     * Set when the flow should end while paused, so resumeAd finishes on return.
     */
    private var shouldShow = false
    
    /**
     * Milliseconds handed to ATSplashAd as its load timeout.
     */
    private val timeout = 5000
    private val keyword = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    
    init {
        splashAd = ATSplashAd(activity.applicationContext, placementId, this, timeout)
        
        activity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    Lifecycle.Event.ON_PAUSE -> pauseAd()
                    Lifecycle.Event.ON_RESUME -> resumeAd()
                    else -> {}
                }
            }
        })
    }
    
    fun requestAd() {
        traceId = EventReporter.newRandomId()
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        splashAd.loadAd()
        
        // Fallback timer at timeout plus 1000, so 6000 ms; if no ad has shown by then the flow
        // ends even without a callback.
        container.postDelayed({
            if (!adShown) {
                log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                finishOrDefer()
            }
        }, (timeout + 1000).toLong())
    }
    
    private fun pauseAd() {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        isResumed = false
    }
    
    private fun resumeAd() {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        isResumed = true
        
        // A pending finish wins over a pending show, so a flow that already ended does not display
        // an ad.
        if (shouldShow) {
            shouldShow = false
            finish()
        } else if (shouldLoad) {
            shouldLoad = false
            splashAd.show(activity, container)
        }
    }
    
    private fun finishOrDefer() {
        if (isResumed) {
            finish()
        } else {
            shouldShow = true
        }
    }
    
    private fun finish() {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Timeout, dismissal, no-fill and the fallback timer can all reach here, and this guard
        // keeps onDismissed to one call.
        if (dismissed) return
        onDismissed.invoke()
        dismissed = true
    }
    
    // Log output is disabled
    private fun log(message: String) {}
    
    override fun onAdLoaded(isTimeout: Boolean) {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        EventReporter.recordEvent(traceId, placementId, AdConstants.openAdType)
        
        // A load reported as timed out is recorded but not shown; ending the flow is left to
        // onAdLoadTimeout or the fallback timer.
        if (isTimeout) {
            return
        }
        
        if (isResumed) {
            splashAd.show(activity, container)
        } else {
            shouldLoad = true
        }
    }
    
    override fun onAdLoadTimeout() {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        finishOrDefer()
    }
    
    override fun onAdShow(entity: ATAdInfo) {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        EventReporter.recordValue(traceId, placementId, entity.getNetworkFirmId(), entity.getEcpm(), AdConstants.openAdType)
        // Marks the ad as shown, which makes the fallback timer do nothing.
        adShown = true
        onAdShown.invoke()
    }
    
    override fun onAdClick(entity: ATAdInfo) {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        EventReporter.recordCount(traceId, placementId, entity.getNetworkFirmId(), AdConstants.openAdType)
    }
    
    override fun onAdDismiss(entity: ATAdInfo, callback: ATSplashAdExtraInfo?) {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        EventReporter.recordTimed(traceId, placementId, entity.getNetworkFirmId(), AdConstants.openAdType)
        finishOrDefer()
    }
    
    override fun onNoAdError(error: AdError?) {
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        EventReporter.recordFlag(traceId, placementId, AdConstants.openAdType)
        finishOrDefer()
    }
}
