package app.loading

/** Switches a page between its loading, content and error views. */
interface AppEventStore {
    fun onVisible()

    fun onHidden()

    fun onFading(message: String?)
}
