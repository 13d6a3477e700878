package app.overlay

/** Shows and hides the action-loading overlay of a screen. */
interface LoadingView {
    fun showLoading()

    fun hideLoading()
}
