package config

/** The remote config the upgrade check reads, and the channel it looks up in it. */
interface ConfigApi {
    fun getChannel(): String
    suspend fun getConfig(): Map<String, Any?>
}
