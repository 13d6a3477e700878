package app.util4

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.datetime.Strings

@SuppressLint("ObsoleteSdkInt")
object NotificationUtils {

    @SuppressLint("InlinedApi")
    @JvmStatic
    @JvmOverloads
    fun createBuilder(
        context: Context,
        channelId: String,
        channelName: String,
        importance: Int = NotificationManager.IMPORTANCE_DEFAULT
    ): Notification.Builder {
        return if (Build.VERSION.SDK_INT >= 26) {
            createChannel(context, channelId, channelName, importance)
            Notification.Builder(context, channelId)
        } else {
            Notification.Builder(context)
        }
    }

    @JvmStatic
    @TargetApi(Build.VERSION_CODES.O)
    fun createChannel(
        context: Context, channelId: String, channelName: String,
        importance: Int
    ) {
        val channel = NotificationChannel(channelId, channelName, importance)
        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }
}
