/*
 * Clears busy and resumes PKActivity's pending continuation, but does nothing unless that
 * continuation is still active.
 */
package com.obrato.quiz2.ui.pk

import kotlin.coroutines.resume

class PKActivityResumeGate(private val activity: PKActivity) : () -> Unit {
    override fun invoke() {
        if (activity.pendingContinuation?.isActive == true) {
            activity.busy = false
            activity.pendingContinuation?.resume(Unit)
        }
    }

}
