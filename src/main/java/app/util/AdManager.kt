/*
 * Routes ad loading through one shared, lazily built ActivityTaskRunner session and ad display
 * through AdViewLoader, so loadAd and showAd do not depend on each other.
 */
package app.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import app.net.request.ApiRequests
import config.AdConfigProvider
import ixbeRo.ActivityTaskRunner
import ixbeRo.AdViewLoader

/**
 * 广告管理器
 *
 * - 通过 ActivityTaskRunner 加载广告
 * - 通过 AdViewLoader 显示广告
 */
object AdManager {
    val instance: AdManager get() = this

    /**
     * Built on the first loadAd call and reused afterwards; checkRefresh is true only when the
     * token-refreshing getRewardLimit call returns data equal to true, so a null response or any
     * other value gives false.
     */
    private val session by lazy {
        val adConfig = AdConfigProvider.api

        ActivityTaskRunner(
            adDelegate = adConfig.rewardTaskId,
            showLoading = {
                DebugLogger.logWithTag("ad",it)
            },
            checkRefresh = {
                ApiRequests.executeWithTokenRefresh(operation = {
                    ApiRequests.api.getRewardLimit()
                })?.data == true
            }
        )
    }

    /**
     * 加载广告
     *
     * 参数：
     * - activity：Activity 实例
     * - placementId：广告位 ID
     * - containerView：容器 View（可选）
     * - showLoading：是否显示加载中动画
     *
     * 返回：TaskResult
     */
    suspend fun loadAd(
        activity: Activity,
        placementId: String,
        containerView: View? = null,
        showLoading: Boolean
    ): ActivityTaskRunner.TaskResult {
        return session.runWithView(
            activity = activity,
            placementId = placementId,
            containerView = containerView,
            showLoading = showLoading
        )
    }



    /**
     * 显示广告
     *
     * 参数：
     * - placementId：广告位 ID
     * - adContainer：由调用方提供的广告容器
     */
    fun showAd(placementId: String, adContainer: ViewGroup) {

        // Delegates directly; the caller supplies the container, and nothing about it is tracked
        // here.
        AdViewLoader.showAd(placementId, adContainer)
    }
}
