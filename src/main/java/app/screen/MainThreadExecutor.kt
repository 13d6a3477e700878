/*
 * Runs each submitted Runnable later on the main thread by posting it to a main-looper Handler.
 */
package app.screen

import android.os.Handler
import android.os.Looper

import java.util.concurrent.Executor

/**
 * 主线程执行器 Handler 方式
 */
class MainThreadExecutor : Executor {
    @JvmField
    val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post(command)
    }
}
