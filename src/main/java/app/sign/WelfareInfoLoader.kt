package app.sign

import ixbeRo.ActivityTaskRunner.TaskResult
import app.net.request.executeWithTokenRefresh
import app.net.request.getApi
import app.profile.UserRepository
import app.text2.NullDefaults
import com.obrato.quiz2.net.Qz2WelfareInfoParam

/**
 * 福利信息加载器 - 负责获取签到页数据
 */
object WelfareInfoLoader {
    
    /** 加载福利信息（用户信息 + 签到任务） */
    suspend fun fetchWelfareInfo(): WelfareInfo {
        val response = executeWithTokenRefresh { getApi().getWelfareInfo(Qz2WelfareInfoParam(listOf(11, 1701))) }
        
        // 提取返回数据
        val userInfo = response?.data?.userInfo
        val taskInfos = response?.data?.taskInfos ?: emptyList()
        // A null response or missing user info leaves the repository unchanged.
        userInfo?.let { UserRepository.applyFullUser(it) }
        val totalSign = NullDefaults.intOrZero(userInfo?.totalSign)
        // Only type 11 tasks feed the sign list. A missing entry gives an empty list.
        val signTasks = taskInfos.find { it.taskType == 11 }?.ispireTasks?.map { TaskItem(it) } ?: emptyList()
        // 没有 1701 任务时视为已签到
        val todaySigned = taskInfos.find { it.taskType == 1701 }?.ispireTasks?.firstOrNull()?.let { it.doneFlag == 1 } ?: true
        return WelfareInfo(userInfo, todaySigned, totalSign, signTasks)
    }
    
    /** 取每日签到任务（1701）的首个任务 id 并据此请求结果，没有该任务时返回 null */
    suspend fun loadTaskCoordinates(taskResult: TaskResult): Pair<Double, Double>? {
        val response = executeWithTokenRefresh {
            getApi().getWelfareInfo(Qz2WelfareInfoParam(listOf(1701)))
        }
        val taskInfoList = response?.data?.taskInfos ?: emptyList()
        // Returns null when the 1701 task is absent or has no sub-tasks. Only the first sub-task's
        // id is used.
        val taskId = taskInfoList.find { it.taskType == 1701 }?.ispireTasks?.firstOrNull()?.id ?: return null
        return app.quiz.BalanceRepository.loadCoordinates(taskResult, 1701, 0, taskId)
    }
}
