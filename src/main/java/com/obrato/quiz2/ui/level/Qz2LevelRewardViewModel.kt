/*
 * Loads the level-reward page by requesting welfare info for task types 12 and 13 and refreshing
 * the stored user. It merges the first type-12 task (marked true) with all type-13 tasks into one
 * list. It returns the result together with the level and balance held in the repositories. A null
 * response leaves both task lists empty.
 */
package com.obrato.quiz2.ui.level

import app.async.callback.ErrorInfo
import app.net.request.ApiRequests
import app.profile.UserRepository
import app.quiz.BalanceRepository
import app.quiz.reward.LevelRewardPageData
import app.quiz.reward.QuizTaskItem
import com.obrato.quiz2.net.Qz2WelfareInfoParam
import com.solroto.base.stateful.StatefulViewModel

class Qz2LevelRewardViewModel : StatefulViewModel<LevelRewardPageData>() {

    override suspend fun loadData(errorInfo: ErrorInfo): LevelRewardPageData {
        // The call is wrapped in a token refresh, and r may be null, so every read below is
        // null-guarded.
        val r = ApiRequests.executeWithTokenRefresh { ApiRequests.api.getWelfareInfo(Qz2WelfareInfoParam(listOf(12, 13))) }

        val userInfo = r?.data?.userInfo
        val taskInfos = r?.data?.taskInfos.orEmpty()

        userInfo?.let {
            UserRepository.applyFullUser(it)
        }

        // 提现条件是否达成
        val tx12 = taskInfos.firstOrNull { it.taskType == 12 }?.ispireTasks.orEmpty()
        // Only the first type-12 task becomes the withdrawal row, built with the flag true. The
        // type-13 tasks get false.
        val withdrawItem = if (tx12.isNotEmpty()) QuizTaskItem(tx12.first(), true) else null
        // The withdrawal counts as done only when doneState is exactly 1. A missing withdrawal
        // item gives false.
        val isWithdrawDone = withdrawItem?.doneState == 1

        //等级礼包
        val lv12 = taskInfos.firstOrNull { it.taskType == 13 }?.ispireTasks.orEmpty()
        val levelRewardTasks =  ArrayList<QuizTaskItem>().apply {
            addAll(lv12.map { QuizTaskItem(it, false) })
            // A finished withdrawal moves to the end; an unfinished one goes first. With level
            // tasks [A, B] and an undone withdrawal W, the list is [W, A, B].
            withdrawItem?.let { withdraw ->
                if (isWithdrawDone){
                    add(withdraw)
                }else{
                    add(0, withdraw)
                }

            }
        }

        // The balance parses levelAmount as a float and falls back to 0f if parsing fails. The raw
        // string is kept for display.
        return LevelRewardPageData(
            level = UserRepository.level,
            withdrawDone = isWithdrawDone,
            balance = BalanceRepository.levelAmount.toFloatOrNull() ?: 0f,
            balanceText = BalanceRepository.levelAmount,
            list = levelRewardTasks
        )
    }
}
