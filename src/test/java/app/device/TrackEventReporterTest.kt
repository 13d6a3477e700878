/*
 * Tests the reporter's sampling gate. setConfig's percent decides whether ordinary events pass, a
 * key on the exclusion list passes even at 0, and a built event must survive Java serialization.
 */
package app.device

import android.app.Application
import cn.solroto.api.model.TrackEventParam
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackEventReporterTest {
    private fun event(label: String) = TrackEventParam("page", "show", label, null, null)

    @Test
    fun samplingPercentLetsAllOrNoneThroughAndExcludedKeysAlwaysPass() {
        // Percent 0 blocks "home". The sign_page event is expected to match the listed
        // page_show_sign key, so it still passes.
        TrackEventReporter.setConfig(1, 0, listOf("page_show_sign"))
        assertFalse(TrackEventReporter.isReportable(event("home")))
        assertTrue(TrackEventReporter.isReportable(event("sign_page")))

        TrackEventReporter.setConfig(1, 100, emptyList())
        assertTrue(TrackEventReporter.isReportable(event("home")))
        // an out-of-range percent counts as 100
        TrackEventReporter.setConfig(1, 250, emptyList())
        assertTrue(TrackEventReporter.isReportable(event("home")))
    }

    @Test
    fun aBuiltEventSerializes() {
        // writeObject throws NotSerializableException if any field reached from the event cannot
        // be serialized, and that fails the test.
        ObjectOutputStream(ByteArrayOutputStream()).writeObject(TrackEventParam.appStart("launch"))
    }
}
