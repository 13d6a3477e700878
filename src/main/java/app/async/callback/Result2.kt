/*
 * Wraps an outcome as an optional status, data and error, where only the presence of an error
 * decides failure. Callers build instances through the companion factories, then chain onSuccess
 * and onFailure, each of which may run its callback and returns the same instance.
 */
package app.async.callback

data class Result2<out M>(
    val status: ErrorInfo? = null,
    val data: M? = null,
    val error: Throwable? = null
) {
    /**
     * Status and data are ignored here, so a result with null data and no error still counts as a
     * success.
     */
    val isSuccess: Boolean get() = error == null
    val isFailure: Boolean get() = error != null

    inline fun onSuccess(action: (M?) -> Unit): Result2<M> {
        return if (isSuccess) {
            action.invoke(data)
            this
        } else this
    }

    inline fun onFailure(action: (Throwable) -> Unit): Result2<M> {
        return if (isFailure) {
            // The non-null assertion holds because isFailure has just confirmed that error is set.
            action.invoke(error!!)
            this
        } else this
    }

    /** Hands the data to [success], or the error to [failure]. */
    @Suppress("UNCHECKED_CAST")
    fun fold(success: (M) -> Unit, failure: (Throwable) -> Unit) {
        // With no error, data is cast unchecked to M, so null data reaches success as null.
        if (error != null) failure(error) else success(data as M)
    }

    companion object {
        fun <M> success(data: M?): Result2<M> =
            Result2(data = data)

        fun <M> success(status: ErrorInfo?, data: M?): Result2<M> =
            Result2(status = status, data = data)

        fun <M> failure(error: Throwable): Result2<M> =
            Result2(error = error)

        /**
         * Keeps the status alongside the error, so a failure can still carry an ErrorInfo.
         */
        fun <M> failureWithStatus(status: ErrorInfo?, error: Throwable): Result2<M> =
            Result2(status = status, error = error)
    }
}
