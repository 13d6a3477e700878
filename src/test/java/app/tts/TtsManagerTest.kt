/*
 * Drives TtsManager.speak from an IO coroutine against Robolectric's TextToSpeech shadow. The test
 * waits for the engine to exist, reports a successful init, waits for speak to return, then idles
 * the main looper. It checks the spoken text and that the caller's end callback ran exactly once.
 */
package app.tts

import android.app.Application
import android.os.Looper
import android.speech.tts.TextToSpeech
import androidx.test.core.app.ApplicationProvider
import app.util4.AppGlobals
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TtsManagerTest {
    @Test
    fun topicIsSpokenOnceTheEngineIsReadyAndTheCallerHearsTheEnd() {
        AppGlobals.application = ApplicationProvider.getApplicationContext()
        val ended = mutableListOf<String>()
        val speaking = CoroutineScope(Dispatchers.IO).launch { TtsManager.speak("topic") { ended += "end" } }

        // The engine is created on the IO thread, so the test polls on the real clock until it
        // appears.
        while (ShadowTextToSpeech.getLastTextToSpeechInstance() == null) Thread.sleep(5)
        val engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // speak is expected to wait for this init result before speaking and returning.
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        while (speaking.isActive) Thread.sleep(5)
        System.gc() // only TtsManager keeps the caller's callback now
        // Idling runs the main-thread work that is queued, through which the end callback reaches
        // the list.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("topic", engine.lastSpokenText)
        // the engine's end of the utterance reaches the caller's callback
        assertEquals(listOf("end"), ended)
    }
}
