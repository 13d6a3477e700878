package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReminderTimer(
    private val callback: SwitchConfig,
    private val lifecycleOwner: LifecycleOwner,
    private val timeoutMillis: Long = 10_000
) {
    private var elapsedMillis = 0L
    private var enabled = true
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
        lifecycleOwner.lifecycleScope.launch {
            delay(1000)

            // Ticks once per second; the elapsed time only resets when the timer is inactive
            while (true) {
                if (callback.isTimerActive()) {
                    if (callback.isTimerCounting()) {
                        if (this@ReminderTimer.enabled) {
                            elapsedMillis += 1000;
                            if (elapsedMillis > timeoutMillis) {
                                elapsedMillis = 0
                                callback.onTimerElapsed()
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
