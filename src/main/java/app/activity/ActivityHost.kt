package app.activity

import android.app.Activity
import android.view.View
import ui.topbar.TopViewInserter

/**
 * ActivityHost - 提供 action、requestCode 与 targetView，
 * 由 ActivityHelper 分发到 Activity
 */
interface ActivityHost {
    /** 要执行的 TopViewInserter */
    fun getAction(): TopViewInserter

    /** 请求码 */
    fun getRequestCode(): Int

    /** 目标视图，可为空 */
    fun getTopView(): View?

    /** 通过 ActivityHelper 将本对象分发到给定 Activity */
    fun attachActivity(activity: Activity) {
        ActivityHelper.dispatchHost(activity, this)
    }
}
