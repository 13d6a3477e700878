/*
 * Resumes the coroutine that PKActivity left suspended, clearing busy first, but only while that
 * continuation is still active.
 */
package com.obrato.quiz2.ui.pk

import kotlin.coroutines.resume

class PKActivityResumeAction(private val activity: PKActivity) : () -> Unit {
    override fun invoke() {
        if (activity.pendingContinuation?.isActive == true) {
            activity.busy = false
            activity.pendingContinuation?.resume(Unit)
        }
    }
}
