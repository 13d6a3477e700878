/*
 * Lazily builds the QuizApi service and wraps calls so the session is synced first, and a 401001
 * result is retried once after re-registering.
 */
package app.net.request

import analytics.event.AppConfig2
import app.profile.UserRepository
import com.obrato.quiz2.net.Qz2ApiRes
import config.AdConfigProvider

object ApiRequests {

    /**
     * Created on first read of api, with the base URL configured at that moment.
     */
    val apiLazy = lazy {
        AppConfig2.createService(AdConfigProvider.config.baseUrl, QuizApi::class.java)
    }

    val api: QuizApi get() = apiLazy.value

    /**
     * sync()（无 token 时注册）为 false 时返回 null；结果码为 401001 时调用 fetchUser() 重新注册，
     * 其结果不为空则重新执行一次 operation；任何异常都返回 null
     */
    suspend fun <T> executeWithTokenRefresh(operation: suspend () -> Qz2ApiRes<T>): Qz2ApiRes<T>? {
        return runCatching {
            if (!UserRepository.sync()) return null
            val result = operation()
            if (result.code != 401001) return result
            UserRepository.fetchUser() ?: return result
            operation()
        }.getOrNull()
    }
}
