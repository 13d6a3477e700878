package app.adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.IIlI丨I
import com.chad.library.adapter.base.I丨1丨
import com.chad.library.adapter.base.L丨Li丨l1
import com.chad.library.adapter.base.iLI1IIl
import com.chad.library.adapter.base.ilLil
import com.chad.library.adapter.base.l丨
import torvaza.Session

/**
 * QuickAdapterWrapper - 将BaseQuickAdapter包装为Session接口
 * 所有操作都委托给 adapter.ilLil() 返回的对象
 */
class QuickAdapterWrapper(var adapter: BaseQuickAdapter<*, *>) : Session {

    /**
     * 设置回调，触发时以当前包装器作为参数调用 callback
     */
    override fun setListener(callback: ((Session) -> Unit)?) {
        adapter.ilLil().l丨 { runCallback(callback, this) }
    }

    /**
     * 委托给 adapter.ilLil()
     * @param active 传入的布尔值
     */
    override fun setActive(active: Boolean) {
        adapter.ilLil().L丨Li丨l1(active)
    }

    /**
     * 委托给 adapter.ilLil()
     */
    override fun connect() {
        adapter.ilLil().IIlI丨I()
    }

    /**
     * 委托给 adapter.ilLil()
     */
    override fun disconnect() {
        adapter.ilLil().I丨1丨()
    }

    /**
     * 委托给 adapter.ilLil()
     * @param enabled 传入的布尔值
     */
    override fun setDebug(enabled: Boolean) {
        adapter.ilLil().iLI1IIl(enabled)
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
