/*
 * Loads welfare data through the token-refreshing request wrapper. fetchWelfareInfo asks for task
 * type 1700 and stores any returned user, and loadTaskRecord asks for 1701 and hands the task id
 * it finds to BalanceRepository.
 */
package com.obrato.quiz2.ui.pk.pic

import app.net.request.ApiRequests
import app.profile.UserRepository
import app.quiz.BalanceRepository
import ixbeRo.ActivityTaskRunner
import com.obrato.quiz2.net.Qz2ApiRes
import com.obrato.quiz2.net.Qz2WelfareInfoBean
import com.obrato.quiz2.net.Qz2WelfareInfoParam

/**
 * 福利页数据加载，附带任务记录共享。
 */
object WelfareRepository {

    suspend fun fetchWelfareInfo(): Qz2ApiRes<Qz2WelfareInfoBean>? {
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getWelfareInfo(Qz2WelfareInfoParam(listOf(1700)))
        }
        // The user profile is applied only when the response carries userInfo; the response is
        // returned either way.
        res?.data?.userInfo?.let { UserRepository.applyFullUser(it) }
        return res
    }

    /**
     * 加载任务类型 1701 的记录。
     * 流程：getWelfareInfo(taskType) → 取 ispireTasks.first.id → BalanceRepository.recordTask。
     */
    suspend fun loadTaskRecord(
        taskResult: ActivityTaskRunner.TaskResult,
    ): Pair<Double, Double>? {
        val taskType = 1701
        val res = ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getWelfareInfo(Qz2WelfareInfoParam(listOf(taskType)))
        }
        // A missing response, no entry of type 1701, or an empty ispireTasks list ends the call
        // with null before any reward request.
        val taskId = res?.data?.taskInfos.orEmpty()
            .firstOrNull { it.taskType == taskType }
            ?.ispireTasks?.firstOrNull()?.id ?: return null
        return BalanceRepository.fetchRewardPair(taskResult, taskType, 0, taskId)
    }
}
