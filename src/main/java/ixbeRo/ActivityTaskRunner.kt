/*
 * Shows an ad for a placement and reports the outcome as a TaskResult. If the first placement
 * gives no success, it tries the default placement adDelegate once. runWithView switches to the
 * main thread, shows the container view, runs checkPermissions and hides the container again. When
 * showError is set, it reports a cancelled, failed or unsuccessful result through errorCallback.
 * checkPermissions may stop the request early through checkRefresh before trying either placement.
 * validateAndRun picks one of two AdFacade show paths by whether the placement is loaded. Each
 * path suspends until an ad callback resumes it, and only the extras callback marks success.
 */
package ixbeRo

import ad.bridge.AdFacade
import android.app.Activity
import android.view.View
import Strings.StringDecoder
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.resume

/**
 * 按传入的广告位展示广告；未成功时改用默认广告位 [adDelegate] 再试一次
 */
class ActivityTaskRunner(
    private val adDelegate: String? = null,
    private val showLoading: ((String) -> Unit)? = null,
    // 返回 true 时拦截本次请求
    private val checkRefresh: (suspend () -> Boolean)? = null,
    private val errorCallback: ((String) -> Unit)? = null
) {

    /**
     * Mutable so that the ad callbacks can fill one shared instance before the coroutine resumes
     * with it. cancelled is set only when checkRefresh stops the request. failed is set for a
     * blank placement, a loaded but not ready placement, or the ad's failure callback. success is
     * set only by an extras callback.
     */
    data class TaskResult(
        var success: Boolean = false,
        var progress: Double? = null,
        var message: String? = null,
        var detail: String? = null,
        var code: Int? = null,
        var ratio: Double? = null,
        var cancelled: Boolean = false,
        var failed: Boolean = false
    )

    /**
     * placementId is tried first. Here showLoading is a flag that lets checkRefresh stop the
     * request, unlike the logging callback of the same name held by the class.
     */
    suspend fun runWithView(
        activity: Activity,
        placementId: String,
        containerView: View? = null,
        showLoading: Boolean,
        showError: Boolean = true
    ): TaskResult {
        /**
         * Runs on the main thread because it changes view visibility and shows the ad from the
         * activity.
         */
        return withContext(Dispatchers.Main) {

            // The container is visible only while the attempt, including any fallback to
            // adDelegate, is running.
            containerView?.visibility = View.VISIBLE

            val result = checkPermissions(activity, placementId, showLoading)

            containerView?.visibility = View.GONE

            if (showError) {
                // Branch order matters: cancelled is checked first, then failed, then a plain lack
                // of success. For example, a fallback result with failed set reaches only the
                // second branch, and a result with all three flags false reaches the third.
                when {
                    result.cancelled ->
                        errorCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    result.failed ->
                        errorCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    !result.success ->
                        errorCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            result
        }
    }

    /**
     * cash is the placement to try first; sleep decides whether checkRefresh is asked before
     * anything is shown.
     */
    private suspend fun checkPermissions(
        activity: Activity,
        cash: String?,
        sleep: Boolean
    ): TaskResult {

        showLoading?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cash)

        val result = TaskResult()

        // checkRefresh is asked only when sleep is true; if no checkRefresh was given, the request
        // is never stopped here.
        if (sleep && checkRefresh?.invoke() == true) {
            showLoading?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            result.cancelled = true
            return result
        }

        showLoading?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cash)

        val engine = validateAndRun(activity, cash)

        // A success from the first placement is returned at once. Otherwise the fallback's result
        // replaces it entirely, so the first attempt's fields are dropped.
        if (engine.success) return engine

        showLoading?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adDelegate)

        // With adDelegate left at its default of null, this returns a result marked failed without
        // touching AdFacade.
        return validateAndRun(activity, adDelegate)
    }

    private suspend fun validateAndRun(
        activity: Activity,
        tag: String?
    ): TaskResult {

        val result = TaskResult()

        // A null or blank tag fails without any AdFacade call, which covers a missing default
        // placement.
        if (tag.isNullOrBlank()) {
            showLoading?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
            result.failed = true
            return result
        }

        val bridge = AdFacade

        // A loaded placement is shown through runWithCallback only if it is also ready, and
        // otherwise fails. A placement that is not loaded goes through runWithCancellable, which
        // uses showAdWithExtras.
        if (bridge.isLoaded(tag)) {
            showLoading?.invoke(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (bridge.isReady(tag)) {
                showLoading?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
                return runWithCallback(activity, tag, showLoading)
            }
            showLoading?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
            result.failed = true
            return result
        }

        showLoading?.invoke(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        return runWithCancellable(activity, tag, showLoading)
    }

    private suspend fun runWithCancellable(
        activity: Activity,
        tag: String,
        log: ((String) -> Unit)?
    ): TaskResult {

        val result = TaskResult()

        try {
            // Suspends until one of the callbacks below resumes the continuation. All callbacks
            // write into the one result object created above.
            return suspendCancellableCoroutine { continuation ->

                AdFacade.showAdWithExtras(
                    activity,
                    tag,
                    null,
                    {
                        log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        result.failed = true

                        // The failure callback marks the result failed and ends the wait.
                        resumeResult(continuation, result)
                    },
                    { log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf())) },
                    null,
                    {
                        log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    },
                    {
                        log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        // This callback ends the wait with whatever the result holds by then.
                        // success is true only if the extras callback has already run.
                        resumeResult(continuation, result)
                    },
                    null,
                    { extras ->

                        val step = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Double
                        val message = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                        val detail = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                        val index = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as? Int
                        val ratio = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as? Double

                        log?.invoke(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + step +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detail +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ratio
                        )

                        // The extras values are copied into the result, and success is set no
                        // matter what they contain.
                        result.progress = step
                        result.message = message
                        result.detail = detail
                        result.code = index
                        result.ratio = ratio
                        result.success = true
                    }
                )
            }
        } catch (throwable: Throwable) {

            // Cancellation is rethrown so that the caller's coroutine still gets cancelled. Any
            // other error returns the result as it stands, which means success is false unless
            // extras had already arrived.
            if (throwable is CancellationException) throw throwable

            log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + throwable.message)

            throwable.printStackTrace()

            return result
        }
    }

    private suspend fun runWithCallback(
        activity: Activity,
        tag: String,
        log: ((String) -> Unit)?
    ): TaskResult {

        val result = TaskResult()

        try {
            // On this path a single callback resumes the wait, and it carries any fields the
            // extras callback set earlier.
            return suspendCancellableCoroutine { continuation ->

                AdFacade.showAd(
                    activity,
                    tag,
                    { log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf())) },
                    null,
                    { log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf())) },
                    {
                        log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        resumeResult(continuation, result)
                    },
                    null
                ) { extras ->

                    val step = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as Double
                    val message = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                    val detail = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as? String ?: ""
                    val index = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as? Int
                    val ratio = extras[StringDecoder.decode(byteArrayOf(), byteArrayOf())] as? Double

                    log?.invoke(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + step +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + message +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + detail +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + ratio
                    )

                    result.progress = step
                    result.message = message
                    result.detail = detail
                    result.code = index
                    result.ratio = ratio
                    result.success = true
                }
            }
        } catch (throwable: Throwable) {

            // Cancellation propagates; other errors are printed and logged, and the partly filled
            // result is returned.
            if (throwable is CancellationException) throw throwable

            throwable.printStackTrace()

            log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + throwable.message)

            return result
        }
    }

    /**
     * The isActive check keeps a second callback, or one arriving after cancellation, from
     * resuming the continuation again, which would throw IllegalStateException.
     */
    private fun resumeResult(continuation: CancellableContinuation<TaskResult>, result: TaskResult) {
        if (continuation.isActive) continuation.resume(result)
    }

    companion object {

        /**
         * Passes the message on to AdFacade.dismiss.
         */
        fun log(message: String) {
            AdFacade.dismiss(message)
        }
    }
}
