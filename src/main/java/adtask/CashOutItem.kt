package adtask

import adbridge.AdBridge
import android.app.Activity
import android.view.View
import Strings.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * 按传入的广告位展示广告；未成功时改用默认广告位 [tag] 再试一次
 */
class CashOutItem(
    private val tag: String? = null,
    private val logCallback: ((String) -> Unit)? = null,
    // 返回 true 时拦截本次请求
    private val checkCallback: (suspend () -> Boolean)? = null,
    private val errorCallback: ((String) -> Unit)? = null
) {

    data class TaskResult(
        var success: Boolean = false,
        var progress: Double? = null,
        var message: String? = null,
        var detail: String? = null,
        var code: Int? = null,
        var ratio: Double? = null,
        var cancelled: Boolean = false,
        var finished: Boolean = false
    )

    suspend fun runWithView(
        activity: Activity,
        tag: String,
        loadingView: View? = null,
        sleep: Boolean,
        showError: Boolean = true
    ): TaskResult {
        return withContext(Dispatchers.Main) {

            loadingView?.visibility = View.VISIBLE

            val result = checkPermissions(activity, tag, sleep)

            loadingView?.visibility = View.GONE

            if (showError) {
                when {
                    result.cancelled ->
                        errorCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    result.finished ->
                        errorCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    !result.success ->
                        errorCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            result
        }
    }

    private suspend fun checkPermissions(
        activity: Activity,
        cash: String?,
        sleep: Boolean
    ): TaskResult {

        logCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cash)

        val result = TaskResult()

        if (sleep && checkCallback?.invoke() == true) {
            logCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            result.cancelled = true
            return result
        }

        logCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + cash)

        val engine = validateAndRun(activity, cash)

        if (engine.success) return engine

        logCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)

        return validateAndRun(activity, tag)
    }

    private suspend fun validateAndRun(
        activity: Activity,
        tag: String?
    ): TaskResult {

        val result = TaskResult()

        if (tag.isNullOrBlank()) {
            logCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
            result.finished = true
            return result
        }

        val bridge = AdBridge

        if (bridge.isLoaded(tag)) {
            logCallback?.invoke(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (bridge.isReady(tag)) {
                logCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
                return runWithCallback(activity, tag, logCallback)
            }
            logCallback?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
            result.finished = true
            return result
        }

        logCallback?.invoke(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        return runWithCancellable(activity, tag, logCallback)
    }

    private suspend fun runWithCancellable(
        activity: Activity,
        tag: String,
        log: ((String) -> Unit)?
    ): TaskResult {

        val result = TaskResult()

        try {
            return suspendCancellableCoroutine { continuation ->

                AdBridge.showAdWithExtras(
                    activity,
                    tag,
                    null,
                    {
                        log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

                        result.finished = true

                        resumeResult(continuation, result)
                    },
                    { log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf())) },
                    null,
                    {
                        log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    },
                    {
                        log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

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
            return suspendCancellableCoroutine { continuation ->

                AdBridge.showAd(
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

            throwable.printStackTrace()

            log?.invoke(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + throwable.message)

            return result
        }
    }

    companion object {

        fun log(message: String) {
            AdBridge.dismiss(message)
        }
    }
}
