/*
 * Exposes a BaseQuickAdapter's load-more module through the Session interface, turning each
 * Session call into a load-more state change or listener setup.
 */
package app.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import torvaza.Session

/**
 * QuickAdapterWrapper - 将BaseQuickAdapter包装为Session接口
 * 所有操作都委托给 adapter.loadMoreModule 返回的对象
 */
class QuickAdapterWrapper(var adapter: BaseQuickAdapter<*, *>) : Session {

    /**
     * 设置回调，触发时以当前包装器作为参数调用 callback
     */
    override fun setListener(callback: ((Session) -> Unit)?) {
        // Inside this lambda, this means the wrapper, so the callback receives it; a null callback
        // still installs a listener that does nothing.
        adapter.loadMoreModule.setOnLoadMoreListener { runCallback(callback, this) }
    }

    /**
     * 委托给 adapter.loadMoreModule
     * @param active 传入的布尔值
     */
    override fun setActive(active: Boolean) {
        // true reports a finished load so more can follow; false marks the end, like disconnect.
        if (active) adapter.loadMoreModule.loadMoreComplete() else adapter.loadMoreModule.loadMoreEnd()
    }

    /**
     * 委托给 adapter.loadMoreModule
     */
    override fun connect() {
        // connect reports a failed load.
        adapter.loadMoreModule.loadMoreFail()
    }

    /**
     * 委托给 adapter.loadMoreModule
     */
    override fun disconnect() {
        adapter.loadMoreModule.loadMoreEnd()
    }

    /**
     * 委托给 adapter.loadMoreModule
     * @param enabled 传入的布尔值
     */
    override fun setDebug(enabled: Boolean) {
        adapter.loadMoreModule.isEnableLoadMore = enabled
    }

    companion object {
        /**
         * 辅助函数：回调不为空时以包装器为参数执行
         */
        fun runCallback(
            callback: ((Session) -> Unit)?,
            args: QuickAdapterWrapper
        ) {
            callback?.invoke(args)
        }
    }
}
