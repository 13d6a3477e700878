/*
 * Builds analytics event records, each made of a category, an action, an optional label, an
 * optional numeric value and an extra block. The companion object holds category and action
 * constants, which are resolved once through StringDecoder when it initializes, and factory
 * methods that pair them into ready-made events. Each factory stamps the event with the current
 * wall-clock time. The data class can also derive two keys, one joined with double underscores and
 * one with single underscores.
 */
package cn.solroto.api.model

import Strings.StringDecoder
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TrackEventParam(
    val category: String?, // 类别
    val action: String?, // 操作
    val opt_label: String?, // 事件名称
    val opt_value: Long?, // 事件值
    val opt_extra: OptExtra?
) : Serializable {

    data class OptExtra(
        // 发生时间
        @SerializedName("event_time") val event_time: Long = 0,
        @SerializedName("ecpm") val ecpm: Double? = null,
        @SerializedName("ad_type") val ad_type: Int? = null,
        @SerializedName("request_id") var request_id: String? = null,
        @SerializedName("extra") var extra: String? = null
    ) : Serializable

    /**
     * The key is built by string templates, so a null field prints as the text "null". For
     * example, category "a", action "b" and a null label give "a__b__null".
     */
    fun cacheKey(): String {
        return "${category}__${action}__${opt_label}"
    }

    /**
     * This key joins the same three fields as cacheKey but with single underscores, so "a", "b"
     * and "c" give "a_b_c" rather than "a__b__c".
     */
    fun excludeKey(): String {
        return "${category}_${action}_${opt_label}"
    }

    companion object {

        /* 分类 start */
        @JvmField
        val category_app: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_page: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_config: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_scene: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_device: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_ad: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val category_h5: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /* 行为 start */
        @JvmField
        val action_start: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_stop: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_show: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_get: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_reg: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_ping: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val action_view: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        /**
         * 页面曝光事件
         */
        fun pageShow(): TrackEventParam {
            return TrackEventParam(
                category = category_page,
                action = action_show,
                opt_label = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * 获取配置成功
         */
        fun configGet(label: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())): TrackEventParam {
            return TrackEventParam(
                category = category_config,
                action = action_get,
                opt_label = label,
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * 场景曝光事件
         */
        @JvmStatic
        fun sceneExpose(scene: String): TrackEventParam {
            // String.replace removes every occurrence of the decoded substring from the scene name
            // before it becomes the label. opt_value stays null.
            return TrackEventParam(
                category = category_scene,
                action = action_show,
                opt_label = scene.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""),
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * 场景展示事件
         */
        fun sceneShow(scene: String, value: Int): TrackEventParam {
            // The label is cleaned the same way as in sceneExpose, but the Int value is widened to
            // Long and stored as opt_value.
            return TrackEventParam(
                category = category_scene,
                action = action_show,
                opt_label = scene.replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ""),
                opt_value = value.toLong(),
                opt_extra = optExtraTime()
            )
        }

        /**
         * 应用启动事件
         */
        fun appStart(label: String?): TrackEventParam {
            return TrackEventParam(
                category = category_app,
                action = action_start,
                opt_label = label,
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * 应用停止事件
         */
        fun appStop(label: String?, value: Long?): TrackEventParam {
            return TrackEventParam(
                category = category_app,
                action = action_stop,
                opt_label = label,
                opt_value = value,
                opt_extra = optExtraTime()
            )
        }

        /**
         * 注册设备事件
         */
        fun registerDevice(isRegistered: Boolean): TrackEventParam {
            // The label is one of two decoded strings, chosen by whether the device is already
            // registered.
            return TrackEventParam(
                category = category_device,
                action = action_reg,
                opt_label = if (isRegistered) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        /**
         * H5 事件
         * @param value: 值字段
         */
        fun h5(value: Int): TrackEventParam {
            return TrackEventParam(
                category = category_h5,
                action = action_start,
                opt_label = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                opt_value = value.toLong(),
                opt_extra = optExtraTime()
            )
        }

        /**
         * 广告事件
         * @param actionName: 操作类型
         * @param adEventName: 广告事件名
         * @param adSlotId: 广告位Id
         */
        @JvmStatic
        @JvmOverloads
        fun ad(
            actionName: String,
            adEventName: String,
            adSlotId: Int? = null,
            ecpm: Double? = null,
            adType: Int? = null,
            adRequestId: String? = null
        ): TrackEventParam {
            // Unlike the other factories, this one builds its own OptExtra so that ecpm, ad type
            // and request id travel with the timestamp. The safe call keeps a missing slot id as a
            // null opt_value. @JvmOverloads gives Java callers overloads that drop trailing
            // defaults.
            return TrackEventParam(
                category = category_ad,
                action = actionName,
                opt_label = adEventName,
                opt_value = adSlotId?.toLong(),
                opt_extra = OptExtra(
                    event_time = System.currentTimeMillis(),
                    ecpm = ecpm,
                    ad_type = adType,
                    request_id = adRequestId
                )
            )
        }

        /**
         * 心跳
         */
        fun ping(): TrackEventParam {
            // The category and action are passed by position before the named arguments, which
            // Kotlin allows because positional arguments come first.
            return TrackEventParam(
                category_app,
                action_ping,
                opt_label = null,
                opt_value = null,
                opt_extra = optExtraTime()
            )
        }

        @JvmStatic
        @JvmOverloads
        fun device(
            actionName: String,
            labelName: String?,
            value: Int? = null
        ): TrackEventParam {
            // The caller supplies the action and the label, and only the category is fixed. A null
            // value stays null, and any other value is widened to Long.
            return TrackEventParam(
                category_device,
                actionName,
                labelName,
                value?.toLong(),
                opt_extra = optExtraTime()
            )
        }

        //上报时间
        private fun optExtraTime(): OptExtra {
            // Only event_time is set here, so ecpm, ad_type, request_id and extra stay null.
            // Because each factory calls this method when it builds the event, the time is the
            // build time, not the send time.
            return OptExtra(System.currentTimeMillis())
        }

    }

}
