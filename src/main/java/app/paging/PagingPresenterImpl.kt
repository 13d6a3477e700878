/*
 * Drives a paged RecyclerView list. setupView takes the list, adapter, state holder and data
 * source from the view and wires them together. Each load method builds a PageState and passes it
 * to the view, cast to LoadCallback, through onSuccess. Results return through onLoadSuccess and
 * onLoadError, which store page data and update the state holder and refresh indicator. setupView
 * must run before the result methods, loadPage, loadMore or currentPage, because they read
 * lateinit fields it assigns.
 */
package app.paging

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.async.callback.ErrorInfo
import app.async.callback.LoadCallback
import app.async.callback.LoadStatus
import app.async.callback.PageState
import app.async.callback.Result2
import app.loadcore.RefreshView
import torvaza.Session
import paging.PageDataSource
import paging.SparseListManager
import Strings.StringDecoder

/**
 * The provider both supplies the views and receives every page request, so it must also implement
 * LoadCallback or each load method throws ClassCastException.
 */
class PagingPresenterImpl<M>(private val provider: PagingView<M>) : PagingPresenter<M> {
    companion object {
        private const val DEBUG = false
        private const val PAGE_SIZE = 20
        private const val INITIAL_PAGE = 1
        val LOG_PREFIX = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // Debug logging is disabled, so messages are discarded
        fun log(message: String) {
        }
    }


    override lateinit var dataSource: PageDataSource<M>
    override var itemDecoration: RecyclerView.ItemDecoration? = null
    override lateinit var layoutManager: RecyclerView.LayoutManager
    override lateinit var stateView: Session
    override lateinit var adapter: RecyclerView.Adapter<*>
    lateinit var recyclerView: RecyclerView
    /**
     * status is force-cast to LoadStatus, so a null status throws NullPointerException and any
     * other type throws ClassCastException.
     */
    override fun onLoadSuccess(result: Result2<List<M>>, refreshView: RefreshView) {
        val status = result.status!! as LoadStatus
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + status)

        if (status.isSuccess()) {
            // Page 1 replaces all data through setData, while page 3 is stored by setPageData
            // under index 3.
            if (status.isFirstPage()) {
                dataSource.setData(result.data)
            } else {
                dataSource.setPageData(result.data, status.page)
            }
            stateView.setDebug(provider.isLoadingMore())
            // The state holder is activated only while loading more and only if the data source
            // reports another page.
            if (provider.isLoadingMore() && dataSource.hasMore(result)) {
                stateView.setActive(provider.hasNextPage())
            }
        } else {
            // A status that is not a success still stores its data, then the state holder is
            // either activated or disconnected.
            dataSource.setPageData(result.data, status.page)
            if (dataSource.hasMore(result)) {
                stateView.setActive(provider.hasNextPage())
            } else {
                stateView.disconnect()
            }

            refreshView.setRefreshing(provider.isErrorVisible)

        }
    }

    override fun onLoadError(
        e: Throwable, info: ErrorInfo, refreshView: RefreshView

    ) {
        log(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + info +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + e.message
        )
        // info must be a LoadStatus or the cast throws.
        if ((info as LoadStatus).isSuccess()) {
            stateView.setDebug(provider.isLoadingMore())
        } else {
            refreshView.setRefreshing(provider.isErrorVisible)

            stateView.connect()

        }
    }


    override fun setupView(context: Context) {

        this.recyclerView = provider.recyclerView
        layoutManager = provider.createLayoutManager(context)
        adapter = provider.adapter
        itemDecoration = provider.createItemDecoration(context)
        stateView = provider.stateHolder
        dataSource = provider.dataSource


        stateView.setDebug(provider.isLoadingMore())
        // The listener calls the provider's refresh, not this class's refresh.
        stateView.setListener { provider.refresh() }
        recyclerView.adapter = adapter
        recyclerView.layoutManager = layoutManager
        // Each setupView call adds the decoration again when one exists.
        itemDecoration?.let { recyclerView.addItemDecoration(it) }

    }


    override fun loadPage(refreshView: RefreshView) {

        // The refresh indicator is cleared before the request, using the data source's own page
        // size and first page.
        refreshView.setRefreshing(false)
        val state = PageState(
            dataSource.nextPage, dataSource.pageSize, dataSource.firstPage
        )
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state)
        (provider as LoadCallback<*>).onSuccess(state)
    }

    override fun refresh() {
        // Reads only the provider, so it needs no prior setupView; with values of 1 and 20 the
        // state is page 1, size 20, first page 1.
        val state =
            PageState(provider.initialPage, provider.pageSize, provider.initialPage, visible =true, enabled =true)

        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state)

        (provider as LoadCallback<*>).onSuccess(state)

    }

    override fun loadMore() {
        // Takes the next page from the data source but the size and first page from the provider.
        val state = PageState(
            dataSource.nextPage,
            provider.pageSize,
            provider.initialPage,
            loading = true, enabled = true
        )
        log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + state)
        (provider as LoadCallback<*>).onSuccess(state)

    }

    override fun hasMore(): Boolean {
        return false
    }

    override fun isPaged(): Boolean {
        return false
    }

    override fun createDataSource(): PageDataSource<M> {
        // setupView uses provider.dataSource, so this manager is used only where a caller installs
        // it.
        return SparseListManager<M>(provider, provider.pageSize, provider.initialPage)
    }

    override fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return null
    }

    override fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override val currentPage: Int
        get() = dataSource.currentPage
    override val initialPage: Int
        get() = INITIAL_PAGE
    override val pageSize: Int
        get() = PAGE_SIZE
}
