package fragment.visibility

/** Told by [VisibilityTracker] when a fragment or its parent becomes visible or hidden. */
interface VisibilityListener {
    fun onEnabledChanged(enabled: Boolean)

    fun onVisibilityChanged(visible: Boolean)
}
