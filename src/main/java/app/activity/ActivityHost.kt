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
    val action: TopViewInserter

    /** 请求码 */
    val requestCode: Int

    /** 目标视图，可为空 */
    val targetView: View?

    /** 通过 ActivityHelper 将本对象分发到给定 Activity */
    fun attachActivity(activity: Activity) {
        ActivityHelper.dispatchHost(activity, this)
    }
}
