/*
 * Parameters for a gift-receiving call, filled from a task result by the companion factories
 * rather than built by hand. Both factories copy progress into ecpm, message into bizId, detail
 * into encEcpmInfo, code into secretId and ratio into usdChangeToRmbRate, and they differ only in
 * whether childType is set.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import ixbeRo.ActivityTaskRunner

@Keep
data class Qz2ReceiveGiftParam(
    val ecpm: Double?,
    val bizId: String?,
    val taskType: Int,
    val taskId: Int?,
    val rewardSource: Int? = null,
    val encEcpmInfo: String?,
    val secretId: Int?,
    val usdChangeToRmbRate: Double?,
    val childType: Int? = null,
) {
    companion object {

        /**
         * A null taskResult makes every copied field null, while taskType, taskId and rewardSource
         * pass through unchanged; childType is fixed to null here, so callers that need it use
         * createWithExtra.
         */
        fun create(
            taskResult: ActivityTaskRunner.TaskResult?,
            taskType: Int,
            taskId: Int?,
            rewardSource: Int?,
        ): Qz2ReceiveGiftParam = Qz2ReceiveGiftParam(
            ecpm = taskResult?.progress,
            bizId = taskResult?.message,
            taskType = taskType,
            taskId = taskId,
            rewardSource = rewardSource,
            encEcpmInfo = taskResult?.detail,
            secretId = taskResult?.code,
            usdChangeToRmbRate = taskResult?.ratio,
            childType = null,
        )

        /**
         * Same mapping as create, with childType set.
         */
        fun createWithExtra(
            taskResult: ActivityTaskRunner.TaskResult?,
            taskType: Int,
            childType: Int?,
            taskId: Int?,
            rewardSource: Int?,
        ): Qz2ReceiveGiftParam = Qz2ReceiveGiftParam(
            ecpm = taskResult?.progress,
            bizId = taskResult?.message,
            taskType = taskType,
            taskId = taskId,
            rewardSource = rewardSource,
            encEcpmInfo = taskResult?.detail,
            secretId = taskResult?.code,
            usdChangeToRmbRate = taskResult?.ratio,
            childType = childType,
        )
    }
}
