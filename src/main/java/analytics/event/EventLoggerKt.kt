/*
 * Builds analytics events and hands each one to AppTracker.trackEvent, one event per call, with no
 * state kept between calls. Each function constructs a TrackEventParam whose first two arguments
 * come from StringCipher.decrypt, whose third is usually the caller's string, whose fourth is an
 * optional Long or null, and whose fifth is an OptExtra stamped with System.currentTimeMillis() at
 * call time. Functions that accept an OptExtra reuse it through copy with the current time. Some
 * then set request_id or extra on the result before sending.
 */
package analytics.event

import cipher.StringCipher
import cn.solroto.api.model.TrackEventParam

/**
 * Sends extra as the event string with a null numeric field and a fresh OptExtra holding only the
 * current time.
 */
fun logEvent(extra: String, itemId: Long? = null) {
    AppTracker.trackEvent(TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), extra, null,
       TrackEventParam.OptExtra(System.currentTimeMillis())
    ))
}

/**
 * Forwards itemId as the numeric field, so logEventWithValue("x", 5) sends "x" with 5, and
 * omitting itemId sends null.
 */
fun logEventWithValue(value: String, itemId: Long? = null) {
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), value, itemId, TrackEventParam.OptExtra(System.currentTimeMillis())))
}

fun logSimpleEvent(extra: String, itemId: Long? = null) {
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), extra, null, TrackEventParam.OptExtra(System.currentTimeMillis())))
}

fun logEventWithExtra(eventName: String, extra: Long? = null, param: TrackEventParam.OptExtra? = null) {
    // When param is given, copy swaps in the current time and keeps its other fields, so a reused
    // param still gets a fresh time; when param is null, a new OptExtra holds only the time.
    val trackParam = param?.copy(System.currentTimeMillis()) ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    AppTracker.trackEvent(TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), eventName, extra, trackParam))
}

fun logEventWithRequestId(extra: String, requestId: String? = null, param: TrackEventParam.OptExtra? = null) {
    val trackParam = param?.copy(System.currentTimeMillis()) ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    // The assignment runs after either branch, so a null requestId clears any request_id already
    // carried by param.
    trackParam.request_id = requestId
    AppTracker.trackEvent(TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), extra, null, trackParam))
}

fun logLongEvent(code: Long) {
    // The caller supplies only the numeric code; the string field also comes from
    // StringCipher.decrypt.
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), code, TrackEventParam.OptExtra(System.currentTimeMillis())))
}

fun logValueEvent(value: String, quantity: Long? = null) {
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), value, quantity, TrackEventParam.OptExtra(System.currentTimeMillis())))
}

fun logAmountEvent(amount: String, price: Long? = null) {
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), amount, price, TrackEventParam.OptExtra(System.currentTimeMillis())))
}

fun logEventWithExtraData(eventValue: String, extra: String? = null, param: TrackEventParam.OptExtra? = null) {
    val trackParam = param?.copy(System.currentTimeMillis()) ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    // Because extra is assigned after copy, it overrides any extra in param, even when extra is
    // null.
    trackParam.extra = extra
    AppTracker.trackEvent(TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), eventValue, null, trackParam))
}

fun logEventWithOptions(value: String, itemId: Long? = null, param: TrackEventParam.OptExtra? = null) {
    val trackParam = param?.copy(System.currentTimeMillis()) ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    AppTracker.trackEvent(TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), value, itemId, trackParam))
}

fun logEventWithDefaults(extra: String, itemId: Long? = null) {
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), extra, itemId, TrackEventParam.OptExtra(System.currentTimeMillis())))
}

/**
 * Takes no Long, so the numeric field is always null.
 */
fun logNameEvent(name: String) {
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), name, null, TrackEventParam.OptExtra(System.currentTimeMillis())))
}

fun logRecordEvent(record: String, key: Long? = null) {
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), record, key, TrackEventParam.OptExtra(System.currentTimeMillis())))
}

fun logRequestEvent(extra: String, requestId: String? = null, param: TrackEventParam.OptExtra? = null) {
    val trackParam = param?.copy(System.currentTimeMillis()) ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    // Same steps as logEventWithRequestId: copy or create with the current time, then overwrite
    // request_id.
    trackParam.request_id = requestId
    AppTracker.trackEvent(TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), extra, null, trackParam))
}

fun logOptionEvent(eventName: String, index: Long? = null, param: TrackEventParam.OptExtra? = null) {
    val trackParam = param?.copy(System.currentTimeMillis()) ?: TrackEventParam.OptExtra(System.currentTimeMillis())
    AppTracker.trackEvent(TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), eventName, index, trackParam))
}

fun logMessageEvent(eventValue: String, extra: String? = null) {
    // Sets extra by name in the OptExtra constructor instead of assigning it after construction,
    // with the same result for a fresh object.
    AppTracker.trackEvent(TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), eventValue, null, TrackEventParam.OptExtra(System.currentTimeMillis(), extra = extra)))
}

fun logDefaultEvent(value: String, extra: Long? = null) {
    AppTracker.trackEvent(
      TrackEventParam(StringCipher.decrypt(byteArrayOf(), byteArrayOf()), StringCipher.decrypt(byteArrayOf(), byteArrayOf()), value, null, TrackEventParam.OptExtra(System.currentTimeMillis())))
}
