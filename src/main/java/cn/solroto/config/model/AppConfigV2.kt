/*
 * Pairs a url with an AppConfig.Switch. Every parameter has a default, so Kotlin emits a
 * no-argument constructor and Gson keeps these defaults for missing keys.
 */
package cn.solroto.config.model

import com.google.gson.annotations.SerializedName

data class AppConfigV2(
    @SerializedName("url")
    val url: String = "",
    @SerializedName("switch")
    val switch: AppConfig.Switch = AppConfig.Switch()
)
