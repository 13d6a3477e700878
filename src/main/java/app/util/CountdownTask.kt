package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import config.AdConfigProvider

class CountdownTask(
    private val lifecycleOwner: LifecycleOwner,
    private val seconds: Int = AdConfigProvider.defaultDelay,
    private val onTick: (seconds: Int) -> Unit,
    private val onFinish: suspend () -> Unit
) {
    private var job: Job? = null


    fun startCountdown() {
        // Zero or fewer seconds starts nothing, so onFinish never runs.
        if (seconds <= 0) return

        job = lifecycleOwner.lifecycleScope.launch {
            // 从 delay 倒数到 0，每次回调当前数字
            for (i in seconds downTo 0) {
                onTick(i)
                // Ticks seconds+1 times one second apart; seconds 3 gives 3, 2, 1, 0 over three
                // seconds.
                if (i > 0) delay(1000L)
                else if (i == 0) runTaskOnResume()
            }
        }
    }

    fun runTaskOnResume()  {
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            job?.cancel()
            onFinish()
        }
    }
}
