/*
 * Shows short toasts built from a custom inflated layout, centered by default, and posts every
 * request to the main looper so callers on any thread can use it. Each new toast cancels the one
 * held in currentToast, so only the latest message stays on screen.
 */
package app.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.obrato.widget.R

/**
 * Toast管理类
 * 统一管理Toast的显示和样式
 */
open class ToastHelper(val application: Application) {
    
    val mainHandler = Handler(Looper.getMainLooper())
    var currentToast: Toast? = null

    // 在主线程显示提示信息，空消息不显示
    fun show(msg: String, gravity: Int = Gravity.CENTER) {
        if (msg.isEmpty()) return
        // Display is posted even when already on the main thread, so it happens on a later pass of
        // the loop.
        mainHandler.post {
            showToastOnMain(msg, gravity)
        }
    }
    
    private fun showToastOnMain(msg: String, gravity: Int) {
        // Cancelling first stops toasts from queuing up when several messages arrive quickly.
        currentToast?.cancel()
        val toast = Toast(application)
        toast.view = createToastView(msg)
        toast.setGravity(gravity, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()
        
        currentToast = toast
    }
    
    /**
     * Open so subclasses can supply a different view; the layout is inflated without a parent.
     */
    open fun createToastView(msg: String): View {
        val view = LayoutInflater.from(application).inflate(R.layout.layout_toast, null)
        view.findViewById<TextView>(R.id.toast_message).text = msg
        return view
    }
    
    fun showRewardHint() {
        show("观看完整视频才能获得奖励哦~")
    }
    
    fun showVideoLimitHint() {
        show("今天你看的视频太多啦，\n明天再来吧~")
    }
    
    fun showErrorHint() {
        show("抱歉出错了，请稍后再试")
    }
}
