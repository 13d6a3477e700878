/*
 * Waits two seconds without blocking the thread, then finishes the given PKActivity.
 */
package com.obrato.quiz2.ui.pk

import kotlinx.coroutines.delay

class PKActivityAutoFinish(private val activity: PKActivity) : suspend () -> Unit {
    override suspend operator fun invoke() {
        delay(2 * 1000)
        activity.finish()

    }

}
