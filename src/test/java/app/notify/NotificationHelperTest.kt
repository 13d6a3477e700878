/*
 * Verifies that the balance notification is posted as ongoing and that its tap opens
 * Qz2NotifyActivity, which starts the app's launch activity and finishes itself. The ad API is
 * swapped for a dynamic proxy so the helper can get an icon, the posted notification is read back
 * from the notification manager's shadow, and its pending intent is replayed into a built
 * activity.
 */
package app.notify

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import config.AdConfigProvider
import com.obrato.quiz2.ui.notify.Qz2NotifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import provider.AdApi
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationHelperTest {
    @Test
    fun balanceNotificationIsPostedAndItsTapOpensTheApp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // the notification's icon is the app's, from its ad config
        AdConfigProvider.api = Proxy.newProxyInstance(AdApi::class.java.classLoader, arrayOf(AdApi::class.java)) { _, method, _ ->
            if (method.name == "getIconRes") android.R.drawable.sym_def_app_icon else null
        } as AdApi
        // The proxy answers getIconRes with a system icon and null for every other AdApi call.
        NotificationHelper.showNotification(app, "title", "0.03", 40)

        // The notification is looked up by id 0, so the helper is expected to post under that id.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertTrue(posted.flags and Notification.FLAG_ONGOING_EVENT != 0)
        // savedIntent is the Intent inside the PendingIntent, so the tap target is checked without
        // firing it.
        val tap = shadowOf(posted.contentIntent).savedIntent
        assertEquals(Qz2NotifyActivity::class.java.name, tap.component!!.className)

        // Only create runs, so the forward to the launch intent and the finish are expected to
        // happen in onCreate.
        val target = Robolectric.buildActivity(Qz2NotifyActivity::class.java, tap).create().get()
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, shadowOf(app).nextStartedActivity.component)
        assertTrue(target.isFinishing)
    }
}
