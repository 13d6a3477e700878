package app.ui

/** Where an empty or loading layout puts its child vertically (read by [VerticalAligner]). */
enum class EmptyPosition {
    AlwaysScreenCenter,
    AlwaysVisibleCenter,
    PermanentVisibleCenter,
    NoCenter;

    companion object {
        @JvmField val CENTER = AlwaysScreenCenter
        @JvmField val ABOVE = AlwaysVisibleCenter
        @JvmField val LEFT = PermanentVisibleCenter
        @JvmField val RIGHT = NoCenter
    }
}
