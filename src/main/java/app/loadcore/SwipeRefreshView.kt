/*
 * Adapts a SwipeRefreshLayout to RefreshView by mapping each call onto the layout's enabled flag,
 * refreshing flag or refresh listener.
 */
package app.loadcore

import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/** [RefreshView] over a SwipeRefreshLayout. */
class SwipeRefreshView(private val layout: SwipeRefreshLayout) : RefreshView {
    override fun getView(): ViewGroup = layout

    override fun setRefreshEnabled(enabled: Boolean) {
        layout.isEnabled = enabled
    }

    override fun setRefreshListener(listener: () -> Unit) {
        // The listener runs only on a user pull. startRefreshing sets the flag without calling it.
        layout.setOnRefreshListener { listener() }
    }

    override fun startRefreshing() {
        layout.isRefreshing = true
    }

    override fun stopRefreshing(success: Boolean) {
        // success is ignored, and the spinner stops either way.
        layout.isRefreshing = false
    }

    override fun setRefreshing(refreshing: Boolean) {
        layout.isRefreshing = refreshing
    }
}
