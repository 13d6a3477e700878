package app.loadcore

/** Told when a refresh starts and stops. */
interface RefreshListener {
    fun onRefreshStart()

    fun onRefreshStop(success: Boolean)
}
