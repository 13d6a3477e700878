package analytics.event

import java.util.concurrent.ConcurrentHashMap
import okhttp3.Interceptor
import okhttp3.Response

/** Adds the headers put through AppConfig2.putCacheValue (the Authorization token) to every request. */
class HeaderInterceptor : Interceptor {
    val extraHeaders = ConcurrentHashMap<String, String>()

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        extraHeaders.forEach { (name, value) -> request.header(name, value) }
        return chain.proceed(request.build())
    }

    companion object {
        val instance = HeaderInterceptor()
    }
}
