/*
 * Turns a dialog's detach into a suspension: a lifecycle callback on the manager waits for this
 * exact fragment, unregisters itself, then resumes the caller once.
 */
package com.obrato.extension

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends until this dialog fragment is detached from the given manager.
suspend fun DialogFragment.awaitFragmentDetached(manager: FragmentManager) {
    suspendCancellableCoroutine<Unit> {
        val callback = object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDetached(fragmentManager: FragmentManager, fragment: Fragment) {
                if (fragment == this@awaitFragmentDetached) {
                    fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                    it.resume(Unit)
                }
            }
        }
        // false watches only fragments added directly to this manager, not those of its child
        // managers.
        manager.registerFragmentLifecycleCallbacks(callback, false)
    }
}
