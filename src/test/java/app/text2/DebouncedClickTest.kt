/*
 * Tests the debounced click helper, set through the extension and through ViewUtils, and the span
 * helpers that colour and resize a word in a SpannableString. The debounce window is kept for each
 * view, and a word that is missing from the text adds no span.
 */
package app.text2

import android.text.SpannableString
import android.view.View
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DebouncedClickTest {
    @Test
    fun aSecondClickWithinTheIntervalIsDroppedAndOneAfterItPasses() {
        val view = View(ApplicationProvider.getApplicationContext())
        val other = View(ApplicationProvider.getApplicationContext())
        var clicks = 0
        view.setDebouncedClick { clicks++ }
        ViewUtils.setDebouncedClick(other) { clicks++ }

        view.performClick()
        view.performClick()
        // other keeps its own window, so its first click counts even right after view's: one from
        // each.
        other.performClick()
        assertEquals(2, clicks)

        // Sleeping the whole interval on the real clock lets the next click on view through.
        Thread.sleep(DEBOUNCE_INTERVAL)
        view.performClick()
        assertEquals(3, clicks)
    }

    /** A reward label without the digit that the newcomer's dialog colours and enlarges shows as it is. */
    @Test
    fun aWordNotInTheTextLeavesItAsItIs() {
        val label = SpannableString.valueOf("0.5元").setForegroundColor("1", 0xFFFF6868.toInt()).setRelativeSize("1", 1.3f)
        assertEquals("0.5元", label.toString())
        assertEquals(0, label.getSpans(0, label.length, Any::class.java).size)
    }
}
