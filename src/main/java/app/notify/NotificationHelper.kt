/*
 * Builds and posts one ongoing progress notification that shows how far the stored hongBao balance
 * is from the withdrawal threshold of the first unlocked withdraw entry. checkBalanceAndNotify
 * turns page data and the balance into a percentage and a message. It skips repeats by comparing a
 * key with the last one kept in this object's memory, then hands the result to showNotification,
 * which renders it in a custom RemoteViews layout. The two remaining helpers stand alone: one
 * finds this package's launcher activity, the other asks for the notification permission on
 * Android 13 and later.
 */
package app.notify

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.SpannableString
import android.widget.RemoteViews
import app.util.DebugLogger as AppLogger
import app.util.BalanceFormatter as MoneyFormatter
import app.util4.NotificationUtils as NotificationBuilderFactory
import app.withdraw.WithdrawHbPageData
import app.text2.setForegroundColor as setColoredText
import app.quiz.BalanceRepository
import analytics.event.logEvent
import com.obrato.quiz2.R
import com.obrato.quiz2.ui.notify.Qz2NotifyActivity
import config.AdConfigProvider
import java.math.BigDecimal
import java.math.RoundingMode

object NotificationHelper {

    /**
     * Held in memory only, so it is empty when the process starts; a built key always has a
     * prefix, so the first check after start always notifies.
     */
    private var lastCheckKey = ""
    fun checkBalanceAndNotify(context: Context, pageData: WithdrawHbPageData) {

        // Only the first entry whose isUnlockOne() is true is used; with none, or with a null
        // redRatio, progress stays 0 and the message stays empty, and a notification is still
        // posted.
        val unlockedTypeForNotice =
            pageData.list.firstOrNull { it.isUnlockOne() }

        var progress = 0
        var info: CharSequence = ""
        unlockedTypeForNotice?.config?.redRatio?.let { rate ->
            val rateDecimal = BigDecimal("0.1").divide(rate.toBigDecimal(), 10, RoundingMode.DOWN)
            val leftHongBao = BalanceRepository.hongBao.toBigDecimal()
            // Progress is balance over threshold as a percent, truncated and clamped to 0..100: a
            // balance of 0.05 against 0.2 gives 0.25, so 25, and any balance at or above the
            // threshold gives 100.
            progress = rateDecimal.let {
                (leftHongBao.divide(it, 10, RoundingMode.DOWN).toDouble() * 100).toInt().coerceIn(0, 100)
            }
            // The remainder is threshold minus balance, formatted to at most three decimals; 0.2
            // minus 0.05 gives 0.15, which yields the short-by message with the amount and unit
            // colored by the given ARGB value, while zero or a negative remainder yields the
            // ready-to-withdraw text.
            info = rateDecimal.let {
                it.subtract(leftHongBao)
            }.let {
                MoneyFormatter.formatUpToThreeDecimals(it)
            }.let {
                if (it.toDouble() <= 0.0) {
                    "可以提现了"
                } else {
                    "还差${it}元就可以提现啦"
                        .let { it1 -> SpannableString.valueOf(it1) }
                        .setColoredText("${it}元", 0xFFFF2845.toInt())
                }
            }
        }


        // 以内容和进度作为去重键，相同则不重复通知
        val lastKey = "86592717_${info.toString().hashCode()}_$progress"
        AppLogger
            .instance
            .log("checkBalanceAndNotify, key:$lastKey, lastKey:$lastCheckKey")

        // The key uses only the hash of the plain text, so spans do not count; the same message
        // and progress return here without posting.
        if (lastKey == lastCheckKey) {
            return
        }
        // Stored before posting, so when notifications are disabled the key still counts as seen
        // and the same content is not tried again until it changes.
        lastCheckKey = lastKey
        // 显示通知
        showNotification(context, "答题小状元邀你来提现", info, progress)
    }

    // 通知弹出
    @SuppressLint("RemoteViewLayout")
    fun showNotification(
        context: Context,
        title: CharSequence,
        contentMsg: CharSequence,
        progress: Int
    ) {
        // With no manager available, the method returns without posting or logging.
        val nm: NotificationManager? = context.getSystemService(Context.NOTIFICATION_SERVICE)
            as? NotificationManager

        if (nm == null) {
            return
        }
        // Before API 24 there is no areNotificationsEnabled, so notifications are assumed to be
        // enabled.
        val areNotificationsEnabled = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            nm.areNotificationsEnabled()
        } else {
            true
        }
        AppLogger.instance.log("areNotificationsEnabled:$areNotificationsEnabled")
        if (!areNotificationsEnabled) {
            return
        }
        val intent = Intent(context, Qz2NotifyActivity::class.java)
        // Request code 0 with FLAG_IMMUTABLE; tapping the notification opens Qz2NotifyActivity.
        val pIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        // 自定义通知布局
        val remoteView =
            RemoteViews(context.packageName, R.layout.I1lLiI丨丨丨)
        remoteView.setImageViewResource(R.id.IIIil1l1, AdConfigProvider.api.iconRes)

        remoteView.setTextViewText(R.id.iIIli1i1L, title)
        remoteView.setTextViewText(R.id.L1丨, contentMsg)
        // The bar's max is 100, matching the 0..100 range that checkBalanceAndNotify produces.
        remoteView.setProgressBar(R.id.LI丨, 100, progress, false)

        val builder = NotificationBuilderFactory
            .createBuilder(
                context,
                context.packageName, "重要通知"
            )

        builder.setSmallIcon(AdConfigProvider.api.iconRes)
        builder.setContentTitle(title)
        builder.setContentText(contentMsg)
        // The custom layout is only set on API 24+; older devices show just the plain title and
        // text.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            builder.setCustomContentView(remoteView)
        }
        builder.setContentIntent(pIntent)
        // Ongoing, so the user cannot swipe it away, and posted without a sound.
        builder.setOngoing(true)
        builder.setSound(null, null)
        builder.setVisibility(Notification.VISIBILITY_PUBLIC)//锁屏状态下显示通知
        // The fixed id 0 makes each call replace the previous notification instead of stacking;
        // the notice_show event is logged only after posting.
        nm.notify(0, builder.build())
        // 上报
        logEvent(
            "notice_show"
        )
    }

    fun getLaunchIntent(context: Context): Intent? {
        val intent = Intent()
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        intent.setPackage(context.packageName)

        val packageManager = context.packageManager
        val resolveInfo = packageManager.queryIntentActivities(intent, PackageManager.GET_ACTIVITIES)
        // The loop returns on its first match, so the first resolved launcher activity wins; it
        // returns null when the package has none.
        for (info in resolveInfo) {
            intent.component = ComponentName(context.packageName, info.activityInfo.name)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            return intent
        }
        return null
    }

    fun requestNotificationPermission(activity: Activity) {
        // Below API 33 this does nothing; the result arrives in the activity's permission callback
        // with request code 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 申请通知权限
            activity.requestPermissions(
                arrayOf(Manifest.permission.POST_NOTIFICATIONS),
                0
            )
        }
    }
}
