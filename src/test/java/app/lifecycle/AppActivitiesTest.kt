/*
 * Checks that AppActivities, once registered on the Application, tracks the top activity and
 * reports foreground changes and resumes to a listener in the order they happen. A Robolectric
 * activity is set up, stopped and restarted while the listener records each call.
 */
package app.lifecycle

import android.app.Activity
import analytics.event.AppActivities
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppActivitiesTest {
    @Test
    fun listenersHearTheForegroundFlagAndTheTopActivity() {
        // Registering before the activity is built lets AppActivities see that activity's whole
        // lifecycle.
        AppActivities.register(ApplicationProvider.getApplicationContext())
        val heard = mutableListOf<Any>()
        AppActivities.addListenerNotifying(true, object : AppStateListener {
            override fun onForegroundChanged(isForeground: Boolean) { heard += isForeground }
            override fun onActivityResumed(activity: Activity) { heard += "resumed" }
        })

        val controller = Robolectric.buildActivity(Activity::class.java).setup()
        assertSame(controller.get(), AppActivities.getTopActivity())
        controller.pause().stop()
        controller.start().resume()

        // Setup gives true then "resumed"; pause and stop give false; on restart the resume is
        // heard before the foreground flag turns true again.
        assertEquals(listOf<Any>(true, "resumed", false, "resumed", true), heard)
        assertEquals(true, AppActivities.isForeground())
    }
}
