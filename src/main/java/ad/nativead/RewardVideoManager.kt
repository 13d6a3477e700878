/*
 * Wraps the AnyThink rewarded-video SDK in two ways: load() builds a one-off ad that shows itself
 * once loaded, while addPlacement(), initSdk() and show() drive the SDK's auto-load API for
 * long-lived placements. Both paths forward each SDK callback to optional caller lambdas and log
 * it through EventReporter, keyed by a random request id. For auto-load placements that id lives
 * in placementMap, which autoLoadListener and show() read back. initSdk() is what attaches
 * autoLoadListener, so auto-load results are only reported after it has run.
 */
package ad.nativead

import ad.bridge.AdManager
import android.app.Activity
import android.content.Context
import app.logging.AdConstants
import app.util.DebugLogger as DebugLog
import app.logging.EventReporter
import Strings.StringDecoder
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.ATSDKUtils
import com.anythink.core.api.AdError
import com.anythink.rewardvideo.api.ATRewardVideoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoEventListener
import com.anythink.rewardvideo.api.ATRewardVideoAutoLoadListener
import com.anythink.rewardvideo.api.ATRewardVideoListener

/**
 * 激励视频封装工具类
 */
@Suppress("unused", "MemberVisibilityCanBePrivate")
object RewardVideoManager {

    /**
     * Maps each auto-load placement id to the request id made for it in addPlacement; only
     * addPlacement writes here.
     */
    private val placementMap = LinkedHashMap<String, String>()
    /**
     * 根据广告位添加常驻激励广告
     */
    fun addPlacement(placementId: String) {
        // A repeated placement id gets a fresh id that replaces the old one, so later reports use
        // the newest id.
        placementMap[placementId] = EventReporter.newRandomId()
        // The !! cannot fail, because the key was set on the line above.
        EventReporter.recordLabel(placementMap[placementId]!!, placementId, AdConstants.REWARD_VIDEO)

        // The local extra is set before the placement is handed to the auto-load API.
        putLocalExtra(placementId)
        ATRewardVideoAutoAd.addPlacementId(placementId)
    }

    /**
     * 根据广告位加载激励广告
     */
    fun load(
        activity: Activity,
        placementId: String,
        onLoaded: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        onPlayStart: (() -> Unit)? = null,
        onPlayEnd: (() -> Unit)? = null,
        onPlayFailed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onPlayClicked: (() -> Unit)? = null,
        onReward: ((Map<String, Any>) -> Unit)? = null,
    ) {
        // This id is local to one call, so every event from this ad instance shares it and calls
        // never mix.
        val requestId = EventReporter.newRandomId()
        val priority = AdConstants.REWARD_VIDEO
        // Each call makes a new ad object, and only the listener below keeps it alive.
        val rewardVideoAd = ATRewardVideoAd(activity, placementId)
        rewardVideoAd.setAdListener(object : ATRewardVideoListener {
            override fun onRewardedVideoAdLoaded() {
                onLoaded?.invoke()
                // The caller's lambda runs before the event is logged and before show(), so code
                // in onLoaded runs ahead of display.
                EventReporter.recordEvent(requestId, placementId, priority)

                // 广告加载成功后展示广告
                rewardVideoAd.show(activity)
            }

            // A failed load only logs and notifies; nothing retries here.
            override fun onRewardedVideoAdFailed(e: AdError?) {
                onFailed?.invoke()
                EventReporter.recordFlag(requestId, placementId, priority)
            }

            // ecpm and network come from the SDK's info for the ad that started playing.
            override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                onPlayStart?.invoke()
                EventReporter.recordValue(requestId, placementId, info.networkFirmId, info.ecpm, priority)
            }

            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo) { onPlayEnd?.invoke() }

            override fun onRewardedVideoAdPlayFailed(e: AdError, info: ATAdInfo) { onPlayFailed?.invoke() }

            override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                onClosed?.invoke()
                EventReporter.recordTimed(requestId, placementId, info.networkFirmId, priority)
            }

