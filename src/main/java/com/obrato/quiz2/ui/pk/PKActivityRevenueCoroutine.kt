package com.obrato.quiz2.ui.pk

import app.quiz.BalanceRepository
import app.text2.NullDefaults
import ixbeRo.ActivityTaskRunner
import app.event.AppEventStore

class PKActivityRevenueCoroutine(
    private val task: ActivityTaskRunner.TaskResult,
    private val firstValue: Double,
    private val secondValue: Double,
    private val activity: PKActivity
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val (finalTodayOrNull, finalTotalOrNull) = BalanceRepository.fetchBalance(
            task = task,
            idC = 999999,
            idD = 701
        )
        val finalToday = NullDefaults.doubleOrZero(finalTodayOrNull)
        val finalTotal = NullDefaults.doubleOrZero(finalTotalOrNull)
        // Publish only when at least one balance came back; a missing one shows as 0 rather than
        // dropping the update.
        if (finalTodayOrNull != null || finalTotalOrNull != null) {
            val revenueData = AppEventStore(
                scorePart = firstValue,
                originalTaskReward = secondValue,
                accountTodayTotal = finalToday,
                accountTotal = finalTotal
            )

            activity.updateResult(revenueData)

            // Shared with the home screen after the activity has its copy.
            Qz3HomeFragment.sharedData.value = revenueData // 直接赋值
        }
    }
}
