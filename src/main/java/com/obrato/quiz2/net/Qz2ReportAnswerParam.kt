/*
 * Parameters for reporting a quiz answer, built by create from a task result plus the answer flag
 * and the game mode.
 */
package com.obrato.quiz2.net

import androidx.annotation.Keep
import ixbeRo.ActivityTaskRunner

@Keep
data class Qz2ReportAnswerParam(
    val ecpm: Double?,
    val bizId: String?,
    val correc: Int,
    val gameMode: Int,
    val encEcpmInfo: String?,
    val secretId: Int?,
    val usdChangeToRmbRate: Double?
) {
    companion object {
        //转换
        fun create(
            taskResult: ActivityTaskRunner.TaskResult?,
            correct: Boolean,
            gameMode: Int,
        ): Qz2ReportAnswerParam {
            // The Boolean answer goes into correc as 1 for true and 0 for false; a null taskResult
            // leaves ecpm, bizId, encEcpmInfo, secretId and usdChangeToRmbRate null.
            return Qz2ReportAnswerParam(
                ecpm = taskResult?.progress,
                bizId = taskResult?.message,
                correc = if (correct) 1 else 0,
                gameMode = gameMode,
                encEcpmInfo = taskResult?.detail,
                secretId = taskResult?.code,
                usdChangeToRmbRate = taskResult?.ratio
            )
        }
    }

}
