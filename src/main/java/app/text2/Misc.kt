package app.text2

import kotlinx.coroutines.delay

// runs block and, if it finished faster than minDelay, waits out the rest
suspend inline fun <T> awaitWithDelay(
    minDelay: Long,
    block: suspend () -> T
): T = with(System.currentTimeMillis()) {
    block().also {
        with(System.currentTimeMillis() - this) {
            if (this < minDelay) delay(minDelay - this)
        }
    }
}

inline fun <reified T> Any.cast(): T = this as T

inline fun <reified T> Any?.safeCast() = this as? T

inline fun <R> runCatch(block:()->R): R? {
    kotlin.runCatching(block).run {
        onSuccess {
            return it
        }.onFailure {
            it.printStackTrace()
        }
    }
    return null
}
