/*
 * Implements ConfigApi by reporting the app's channel and by turning ConfigManager's
 * callback-based config load into a suspending call.
 */
package app.ads

import cn.solroto.config.ConfigManager
import cn.solroto.config.model.AppConfig
import com.obrato.common_app.AppContainer
import kotlinx.coroutines.suspendCancellableCoroutine
import config.ConfigApi
import kotlin.coroutines.resume

object ConfigFetcher : ConfigApi {

    override fun getChannel(): String = AppContainer.getAppInfo().channel

    override suspend fun getConfig(): Map<String, Any> {
        // Suspends until the loadConfig callback runs, then resumes with only the config's upgrade
        // map.
        return suspendCancellableCoroutine { continuation ->
            ConfigManager.loadConfig { config: AppConfig ->
                continuation.resume(config.upgrade)
            }
        }
    }
}
