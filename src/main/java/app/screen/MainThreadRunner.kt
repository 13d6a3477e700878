/*
 * Lazily creates one shared MainThreadExecutor and posts blocks to the main thread.
 */
package app.screen

import java.util.concurrent.Executor

/**
 * 主线程任务执行器（单例）
 */
object MainThreadRunner {
    val executor: Executor by lazy { MainThreadExecutor() }

    // 在主线程执行任务
    fun runOnMainThread(block: () -> Unit) {
        // The block is queued, not run inline, even when the caller is already on the main thread.
        executor.execute {
            block()
        }
    }
}
