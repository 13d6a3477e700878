package analytics.event

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An HTTP error whose body is JSON (the 401 that carries code 401001) is handed on as a result, so that the
 * code in Qz2ApiRes reaches the caller instead of an HttpException.
 */
class JsonResponseInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.isSuccessful || !response.peekBody(1).string().startsWith("{")) return response
        return response.newBuilder().code(200).build()
    }

    companion object {
        val instance = JsonResponseInterceptor()
    }
}
