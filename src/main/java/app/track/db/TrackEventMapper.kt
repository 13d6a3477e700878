/*
 * Converts between stored TrackEvent rows and TrackEventParam objects. Category, action, label and
 * value are copied as they are, while optExtra travels through Gson as a JSON string. A failure to
 * parse or serialize is printed and leaves the extra as null instead of aborting the conversion.
 */
package app.track.db

import cn.solroto.api.model.TrackEventParam
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 实体类转换器
 */
object TrackEventMapper {
    /**
     * 内部实体转换为emitter的事件类
     */
    fun toParam(event: TrackEvent): TrackEventParam {
        // A malformed or null optExtra string yields null here.
        val optExtra = runCatching {
            Gson().fromJson<TrackEventParam.OptExtra>(
                event.optExtra,
                object : TypeToken<TrackEventParam.OptExtra?>() {}.type
            )
        }.onFailure { it.printStackTrace() }.getOrNull()

        return TrackEventParam(
            category = event.category,
            action = event.action,
            opt_label = event.optLabel,
            opt_value = event.optValue,
            opt_extra = optExtra,
        )
    }

    fun fromParam(param: TrackEventParam): TrackEvent {
        val optExtraString = runCatching { Gson().toJson(param.opt_extra) }.onFailure { it.printStackTrace() }.getOrNull()
        // With id set to 0L, the result is not tied to any stored row.
        return TrackEvent(
            id = 0L,
            category = param.category,
            action = param.action,
            optLabel = param.opt_label,
            optValue = param.opt_value,
            optExtra = optExtraString
        )
    }

}
