/*
 * Wraps a single Android TextToSpeech engine for suspend callers and creates it lazily on first
 * use. speak and stop go through initTts, which runs ensureInitialized when needed and then hands
 * the engine to a block. ensureInitialized suspends under a mutex until the engine's init listener
 * resumes it. Completion callbacks wait in a map keyed by utterance id until the progress listener
 * removes and runs them on done, stop or error. Exceptions from speak and stop are printed, not
 * rethrown.
 */
package app.tts

import android.app.Application
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import app.util.DebugLogger as LogUtil
import app.util4.AppStateAccessor
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object TtsManager {
    private const val TAG = "my_tts"

    private val appContext: Application by lazy { AppStateAccessor.getApplication() }
    private lateinit var tts: TextToSpeech
    /**
     * Set by the init listener; initTts reads it without the lock as a fast path, and
     * ensureInitialized checks it again under initMutex.
     */
    private var initialized = false
    private val initMutex = Mutex()

    // Utterance id -> completion callback, held until the utterance ends
    private val callbacks = java.util.Collections.synchronizedMap(mutableMapOf<String?, () -> Unit>())

    private suspend fun initTts(callback: (engine: TextToSpeech) -> Unit) {
        if (!initialized) {
            ensureInitialized()
        }

        callback.invoke(tts)
    }

    suspend fun ensureInitialized() {
        initMutex.withLock {
            if (!initialized) {
                val startTime = System.currentTimeMillis()
                // The mutex stays held while this suspends, so concurrent callers wait here and
                // then skip creation if init succeeded.
                suspendCancellableCoroutine<Unit> {
                    LogUtil.logWithTag(TAG, "initTTS, create TextToSpeech instance")
                    // Shuts down an engine left from an earlier attempt before replacing it.
                    if (this@TtsManager::tts.isInitialized) tts.shutdown()
                    tts = TextToSpeech(appContext) { status ->
                        initialized = status == TextToSpeech.SUCCESS
                        val consume = System.currentTimeMillis() - startTime
                        LogUtil.logWithTag(TAG, "initTTS, init success, consume:$consume")
                        it.resume(Unit)
                    }
                    tts.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                        override fun onStart(utteranceId: String?) {}

                        override fun onDone(utteranceId: String?) {
                            // remove hands back a callback only once per id, so a callback runs at
                            // most once even if several end events arrive.
                            callbacks.remove(utteranceId)?.invoke()
                        }

                        override fun onStop(utteranceId: String?, interrupted: Boolean) {
                            callbacks.remove(utteranceId)?.invoke()
                        }

                        override fun onError(utteranceId: String?) {
                            callbacks.remove(utteranceId)?.invoke()
                        }
                    })
                    LogUtil.logWithTag(TAG, "initTTS, setOnUtteranceProgressListener")
                }
            } else {
                LogUtil.logWithTag(TAG, "initTTS, already init success, dismiss")
            }
        }
    }

    suspend fun speak(text: String, callback: (() -> Unit)? = null) {
        try {
            initTts {
                // Each call gets its own id, so the end of an earlier utterance never fires a
                // later callback.
                val id = "${text.hashCode()}_${System.nanoTime()}"
                if (callback != null) {
                    callbacks[id] = callback
                }
                // QUEUE_FLUSH drops anything queued or playing, so the newest text replaces
                // earlier speech.
                it.speak(text, TextToSpeech.QUEUE_FLUSH, Bundle(), id)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    suspend fun stop() {
        try {
            initTts {
                it.stop()
            }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
}
