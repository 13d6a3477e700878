package quiz.task

import app.net.request.ApiService

import com.obrato.quiz2.net.Qz2GameModeParam
import com.obrato.quiz2.net.Qz2WelfareInfoParam

object TaskRepository {

    suspend fun setGameMode(status: Int): Unit{
        ApiService.ApiRequests.executeWithTokenRefresh {
            ApiService.ApiRequests.getApi().reportPkAnswer(Qz2GameModeParam(status))
        }
    }

    suspend fun fetchTasks(): List<TaskData> {
        return ApiService.ApiRequests.executeWithTokenRefresh {
            ApiService.ApiRequests.getApi().getWelfareInfo(Qz2WelfareInfoParam(listOf(8,9)))
        }?.data?.taskInfos?.flatMap { it.ispireTasks?: emptyList() }
            ?.sortedWith(TaskItemComparator())?.map { TaskData(it) } ?: emptyList()
    }

}
