/*
 * Calls the API through executeWithTokenRefresh to report a game mode and to load tasks.
 */
package quiz.task

import app.net.request.ApiRequests

import com.obrato.quiz2.net.Qz2GameModeParam
import com.obrato.quiz2.net.Qz2WelfareInfoParam

object TaskRepository {

    suspend fun setGameMode(status: Int): Unit{
        ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.reportPkAnswer(Qz2GameModeParam(status))
        }
    }

    suspend fun fetchTasks(): List<TaskData> {
        // Flattens every taskInfos entry's ispireTasks, sorts them with TaskItemComparator and
        // wraps each in TaskData; a null response, data or taskInfos yields an empty list.
        return ApiRequests.executeWithTokenRefresh {
            ApiRequests.api.getWelfareInfo(Qz2WelfareInfoParam(listOf(8,9)))
        }?.data?.taskInfos?.flatMap { it.ispireTasks?: emptyList() }
            ?.sortedWith(TaskItemComparator())?.map { TaskData(it) } ?: emptyList()
    }

}
