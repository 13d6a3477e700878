package cn.solroto.config

import cn.solroto.config.model.ApiRes
import cn.solroto.config.model.AppConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import config.AdConfigProvider
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.concurrent.thread

/**
 * The app's remote config, fetched from the server (GET <base URL>config, answered as ApiRes<AppConfig>) once per run;
 * while it cannot be had, callers get the defaults (empty maps) and the next call tries again.
 */
object ConfigManager {
    const val PATH = "config"

    @Volatile
    private var loaded: AppConfig? = null

    fun loadConfig(callback: (AppConfig) -> Unit) {
        loaded?.let { return callback(it) }
        thread {
            val config = runCatching {
                val request = Request.Builder().url(AdConfigProvider.config.baseUrl + PATH).build()
                OkHttpClient().newCall(request).execute().use { response ->
                    val type = object : TypeToken<ApiRes<AppConfig>>() {}.type
                    Gson().fromJson<ApiRes<AppConfig>>(response.body!!.string(), type).data
                }
            }.getOrNull()
            if (config != null) loaded = config
            callback(config ?: AppConfig())
        }
    }
}
