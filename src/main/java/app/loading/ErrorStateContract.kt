package app.loading

import android.content.Context
import android.view.View
import app.loadcore.RefreshView

/** Builds a stateful page's views (content in a refresh layout, loading, error) and switches between them. */
interface ErrorStateContract {
    fun createErrorView(context: Context): View

    fun createContentView(context: Context, content: View): View

    fun createEmptyView(context: Context): View

    fun createRefreshLayout(context: Context): RefreshView

    fun createPresenter(): AppEventStore

    fun onAttach()

    fun onDetach()

    fun onRefresh()

    fun onRetry()

    fun onNoData()

    fun setRefreshing(isRefreshing: Boolean)

    fun showMessage(message: String?)

    val contentView: View
    val refreshLayout: RefreshView
    val emptyView: View
    val errorView: View
    val shouldShowError: Boolean
}
