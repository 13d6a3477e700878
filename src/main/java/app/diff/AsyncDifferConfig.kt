package app.diff

import androidx.annotation.RestrictTo
import androidx.recyclerview.widget.DiffUtil
import java.util.concurrent.Executor
import java.util.concurrent.Executors

class AsyncDifferConfig<T>(

    @RestrictTo(RestrictTo.Scope.LIBRARY)
    val mainThreadExecutor: Executor?,
    val backgroundThreadExecutor: Executor,
    val diffCallback: DiffUtil.ItemCallback<T>
) {
    /**
     * Builder for [AsyncDifferConfig].
     *
     * @see AsyncDifferConfig
     */
    class Builder<T>
    /**
     * Create a Builder with required parameters.
     *
     * All other parameters are optional - see the corresponding setter methods for descriptions.
     *
     * @param mDiffCallback required, see [AsyncDifferConfig.diffCallback]
     */
        (private val mDiffCallback: DiffUtil.ItemCallback<T>) {

        private var mMainThreadExecutor: Executor? = null
        private var mBackgroundThreadExecutor: Executor? = null

        /**
         * Sets the executor that list update notifications will be dispatched on.
         * It may be null.
         *
         * @param executor The executor that list update notifications will be dispatched on.
         * @return this
         */
        fun setMainThreadExecutor(executor: Executor?): Builder<T> {
            mMainThreadExecutor = executor
            return this
        }

        /**
         * The executor that the list difference will be calculated on.
         *
         * By default, a fixed pool of two threads shared by all builders is used.
         *
         * @param executor The background executor to run the DiffUtil calculation on.
         * @return this
         */
        fun setBackgroundThreadExecutor(executor: Executor?): Builder<T> {
            mBackgroundThreadExecutor = executor
            return this
        }
        /**
         * Creates an [AsyncDifferConfig] with the given parameters.
         *
         * @return A new AsyncDifferConfig.
         */
        fun build(): AsyncDifferConfig<T> {
            if (mBackgroundThreadExecutor == null) {
                synchronized(sLock) {
                    if (sDefaultBackgroundExecutor == null) {
                        sDefaultBackgroundExecutor = Executors.newFixedThreadPool(2)
                    }
                }
                mBackgroundThreadExecutor = sDefaultBackgroundExecutor
            }

            return AsyncDifferConfig(
                mMainThreadExecutor, mBackgroundThreadExecutor!!,
                mDiffCallback
            )
        }

        companion object {
            private val sLock = Any()
            private var sDefaultBackgroundExecutor: Executor? = null
        }
    }
}
