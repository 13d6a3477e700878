/*
 * Works out a fragment's effective visibility from its enabled state, hidden flag, user-visible
 * hint and parent visibility, and reports changes to a VisibilityListener. Lifecycle and hidden
 * callbacks feed updateVisible, which calls back only when the value flips and may push the new
 * state to child listeners.
 */
package fragment.visibility

import androidx.fragment.app.Fragment

class VisibilityTracker(
    val fragment: Fragment,
    val callback: VisibilityListener,
) {
    var visible = false
        private set

    private var enabled = true

    /**
     * Repeated identical values are ignored, so the callback fires once per change.
     */
    fun updateVisible(newVisible: Boolean, dispatch: Boolean) {
        if (visible != newVisible) {
            visible = newVisible
            dispatchVisibility(dispatch)
        }
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        updateVisible(
            enabled && !fragment.isHidden && fragment.userVisibleHint,
            true
        )
    }

    fun onFragmentResume() {
        // Nested fragments skip this and wait for their parent's notification.
        if (fragment.parentFragment == null) {
            updateVisible(
                !fragment.isHidden && fragment.userVisibleHint,
                true
            )
        }
    }

    fun onParentVisibilityChanged(visible: Boolean) {
        updateVisible(enabled && !fragment.isHidden && visible, true)
    }

    fun dispatchVisibility(notifyChildren: Boolean) {
        callback.onVisibilityChanged(visible)

        // Child fragments that track visibility follow this fragment's state
        if (notifyChildren && fragment.isAdded) {
            fragment.childFragmentManager.fragments.forEach {
                (it as? VisibilityListener)
                    ?.onEnabledChanged(visible)
            }
        }
    }

    fun onHiddenChanged(hidden: Boolean) {
        updateVisible(
            enabled && !hidden && fragment.userVisibleHint,
            true
        )
    }

    /**
     * Pausing marks the fragment invisible without forwarding the change to children.
     */
    fun onFragmentPause() {
        updateVisible(false, false)
    }
}
