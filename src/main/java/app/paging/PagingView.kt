package app.paging

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.loading.ErrorStateContract
import app.loading.ErrorStateContractImpl
import app.loading.TransitionHost
import paging.PageDataSource
import torvaza.Session

interface PagingView<M> : TransitionHost {

    val delegate2: Session
    val adapter: RecyclerView.Adapter<*>
    val controller: PagingPresenter<M>
    val dataSource: PageDataSource<M>
    val recyclerView: RecyclerView

    fun createLayoutManager(context: Context): RecyclerView.LayoutManager {
        return controller.createLayoutManager(context)
    }

    fun createItemDecoration(context: Context): RecyclerView.ItemDecoration? {
        return controller.createItemDecoration(context)
    }

    fun createPresenter(): PagingPresenter<M> {
        return PagingPresenterImpl(this)
    }

    override fun createAdapterBinding(): ErrorStateContract = ErrorStateContractImpl(this)

    fun getInitialPage(): Int = controller.getInitialPage()

    fun getLayoutResId(): Int = controller.getLayoutResId()

    override fun start() {
        controller.start()
    }

    override fun stop() {
        controller.stop()
    }

    fun hasNextPage(): Boolean = controller.hasNextPage()
    fun isLoadingMore(): Boolean = controller.isLoadingMore()
    fun submitList(data: List<M>)

    fun getPageSize(): Int = controller.getPageSize()

    // Loads the page for the state currently held by the host.
    fun reloadData() {
        controller.loadPage(stateOwner.state)
    }
}
