package app.ads

import cn.solroto.config.ConfigManager
import cn.solroto.config.model.AppConfig
import com.obrato.common_app.AppContainer
import kotlinx.coroutines.suspendCancellableCoroutine
import upgrade.ConfigApi
import kotlin.coroutines.resume

object ConfigFetcher : ConfigApi {

    override val channel: String
        get() = AppContainer.getAppInfo().channel

    override suspend fun fetchConfig(): Map<String, Any> {
        return suspendCancellableCoroutine { continuation ->
            ConfigManager.loadConfig { config: AppConfig ->
                continuation.resume(config.upgrade)
            }
        }
    }
}
