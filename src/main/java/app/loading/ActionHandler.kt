package app.loading

/** The page-state actions of a stateful page: show loading, show content, show an error, refresh, retry. */
interface ActionHandler {
    fun show()

    fun hide()

    fun recycle()

    fun reset()

    fun dispose()

    fun setInteractive(interactive: Boolean)

    fun setTitle(title: String?)
}
