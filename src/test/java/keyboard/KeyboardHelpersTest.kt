/*
 * Exercises three groups of helpers against a Robolectric activity. ClipboardHelper writes and
 * clears the system clipboard. InputMethodHelper focuses an EditText, and KeyboardScrollListener
 * measures the navigation bar. KeyboardAdHelper requests an interstitial and then shows it, with
 * AdDelegate reporting the load and AdManager's event logger capturing the show.
 */
package keyboard

import android.app.Activity
import android.content.ClipboardManager
import android.widget.EditText
import ixbeRo.KeyboardAdHelper
import ad.bridge.AdDelegate
import ad.bridge.AdManager
import ad.bridge.EventLogger
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KeyboardHelpersTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets a freshly set-up
     * activity.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun clipboardTakesTheCopiedTextAndIsCleared() {
        ClipboardHelper.copyToClipboard(activity, "code", "AB12")
        val clipboard = activity.getSystemService(ClipboardManager::class.java)
        assertEquals("AB12", clipboard.primaryClip!!.getItemAt(0).text)
        ClipboardHelper.clearClipboard(activity)
        // Clearing leaves a clip whose first item is empty text rather than removing the primary
        // clip, so primaryClip!! still succeeds.
        assertEquals("", clipboard.primaryClip!!.getItemAt(0).text)
    }

    @Test
    fun keyboardFocusesTheEditTextAndTheScrollListenerMeasuresTheNavigationBar() {
        val edit = EditText(activity)
        activity.setContentView(edit)
        InputMethodHelper.showKeyboard(edit)
        assertTrue(edit.hasFocus())
        // Under this Robolectric activity the measured navigation bar height is 0.
        assertEquals(0, KeyboardScrollListener(edit).getNavigationBarHeight(activity))
    }

    @Test
    fun aRequestedInterstitialSlotIsPreloadedAndThenShown() {
        KeyboardAdHelper.requestAd("interstitial")
        // Idling runs the queued load callbacks, after which the slot counts as both loaded and
        // ready.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AdDelegate.isLoaded("interstitial"))
        assertTrue(AdDelegate.isReady("interstitial"))
        val shown = mutableListOf<String?>()
        // The logger keeps the label of each event that carries an ecpm and ignores the others. It
        // is set back to null after the show so that it does not outlive this test.
        AdManager.eventLogger = EventLogger { _, _, label, _, _, ecpm, _, _ -> if (ecpm != null) shown += label }
        KeyboardAdHelper.showAdOrFallback(activity, "interstitial")
        shadowOf(Looper.getMainLooper()).idle()
        AdManager.eventLogger = null
        // Exactly one event with an ecpm, labelled with the shown slot.
        assertEquals(listOf("interstitial"), shown)
    }
}
