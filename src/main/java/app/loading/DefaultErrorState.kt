/*
 * Builds a loading screen and holds its state: a frame that stacks the refresh container (which
 * wraps the caller's content), an empty view and an error view, each filling the frame.
 * createContentView must run before contentView, errorView, emptyView or refreshLayout are read,
 * because those come from lateinit fields set there. The presenter is made lazily from those same
 * views, so calling onAttach, onDetach or showMessage earlier throws. Retry and no-data events go
 * to the host, which must also implement LoadCallback.
 */
package app.loading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.async.callback.AppEventStore as ErrorEvent
import app.async.callback.LoadCallback
import app.loadcore.RefreshView
import app.loadcore.SwipeRefreshView
import app.ui.EmptyLayout
import app.ui.EmptyPosition
import com.obrato.vm_action.databinding.VmErrorViewBinding

class DefaultErrorState(val host: TransitionHost) : ErrorStateContract {
    lateinit var emptyStateView: View
    lateinit var errorStateView: View
    lateinit var refreshView: RefreshView

    override fun createErrorView(context: Context): View {
        return VmErrorViewBinding.inflate(LayoutInflater.from(context))
            .root
            .apply {
                // A tap anywhere on the inflated error view hands control back to the host through
                // recycle.
                this.setOnClickListener {
                    host.recycle()
                }
                visibility = View.GONE
            }
    }

    override fun createContentView(context: Context, content: View): View {
        errorStateView = host.createFooterView(context)
        emptyStateView = host.createErrorView(context)
        refreshView = host.createState(context)

        // A FrameLayout draws later children on top, so the error view covers the empty view,
        // which covers the content.
        return FrameLayout(context).apply {
            val refreshContainer = refreshView.getView()
            refreshContainer.addView(content)
            addView(refreshContainer, createLayoutParams())
            addView(emptyStateView, createLayoutParams())
            addView(errorStateView, createLayoutParams())
            // host.isErrorVisible is read once here, while the frame is built.
            refreshView.setRefreshEnabled(host.isErrorVisible)
            refreshView.setRefreshListener {
                host.dispose()
            }
        }
    }

    override fun createEmptyView(context: Context): View = EmptyLayout(context).apply {
        inCenter = EmptyPosition.CENTER
        visibility = View.GONE
    }

    override fun createRefreshLayout(context: Context): RefreshView {
        return SwipeRefreshLayout(context).run {
            SwipeRefreshView(this)
        }
    }

    override fun onAttach() {
        presenter.onVisible()
    }

    override val contentView: View
        get() = refreshView.getView()
    override val refreshLayout: RefreshView
        get() = refreshView
    override val emptyView: View
        get() = emptyStateView
    override val errorView: View
        get() = errorStateView

    override fun createPresenter(): AppEventStore {
        return LoadingViewController(contentView, errorView, emptyView)
    }

    /**
     * Wrapping the presenter in lazy gives one presenter for this object's whole life, built on
     * the first read of presenter.
     */
    private val presenterLazy = lazy {
        createPresenter()
    }

    val presenter
        get() = presenterLazy.value

    override fun onDetach() {
        presenter.onHidden()
    }


    private fun createLayoutParams() = ViewGroup.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT
    )

    override val shouldShowError: Boolean = true
    override fun onRefresh() {
        refreshView.startRefreshing()
    }

    /**
     * The cast throws ClassCastException if the host is not a LoadCallback.
     */
    override fun onRetry() {
        (host as LoadCallback<*>).onSuccess(ErrorEvent.retry())
    }

    override fun onNoData() {
        (host as LoadCallback<*>).onSuccess(ErrorEvent.noData())
    }

    override fun setRefreshing(isRefreshing: Boolean) {
        // The flag goes straight to stopRefreshing, and that call decides what it does with it.
        refreshView.stopRefreshing(isRefreshing)
    }

    override fun showMessage(message: String?) {
        presenter.onFading(message)
    }
}
