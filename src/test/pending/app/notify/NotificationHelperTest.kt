package app.notify

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import adconfig.AdInitCallback
import androidx.test.core.app.ApplicationProvider
import config.AdConfigProvider
import com.obrato.common_app.ui.flash.FlashActivity
import com.obrato.quiz2.ui.notify.Qz2NotifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationHelperTest {
    @Test
    fun balanceNotificationIsPostedAndItsTapOpensTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        AdConfigProvider.attach(app, AdInitCallback()) // the app icon comes from the app's ad config
        NotificationHelper.showNotification(app, "title", "0.03", 40)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Qz2NotifyActivity::class.java.name, tap.component!!.className)

        val target = Robolectric.buildActivity(Qz2NotifyActivity::class.java, tap).create().get()
        assertEquals(FlashActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(target.isFinishing)
    }
}
