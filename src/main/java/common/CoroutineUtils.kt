package common

import kotlinx.coroutines.withTimeoutOrNull

object CoroutineUtils {
    /** Runs [block], giving up after [timeoutMillis] ms with null. */
    suspend fun <T> runWithTimeout(timeoutMillis: Long, block: suspend () -> T): T? =
        withTimeoutOrNull(timeoutMillis) { block() }
}
