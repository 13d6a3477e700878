package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** What a ReminderTimer asks of its page: whether a question shows, whether the page is resumed, and what to do when time is up. */
interface QuestionView {
    fun hasQuestion(): Boolean
    fun isPageResumed(): Boolean
    fun onSpeakRequest()
}

class ReminderTimer(
    private val switchConfig: QuestionView,
    private val owner: LifecycleOwner,
    private val thresholdMillis: Long = 10_000
) {
    var elapsedMillis = 0L
    var enabled = true
    fun resetElapsed() {
        elapsedMillis = 0L
    }

    fun disable() {
        enabled = false
    }

    fun enable() {
        enabled = true
    }

    fun start() {
        owner.lifecycleScope.launch {
            delay(1000)

            // Ticks once per second; the elapsed time only resets when the timer is inactive
            while (true) {
                if (switchConfig.hasQuestion()) {
                    if (switchConfig.isPageResumed()) {
                        if (this@ReminderTimer.enabled) {
                            elapsedMillis += 1000;
                            if (elapsedMillis > thresholdMillis) {
                                elapsedMillis = 0
                                switchConfig.onSpeakRequest()
                            }
                        }
                    }
                } else {
                    elapsedMillis = 0
                }
                delay(1000)
            }
        }
    }
}
