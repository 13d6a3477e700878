/*
 * Runs a paged list. It holds the list's data source, decoration, layout manager, state view and
 * adapter, and the create methods supply them. setupView prepares the RecyclerView, loadPage,
 * refresh and loadMore start loads, and each load ends in onLoadSuccess or onLoadError.
 */
package app.paging

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.async.callback.ErrorInfo
import app.async.callback.Result2
import app.loadcore.RefreshView
import paging.PageDataSource
import torvaza.Session

/** Runs a paged list: sets up its RecyclerView, asks for pages and puts the loaded pages into its data source. */
interface PagingPresenter<M> {
    var dataSource: PageDataSource<M>
    var itemDecoration: RecyclerView.ItemDecoration?
    var layoutManager: RecyclerView.LayoutManager
    var stateView: Session
    var adapter: RecyclerView.Adapter<*>

    val currentPage: Int
    val initialPage: Int
    val pageSize: Int

    /**
     * Both load outcomes receive the RefreshView the load ran against, so the refresh can be ended
     * there whichever way the load went.
     */
    fun onLoadSuccess(result: Result2<List<M>>, refreshView: RefreshView)

    fun onLoadError(e: Throwable, info: ErrorInfo, refreshView: RefreshView)

    fun setupView(context: Context)

    fun loadPage(refreshView: RefreshView)

    fun refresh()

    fun loadMore()

    /**
     * hasMore says whether another page follows, while isPaged says whether the list pages at all.
     */
    fun hasMore(): Boolean

    fun isPaged(): Boolean

    fun createDataSource(): PageDataSource<M>

    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration?

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager
}
