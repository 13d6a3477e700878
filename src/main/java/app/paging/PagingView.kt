/*
 * Describes a paging list host whose default members forward to its controller. Layout manager,
 * decoration, page numbers, refresh, load-more and paging state all go through the controller,
 * while implementors supply the adapter, views and submitList.
 */
package app.paging

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.loading.ErrorStateContract
import app.loading.DefaultErrorState
import app.loading.TransitionHost
import paging.PageDataSource
import torvaza.Session

interface PagingView<M> : TransitionHost {

    val stateHolder: Session
    val adapter: RecyclerView.Adapter<*>
    val controller: PagingPresenter<M>
    val dataSource: PageDataSource<M>
    val recyclerView: RecyclerView

    /**
     * Implementors can override this per view without changing the presenter's own layout choice.
     */
    fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return controller.createLayoutManager(context)
    }

    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return controller.createItemDecoration(context)
    }

    /**
     * Each call builds a new presenter around this host, so the presenter and the view refer to
     * each other.
     */
    fun createPresenter(): PagingPresenter<M> {
        return PagingPresenterImpl(this)
    }

    fun createAdapterBinding(): ErrorStateContract = DefaultErrorState(this)

    val initialPage: Int get() = controller.initialPage

    /**
     * Returns the controller's current page number.
     */
    val layoutResId: Int get() = controller.currentPage

    fun refresh() {
        controller.refresh()
    }

    fun loadMore() {
        controller.loadMore()
    }

    fun hasNextPage(): Boolean = controller.hasMore()
    /**
     * The load-more state comes from the controller's isPaged result.
     */
    fun isLoadingMore(): Boolean = controller.isPaged()
    fun submitList(data: List<M>)

    val pageSize: Int get() = controller.pageSize

    // Loads the page for the state currently held by the host.
    fun reloadData() {
        // The state value comes from TransitionHost and is passed on unchanged.
        controller.loadPage(state)
    }
}
