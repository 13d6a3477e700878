package app.loadcore

import android.view.ViewGroup

/** A pull-to-refresh container around a page's content. */
interface RefreshView {
    fun getView(): ViewGroup

    fun setRefreshEnabled(enabled: Boolean)

    fun setRefreshListener(listener: () -> Unit)

    fun startRefreshing()

    fun stopRefreshing(success: Boolean)

    fun setRefreshing(refreshing: Boolean)
}
