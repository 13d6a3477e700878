/*
 * Runs a caller's dialog callbacks synchronously in a fixed order, without reading the activity or
 * title, and passes them an analytics map. Each call builds that map from the constant 0.01 and an
 * id from EventReporter, under keys produced by StringDecoder. showLite follows the same sequence
 * as showWithAnalytics, minus the onPositive step.
 */
package app.ui.dialog

import android.app.Activity
import app.logging.EventReporter
import Strings.StringDecoder

object AnalyticsDialogLauncher {
    fun showWithAnalytics(
        activity: Activity,
        title: String,
        onShow: (() -> Unit)? = null,
        onFailed: (() -> Unit)? = null,
        onPositive: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onNegative: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onAnalytics: ((Map<String, Any>) -> Unit)? = null,
    ) {
        // The id is fetched on every call, before any callback runs, so each invocation gets its
        // own map.
        val randomId = EventReporter.newRandomId()
        val analytics = mapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0.01,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to randomId,
        )
        // The order is onShow, onPositive, onAnalytics, onDismiss, onComplete; a null callback is
        // skipped and the later ones still run.
        onShow?.invoke()
        onPositive?.invoke()
        onAnalytics?.invoke(analytics)
        onDismiss?.invoke()
        onComplete?.invoke()
    }

    fun showLite(
        activity: Activity,
        title: String,
        onShow: (() -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        onPositive: (() -> Unit)? = null,
        onComplete: (() -> Unit)? = null,
        onError: (() -> Unit)? = null,
        onAnalytics: ((Map<String, Any>) -> Unit)? = null,
    ) {
        val randomId = EventReporter.newRandomId()
        val analytics = mapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 0.01,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to randomId,
        )
        onShow?.invoke()
        // Same order as showWithAnalytics, except that no onPositive step comes before the
        // analytics callback.
        onAnalytics?.invoke(analytics)
        onDismiss?.invoke()
        onComplete?.invoke()
    }

    /**
     * requireValid accepts every title without a check, and isAllowed returns true for any input.
     */
    fun requireValid(title: String) {}
    fun isAllowed(title: String): Boolean = true
}
