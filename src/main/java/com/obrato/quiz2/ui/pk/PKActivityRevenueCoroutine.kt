/*
 * Fetches a reward pair for a finished task. When either value arrives, it builds a RewardInfo
 * from the two given values and the fetched ones, hands it to PKActivity and publishes it through
 * Qz3HomeFragment.sharedData.
 */
package com.obrato.quiz2.ui.pk

import app.quiz.BalanceRepository
import app.text2.NullDefaults
import ixbeRo.ActivityTaskRunner
import reward.RewardInfo

class PKActivityRevenueCoroutine(
    private val task: ActivityTaskRunner.TaskResult,
    private val firstValue: Double,
    private val secondValue: Double,
    private val activity: PKActivity
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        // A null pair from fetchRewardPair becomes two nulls, so the check below skips every
        // update.
        val (finalTodayOrNull, finalTotalOrNull) = BalanceRepository.fetchRewardPair(task, 999999, 701) ?: Pair(null, null)
        val finalToday = NullDefaults.doubleOrZero(finalTodayOrNull)
        val finalTotal = NullDefaults.doubleOrZero(finalTotalOrNull)
        // Only one value has to be non-null; the missing one reaches RewardInfo as the default
        // from NullDefaults.doubleOrZero.
        if (finalTodayOrNull != null || finalTotalOrNull != null) {
            val revenueData = RewardInfo(
                hongBao = firstValue,
                yuanBao = secondValue,
                hongBaoAdd = finalToday,
                coinAdd = finalTotal
            )

            activity.updateResult(revenueData)

            // This is set after the activity update, so observers of sharedData get the same
            // RewardInfo object the activity received.
            Qz3HomeFragment.sharedData.value = revenueData // 直接赋值
        }
    }
}
