package app.util

import config.AdConfigProvider
import app.toast.ToastHelper

/**
 * 应用日志工具单例
 * 通过 ToastHelper 显示日志消息
 */
object AppLog2 {

    // 延迟初始化ToastHelper实例
    private val logger by lazy {
        // Built on the first log or flush call, with the toast config read at that moment.
        ToastHelper(
            AdConfigProvider.application
        )
    }

    /**
     * 显示日志消息
     * @param msg 要显示的消息
     */
    @JvmStatic
    fun log(msg: String) {
        logger.show(msg)
    }

    /**
     * 显示错误提示
     */
    @JvmStatic
    fun flush() {
        logger.showErrorHint()
    }
}
