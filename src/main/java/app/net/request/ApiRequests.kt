package app.net.request

import analytics.event.Logger
import app.profile.UserRepository
import com.obrato.quiz2.net.Qz2ApiRes
import config.AdConfigProvider

object ApiRequests {

    val apiLazy = lazy {
        Logger.createService(AdConfigProvider.config.baseUrl, QuizApi::class.java)
    }

    val api: QuizApi get() = apiLazy.value

    /**
     * fetchUser() 为 false 时返回 null；结果码为 401001 时调用 refreshUser()，
     * 其结果不为空则重新执行一次 block；任何异常都返回 null
     */
    suspend fun <T> executeWithTokenRefresh(block: suspend () -> Qz2ApiRes<T>): Qz2ApiRes<T>? {
        return runCatching {
            if (!UserRepository.fetchUser()) return null
            val result = block()
            if (result.code != 401001) return result
            UserRepository.refreshUser() ?: return result
            block()
        }.getOrNull()
    }
}
