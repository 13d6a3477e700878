/*
 * Builds a serializable request header holding device identifiers, OS details, ad settings, app
 * metadata, and optional market, location and risk data. Each section is a nested data class. Many
 * device and OS fields default to values read from android.os.Build when the object is created, so
 * callers supply mainly identifiers and app data. Market, location and risk may each be null as a
 * whole.
 */
package cn.solroto.api.model

import android.os.Build
import android.os.Parcelable
import analytics.event.DeviceInfo
import kotlinx.parcelize.Parcelize
import java.io.Serializable
import Strings.decode

/**
 * 公共Header, 带基本参数
 */
data class HeaderBean(
    val device: Device,
    val os: Os = Os(),
    val ad: Ad = Ad(),
    val app: App,
    val market: Market?,
    val location: Location?,
    val risk: Risk?,
) : Serializable {
    /**
     * Fields without defaults must be passed explicitly, even when null. tkid is the only
     * identifier that defaults to null.
     */
    data class Device(
        val imei: String?,
        val oaid: String?,//移动安全联盟匿名化标示符(OpenID）
        val mac: String?,
        val mac1: String?,
        val android_id: String?,
        val device_id: String?,
        val bucket_id: String?,
        val brand: String = Build.BRAND,//手机品牌
        val manufacturer: String = Build.MANUFACTURER,//(厂商)
        val model: String = Build.MODEL,//产品
        val board: String = Build.BOARD,
        val hardware: String = Build.HARDWARE,
        val fingerprint: String = Build.FINGERPRINT,
        val host: String = Build.HOST,
        val bdid: String?,
        val tkid: String? = null,
        val atid: String?,
        val dmid: String?,
    ) : Serializable

    /**
     * huawei_os_type picks one of two decoded strings depending on DeviceInfo's emulator check.
     * core_version falls back to an empty string when the property is absent, so it is never null
     * despite its type.
     */
    data class Os(
        val build_id: String = Build.ID,
        val huawei_os_type: String = if (DeviceInfo.instance.isEmulator()) {
            "x11032".decode
        } else {
            "x11031".decode
        },
        val release_version: String = Build.VERSION.RELEASE,
        val sdk_version_int: Int= Build.VERSION.SDK_INT,
        val core_version: String? =System.getProperty("x11033".decode) ?: "",
        val version_incremental: String = Build.VERSION.INCREMENTAL
    ) : Serializable

    data class Ad(
        val mediation_type: Int = 1,
    ) : Serializable

    data class App(
        val id: String,
        val package_name: String,
        val version_name: String,
        val version_code: Int,
        val activation_time: String?,
        val install_time: String?,
    ) : Serializable

    data class Market(
        val channel_code: String?,
        val market_code: String?,
    ) : Serializable

    @Parcelize
    data class Location(
        val province: String?,
        val city: String?,
        val district: String?,
        val street: String?,
        val latitude: String?,
        val longitude: String?,
    ) : Parcelable, Serializable

    /**
     * Every risk field is nullable, so a partially filled result can still be carried.
     */
    data class Risk(
        val level: Int?,
        val code: String?,
        val advice: String?,
        val score: Int?,
        val tags: String?,
        val aly_tags: String?,
        val aly_score: String?,
    ) : Serializable
}