            override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
                onPlayClicked?.invoke()
                EventReporter.recordCount(requestId, placementId, info.networkFirmId, priority)
            }

            // The reward map's keys come from StringDecoder, and its values are taken straight
            // from the SDK info plus the current exchange rate from ATSDKUtils.
            override fun onReward(info: ATAdInfo) {
                val rewardMap = mutableMapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.ecpm,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.showId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.encEcpmInfo,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.secretId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to ATSDKUtils.getUsdChangeToRmbRate()
                )
                // The map is logged before the caller gets it, so the caller's changes to it never
                // appear in this log.
                DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardMap)
                onReward?.invoke(rewardMap)
            }
        })

        // The extra is written through the auto-load API for this placement id, not on
        // rewardVideoAd.
        putLocalExtra(placementId)

        // The listener is attached before load() so that no callback is missed; the label is
        // recorded only after the request has started.
        rewardVideoAd.load()
        EventReporter.recordLabel(requestId, placementId, priority)
    }

    /**
     * Stores one entry with the title from AdManager as the placement's local extra, read fresh on
     * every call.
     */
    private fun putLocalExtra(
        placementId: String
    ) {
        ATRewardVideoAutoAd.setLocalExtra(
            placementId,
            mutableMapOf<String, Any>().apply {
                this[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = AdManager.getAdTitle()
            }
        )
    }

    /**
     * 移除广告位Id
     */
    fun removePlacement(
        placementId: String
    ) {
        // Only the SDK registration is removed.
        ATRewardVideoAutoAd.removePlacementId(placementId)
    }

    /**
     * 根据广告位id判断广告是否准备好
     */
    fun isReady(
        placementId: String
    ) = ATRewardVideoAutoAd.isAdReady(placementId)

    /**
     * 全局初始化
     */
    fun initSdk(context: Context) {
        // The second argument is passed as null; autoLoadListener is already set because object
        // properties are initialised before any method can be called.
        ATRewardVideoAutoAd.init(context, null, autoLoadListener)
    }

    /**
     * Reports auto-load results under the id from placementMap, or an empty id for placements
     * never passed to addPlacement.
     */
    private val autoLoadListener = object : ATRewardVideoAutoLoadListener {
        override fun onRewardVideoAutoLoaded(placementId: String) {
            EventReporter.recordEvent(placementMap[placementId] ?: "", placementId, AdConstants.REWARD_VIDEO)
        }
        override fun onRewardVideoAutoLoadFail(placementId: String, error: AdError) {
            EventReporter.recordFlag(placementMap[placementId] ?: "", placementId, AdConstants.REWARD_VIDEO)
        }
    }

    /**
     * 展示激励视频广告
     */
    fun show(
        activity: Activity,
        placementId: String,
        onPlayStart: (() -> Unit)? = null,
        onPlayEnd: (() -> Unit)? = null,
        onPlayFailed: (() -> Unit)? = null,
        onClosed: (() -> Unit)? = null,
        onPlayClicked: (() -> Unit)? = null,
        onReward: ((Map<String, Any>) -> Unit)? = null,
    ) {
        // The placement is identified by info.topOnPlacementId in each callback, so events are
        // matched to placementMap by what the SDK reports, not by the placementId argument.
        ATRewardVideoAutoAd.show(activity, placementId, object : ATRewardVideoAutoEventListener() {
            override fun onRewardedVideoAdPlayStart(info: ATAdInfo) {
                onPlayStart?.invoke()
                EventReporter.recordValue(placementMap[info.topOnPlacementId]?:"", info.topOnPlacementId, info.networkFirmId, info.ecpm, AdConstants.REWARD_VIDEO)
            }

            override fun onRewardedVideoAdPlayEnd(info: ATAdInfo?) { onPlayEnd?.invoke() }

            override fun onRewardedVideoAdPlayFailed(e: AdError?, info: ATAdInfo?) { onPlayFailed?.invoke() }

            override fun onRewardedVideoAdClosed(info: ATAdInfo) {
                onClosed?.invoke()
                EventReporter.recordTimed(placementMap[info.topOnPlacementId]?:"", info.topOnPlacementId, info.networkFirmId, AdConstants.REWARD_VIDEO)
            }

            override fun onRewardedVideoAdPlayClicked(info: ATAdInfo) {
                onPlayClicked?.invoke()
                EventReporter.recordCount(placementMap[info.topOnPlacementId]?:"", info.topOnPlacementId, info.networkFirmId, AdConstants.REWARD_VIDEO)
            }

            override fun onReward(info: ATAdInfo) {
                val rewardMap = mutableMapOf(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.ecpm,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.showId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.encEcpmInfo,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to info.secretId,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) to ATSDKUtils.getUsdChangeToRmbRate()
                )
                DebugLog.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + rewardMap)
                onReward?.invoke(rewardMap)
            }
        })
    }

    /**
     * True only for ids passed to addPlacement; this does not check whether an ad is ready (see
     * isReady).
     */
    fun containsPlacement(placementId: String): Boolean {
        return placementMap.containsKey(placementId)
    }
}
