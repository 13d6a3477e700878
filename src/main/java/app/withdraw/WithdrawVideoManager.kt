/*
 * Decides each day whether a withdraw click must first show a rewarded video, then plays the video
 * and claims a gift. Click and watch counts live in an MMKV store under keys ending in the current
 * yyyyMMdd date, so each day starts from zero. loadVideoConfig should run first to set videoStart
 * and videoLimit; until then both are 0, so shouldForceVideo returns false. shouldForceVideo only
 * reads the counts, so callers must advance the click count with incrementClickCount, while
 * loadAdForWithdraw raises the watch count itself when the video succeeds.
 */
package app.withdraw

import android.app.Activity
import app.datetime.formatDate
import app.net.request.ApiRequests.executeWithTokenRefresh
import app.net.request.ApiRequests.api
import app.util.AdManager
import app.util.DebugLogger
import com.obrato.quiz2.net.Qz2ReceiveGiftParam
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import config.AdConfigProvider

/**
 * 金币提现页 - 观看激励视频领红包的管理逻辑
 *
 * 规则：
 * - 按天累计点击提现按钮次数，点击次数+1 >= withdraw_button_video_start 时需要观看激励视频。
 * - 当天观看激励视频次数达到 withdraw_button_video_limit 后不再弹出；withdraw_button_video_limit 为 0 时不弹出
 */
object WithdrawVideoManager {

    /**
     * Initializes MMKV with the application before opening the named store, which happens once, on
     * first access.
     */
    private val storageLazy by lazy {
        MMKV.initialize(AdConfigProvider.application)
        MMKV.mmkvWithID("qz2_w_hb_f_v_m")
    }

    /** 今日已观看视频次数 */
    fun getWatchCount(): Int {
        return getStorage().getInt(StringBuilder().append("withdraw_button_video_count_").append(getDateKey()).toString(), 0)
    }

    fun setWatchCount(count: Int) {
        getStorage().putInt(StringBuilder().append("withdraw_button_video_count_").append(getDateKey()).toString(), count)
    }

    /** 今日点击提现按钮次数 */
    fun getClickCount(): Int {
        return getStorage().getInt(StringBuilder().append("click_withdraw_button_count_").append(getDateKey()).toString(), 0)
    }

    fun setClickCount(count: Int) {
        getStorage().putInt(StringBuilder().append("click_withdraw_button_count_").append(getDateKey()).toString(), count)
    }

    /**
     * The day key is appended to both counter keys, so on a new local date the counts read as 0.
     */
    fun getDateKey(): String {
        return formatDate(System.currentTimeMillis(), "yyyyMMdd")
    }

    /**
     * 判断是否需要先观看视频
     * @return true 需要观看视频，false 不需要
     */
    fun shouldForceVideo(): Boolean {
        DebugLogger.instance.log(StringBuilder().append("shouldForceVideo, videoLimit:").append(videoLimit).append(", videoStart:").append(videoStart).append(", watchCount:").append(getWatchCount()).append(", clickCount:").append(getClickCount()).toString())
        if (videoLimit == 0) return false
        if (getWatchCount() >= videoLimit) return false
        // 点击次数+1，判断是否达到弹出观看视频的条件
        val newClickCount = getClickCount() + 1
        // Example: with videoStart 3 and two earlier clicks, newClickCount is 3, so the video is
        // required; with videoStart 0 it is required whenever the daily limit is not yet reached.
        return newClickCount >= videoStart
    }

    /** 点击次数+1 */
    fun incrementClickCount() {
        setClickCount(getClickCount() + 1)
    }

    /** 激励视频观看次数+1 */
    fun incrementWatchCount() {
        setWatchCount(getWatchCount() + 1)
    }

    /**
     * 加载并展示激励视频，成功后记录观看次数并领取红包
     * @param activity 当前 Activity
     * @return 用户是否真正看完视频
     */
    suspend fun loadAdForWithdraw(activity: Activity): Boolean {
        AdConfigProvider.adLoading = 1
        val result = try {
            val slotId = AdConfigProvider.api.rewardWithdrawId
            AdManager.instance.loadAd(activity, slotId, showLoading = false)
        } finally {
            // This runs even if loadAd throws, so the loading flag is always cleared.
            AdConfigProvider.adLoading = 0
        }
        return if (result.success) {
            incrementWatchCount()
            // 领取红包
            CoroutineScope(Dispatchers.IO).launch {
                executeWithTokenRefresh {
                    val rPadAmount = 99999
                    val gId = 3
                    api.receiveGiftSingle(Qz2ReceiveGiftParam.create(result, rPadAmount, null, gId))
                }
            }
            true
        } else {
            false
        }
    }

    /**
     * 配置项 withdraw_button_video_start 和 withdraw_button_video_limit，由 loadVideoConfig 初始化
     */
    var videoStart = 0
     var videoLimit = 0

    suspend fun loadVideoConfig() {
        val map = AdConfigProvider.api.fetchOtherConfig()
        // Missing or non-numeric values become 0, and negative values are clamped to 0, so "-2"
        // also gives 0.
        videoStart = (map["withdraw_button_video_start"]?.toString()?.toIntOrNull() ?: 0).coerceAtLeast(0)
        videoLimit = (map.get("withdraw_button_video_limit")?.toString()?.toIntOrNull() ?: 0).coerceAtLeast(0)
        DebugLogger.instance.log(StringBuilder().append("initConfig, videoStart:").append(videoStart).append(", videoLimit:").append(videoLimit).toString())
    }

    fun getStorage(): MMKV {
        return storageLazy
    }
}
