/*
 * Host mixes Marker into a FragmentActivity and calls startActivity<Picked> with a pair and a
 * callback. Robolectric's shadow records the started intent, including its component and extras,
 * and then feeds back a RESULT_OK intent. The test checks that the callback sees that intent's
 * extra once the main looper is idled.
 */
package fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StartForResultTest {
    class Host : FragmentActivity(), Marker
    class Picked : Activity()

    @Test
    fun startActivityHandsItsExtrasOnAndTheResultComesBackToTheCallback() {
        val host = Robolectric.buildActivity(Host::class.java).setup().get()
        val results = mutableListOf<String?>()
        host.startActivity<Picked>("login" to "Sample") { results += it?.getStringExtra("picked") }
        shadowOf(Looper.getMainLooper()).idle()

        /**
         * nextStartedActivityForResult is null unless the launch was made for a result, and then
         * the test fails on started.intent.
         */
        val started = shadowOf(host).nextStartedActivityForResult
        assertEquals(Picked::class.java.name, started.intent.component!!.className)
        assertEquals("Sample", started.intent.getStringExtra("login"))
        /**
         * Delivers RESULT_OK with extra picked=B for the recorded intent, and the callback runs
         * only when the looper is idled below.
         */
        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, Intent().putExtra("picked", "B"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf<String?>("B"), results)
    }
}
