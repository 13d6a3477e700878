/*
 * Watches one withdrawal order after the app asks for it, and tells the user when the money has
 * arrived. start() packs the order number and payment method into an intent; onStartCommand checks
 * them and launches a poll on the main thread. The poll queries WithdrawRepository with growing
 * pauses until the withdrawal is reported done or the attempts run out. On success
 * showRemindDialog shows the dialog on the current non-ad activity, or waits for the next one to
 * resume.
 */
package com.obrato.quiz2.ui.withdraw2

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.appcompat.app.AppCompatActivity
import com.obrato.quiz2.ui.withdraw.WithdrawRepository
import config.AdConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.lifecycle.ActivityLifecycleAdapter
import analytics.event.AppActivities.getTopActivity
import analytics.event.AppActivities.isBackground
import app.util.AppLog2

class Qz2WithdrawRemindService : Service() {

    companion object {
        /**
         * Uses the application context, so it can be called from anywhere without an Activity.
         */
        fun start(orderNum: String, paymentMethod: Int) {
            val context = AdConfigProvider.application
            val intent = Intent(context, Qz2WithdrawRemindService::class.java)
            intent.putExtra("orderNum", orderNum)
            intent.putExtra("paymentMethod", paymentMethod)
            context.startService(intent)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int
    ): Int {

        if (intent != null) {
            // A missing order number becomes empty and a missing method becomes 0; both fail the
            // check below, so the start is skipped.
            val orderNum = intent.getStringExtra("orderNum") ?: ""
            val paymentMethod = intent.getIntExtra("paymentMethod", 0)

            if (orderNum.isNotEmpty() && paymentMethod != 0) {
                watchWithdrawResult(orderNum, paymentMethod, startId)
            }
        }

        // If the process is killed the service is not recreated, so an unfinished poll is lost.
        return START_NOT_STICKY
    }

    private fun watchWithdrawResult(orderNum: String, paymentMethod: Int, startId: Int) {
        AppLog2.log("watchWithdrawResult, orderNum:${orderNum}, paymentMethod:${paymentMethod}")
        // Each valid start launches its own poll, so two starts for the same order poll it twice.
        CoroutineScope(Dispatchers.Main).launch {
            var isGetMoney = false
            var withdrawNum = 0
            // Runs 11 attempts with i = 1..11, each waiting i seconds first, so giving up takes at
            // most 1+2+…+11 = 66 seconds of delay.
            for (i in 1 until 12) {
                delay((i * 1000).toLong())
                val bean =
                    WithdrawRepository.fetchWithdrawNumInfo(orderNum, paymentMethod)
                // A null bean or a null status counts as not yet paid, and the loop keeps trying.
                if (bean?.withdrawStatus == true) {
                    isGetMoney = true
                    // A missing amount is shown as 0.
                    withdrawNum = bean.withdrawNum ?: 0
                    break
                }
            }
            if (isGetMoney) {
                showRemindDialog(withdrawNum, paymentMethod)
            }
            AppLog2.log("watchWithdrawResult, check done, isGetMoney:${isGetMoney}, orderNum:${orderNum}, paymentMethod:${paymentMethod}")
            // Stops the service unless a later start has come in, whose own poll stops it then.
            stopSelf(startId)
        }
    }

    /**
     * 显示到账弹窗
     */
    private fun showRemindDialog(withdrawNum: Int, paymentMethod: Int) {
        var shown = false
        // Shows right away only while the app is in the foreground and the top activity is an
        // AppCompatActivity that passes the ad filter.
        if (!isBackground()) {
            val activity = getTopActivity() as? AppCompatActivity
            if (activity != null && !isAdActivity(activity)) {
                Qz2WithdrawRemindDialog.show(
                    activity.supportFragmentManager,
                    withdrawNum,
                    paymentMethod
                )
                shown = true
            }
        }

        if (!shown) {
            // Otherwise registers a one-shot callback on the application, which shows the dialog
            // on the next suitable resumed activity.
            application.registerActivityLifecycleCallbacks(object :
                ActivityLifecycleAdapter() {
                override fun onActivityResumed(activity: Activity) {
                    super.onActivityResumed(activity)
                    // Ad screens and non-AppCompat activities are passed over and the callback
                    // stays registered.
                    if (!isAdActivity(activity) && activity is AppCompatActivity) {
                        Qz2WithdrawRemindDialog.show(
                            activity.supportFragmentManager,
                            withdrawNum,
                            paymentMethod
                        )
                        shown = true
                        // Unregisters after the first show, so the dialog appears only once.
                        application.unregisterActivityLifecycleCallbacks(this)
                    }
                }
            })
        }
    }

    /**
     * Treats an activity as an ad when its class name starts with one of a fixed list of package
     * prefixes.
     */
    private fun isAdActivity(activity: Activity): Boolean {
        // 过滤广告的 Activity
        val name = activity::class.java.name
        return name.startsWith("com.qq")
                || name.startsWith("com.baidu")
                || name.startsWith("com.bytedance")
                || name.startsWith("com.kwad")
    }
}
