package app.activity

import android.app.Activity
import android.view.View
import ui.topbar.TopViewInserter

/**
 * Activity 辅助工具类
 * 把 ActivityHost 提供的数据交给 TopViewInserter 处理
 */
object ActivityHelper {

    /**
     * 取出宿主对象的 action、requestCode 与 targetView 并调用 invokeAction
     *
     * @param activity 目标 Activity
     * @param host ActivityHost 实现者
     */
    fun dispatchHost(activity: Activity, host: ActivityHost) {
        invokeAction(
            activity = activity,
            action = host.getAction(),
            requestCode = host.getRequestCode(),
            view = host.getTopView()
        )
    }

    /**
     * 调用 action 的 addTopView 方法，传入 Activity、视图与请求码
     *
     * @param activity 目标 Activity
     * @param action 要执行的 TopViewInserter
     * @param requestCode 请求码
     * @param view 目标视图
     */
    fun invokeAction(activity: Activity, action: TopViewInserter, requestCode: Int, view: View?) {
        action.addTopView(activity, view, requestCode)
    }

    /**
     * 延迟版本：先通过工厂函数创建视图，再调用 invokeAction
     *
     * @param activity 目标 Activity
     * @param action 要执行的 TopViewInserter
     * @param requestCode 请求码
     * @param viewFactory 延迟创建视图的工厂函数
     */
    fun invokeActionLazy(
        activity: Activity,
        action: TopViewInserter,
        requestCode: Int,
        viewFactory: () -> View?
    ) {
        invokeAction(activity, action, requestCode, viewFactory())
    }
}
