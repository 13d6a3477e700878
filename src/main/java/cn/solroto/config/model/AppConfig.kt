/*
 * Holds the app's remote configuration as an immutable data-class tree that Gson fills from JSON,
 * matching fields by their @SerializedName keys. Because every constructor parameter has a
 * default, Kotlin generates a no-argument constructor, so Gson can build instances in which absent
 * keys keep those defaults. Nested sections such as Switch or AdInner also start from their own
 * defaulted objects. The free-form other and upgrade sections stay Map<String, Any>, so under
 * Gson's default handling their JSON numbers arrive as Double.
 */
package cn.solroto.config.model

import com.google.gson.annotations.SerializedName

/**
 * App 配置模型
 */
data class AppConfig(
    @SerializedName("switch") val switch: Switch = Switch(),
    @SerializedName("update") val update: Update = Update(),
    @SerializedName("track_event") val track_event: Event = Event(),
    @SerializedName("global") val global: Global = Global(),

    @SerializedName("review_versions") val review_versions: List<String> = emptyList(),
    @SerializedName("review_channels") val review_channels: List<String> = emptyList(),
    @SerializedName("black_apps") val black_apps: List<String> = emptyList(),
    @SerializedName("self_apps") val self_apps: List<String> = emptyList(),
    @SerializedName("other") val other: Map<String, Any> = emptyMap(),

    @SerializedName("install_list") val install_list: List<String> = emptyList(),
    @SerializedName("install_interval") val install_interval: Int = 3600,

    // 内部广告触发阈值
    @SerializedName("ad_inner") val ad_inner: AdInner = AdInner(),

    @SerializedName("upgrade") val upgrade: Map<String, Any> = emptyMap()
) {
    // --- 嵌套模型 ---

    data class Switch(
        @SerializedName("enabled") val enabled: Int = 0,
        @SerializedName("wp_keepalive") val wp_keepalive: Int = 0,
        @SerializedName("anti_cheat") val anti_cheat: Int = 1,
        @SerializedName("exit_wp_setting") val exit_wp_setting: Int = 1,
        @SerializedName("priority_check") val priority_check: Int = 1
    )

    /**
     * package_name and url are nullable and stay null when absent; the flag is stored as an Int
     * rather than a Boolean, defaulting to 0.
     */
    data class Update(
        @SerializedName("enabled") val enabled: Int = 0,
        @SerializedName("package_name") val package_name: String? = null,
        @SerializedName("version_code") val version_code: Int = 0,
        @SerializedName("url") val url: String? = null,
        @SerializedName("show_interval") val show_interval: Int = 0
    )

    /**
     * Unlike the other sections, enabled defaults to 1 and percent to 100, so a missing
     * track_event yields an enabled, 100-percent setting with an empty exclude list and interval
     * 5.
     */
    data class Event(
        @SerializedName("enabled") val enabled: Int = 1,
        @SerializedName("percent") val percent: Int = 100,
        @SerializedName("exclude") val exclude: List<String> = listOf(),
        @SerializedName("interval") val interval: Int = 5
    )

    /**
     * show_ext_after is a Float, so its JSON value may be fractional, unlike the integer fields
     * beside it.
     */
    data class Global(
        @SerializedName("external_max_show") val external_max_show: Int = 500,
        @SerializedName("external_min_interval") val external_min_interval: Int = 1,
        @SerializedName("show_ext_after") val show_ext_after: Float = 0f
    )

    /**
     * Both trigger counts default to 0 when ad_inner or either of its keys is missing.
     */
    data class AdInner(
        @SerializedName("tab_trigger_count") val tab_trigger_count: Int = 0,
        @SerializedName("function_trigger_count") val function_trigger_count: Int = 0
    )
}
