/*
 * Decides at most once a day whether to show the newer-reward dialog, then shows it on the top
 * activity. checkShow asks shouldShow, which rejects users with past attempts, days already marked
 * in the MMKV store, and an empty reward label from the inspire-task request. The label shouldShow
 * fetches is kept in rewardLabel and passed to the dialog. The day is marked only after the dialog
 * is shown, so a missing top activity leaves the day open for a later call.
 */
package com.obrato.quiz2.ui.dialog

import androidx.appcompat.app.AppCompatActivity
import com.obrato.quiz2.net.Qz2GetInspireTaskParam
import com.tencent.mmkv.MMKV
import config.AdConfigProvider
import app.datetime.formatDate
import analytics.event.AppActivities as ActivityStackManager
import app.net.request.ApiRequests
import app.profile.UserRepository
import app.util.DebugLogger as Logger

object NewerRewardChecker {

    private const val TAG: String = "newer_reward"

    /**
     * MMKV is initialized on first access, before the named store is opened.
     */
    private val mmkvLazy: Lazy<MMKV> = lazy {
        MMKV.initialize(AdConfigProvider.application)
        MMKV.mmkvWithID("qz2_newer_reward")
    }

    private val mmkv: MMKV get() = mmkvLazy.value

    /**
     * Kept across calls, so a request that returns no label leaves the last fetched label in
     * place.
     */
    private var rewardLabel: CharSequence = ""

    // A user who has answered before (cached count, or the count after refreshing the user) has had the newer reward
    private suspend fun hasReceivedReward(): Boolean {
        if (UserRepository.totalAttempts > 0) {
            return true
        }
        UserRepository.fetchFullUser()
        return UserRepository.totalAttempts > 0
    }

    private suspend fun shouldShow(): Boolean {
        // 1. 已领取过 新手奖励
        if (hasReceivedReward()) {
            Logger.logWithTag(TAG, "checkShouldShow, newer reward is received")
            return false
        }
        // 2. 今日已展示过
        val todayKey = "displayed_at_" + formatDate(System.currentTimeMillis(), "yyyyMMdd")
        // The key ends in the day as yyyyMMdd digits, so each new day reads a fresh key that
        // defaults to false.
        val hasShownToday = mmkv.getBoolean(todayKey, false)
        if (hasShownToday) {
            Logger.logWithTag(TAG, "checkShouldShow, newer reward dialog is displayed at today")
            return false
        }
        // 拉取 新手奖励 标签
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getInspireTasks(Qz2GetInspireTaskParam.typeNewerReward)
        }
        res?.data?.firstOrNull()?.label?.let {
            rewardLabel = it
        }
        if (rewardLabel.isEmpty()) {
            Logger.logWithTag(TAG, "checkShouldShow, reward is empty")
            return false
        }
        return true
    }

    suspend fun checkShow() {
        val shouldShow = shouldShow()
        Logger.logWithTag(TAG, "checkShow, shouldShow:$shouldShow")
        if (shouldShow) {
            // A top activity that is not an AppCompatActivity is treated the same as no activity.
            val activity = (ActivityStackManager.getTopActivity() as? AppCompatActivity)
            if (activity == null) {
                Logger.logWithTag(TAG, "checkShow, top activity is null")
                return
            }
            Qz2NewerRewardDialog.newInstance(rewardLabel).showFragment(activity.supportFragmentManager)
            val todayKey = "displayed_at_" + formatDate(System.currentTimeMillis(), "yyyyMMdd")
            mmkv.putBoolean(todayKey, true)
        }
    }

}
