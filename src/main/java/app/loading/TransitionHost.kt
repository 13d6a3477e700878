/*
 * Interface whose default members pass every call to delegate2, often under a different name (show
 * goes to onAttach, dispose goes to onNoData). The RefreshListener callbacks at the end call this
 * interface's own members rather than delegate2 directly. An implementer that overrides reset,
 * show, hide, setTitle or setInteractive therefore changes how those callbacks behave too.
 */
package app.loading

import android.content.Context
import android.view.View
import app.loadcore.RefreshListener
import app.loadcore.RefreshView

/**
 * By default every member forwards to [delegate2].
 */
interface TransitionHost : ActionHandler, RefreshListener, AppEventStore {
    /**
     * Every default body reads this property on each call, so it must be usable before any
     * forwarded member runs.
     */
    val delegate2: ErrorStateContract

    override fun show() = delegate2.onAttach()

    val state: RefreshView get() = delegate2.refreshLayout

    fun createState(context: Context): RefreshView = delegate2.createRefreshLayout(context)

    fun createErrorView(context: Context): View = delegate2.createErrorView(context)

    val titleView get() = delegate2.emptyView

    fun createFooterView(context: Context): View = delegate2.createEmptyView(context)

    fun attachView(context: Context, view: View): View = delegate2.createContentView(context, view)

    val contentView get() = delegate2.contentView

    override fun hide() = delegate2.onDetach()

    override fun recycle() = delegate2.onRetry()

    override fun reset() = delegate2.onRefresh()

    override fun dispose() = delegate2.onNoData()

    override fun setInteractive(interactive: Boolean) = delegate2.setRefreshing(interactive)

    override fun setTitle(title: String?) = delegate2.showMessage(title)

    /**
     * This is a getter with no backing field, so each read calls delegate2.createPresenter()
     * again.
     */
    val style: AppEventStore get() = delegate2.createPresenter()

    // not isVisible: on a Fragment that name is Fragment.isVisible(), and the two would share one JVM signature
    val isErrorVisible get() = delegate2.shouldShowError

    val iconView get() = delegate2.errorView

    /**
     * Each call wraps this host in a new DefaultErrorState; nothing is cached.
     */
    fun asController(): ErrorStateContract = DefaultErrorState(this)

    override fun onRefreshStart() = reset()

    /**
     * The success flag is passed to setInteractive unchanged.
     */
    override fun onRefreshStop(success: Boolean) = setInteractive(success)

    override fun onVisible() = show()

    override fun onHidden() = hide()

    override fun onFading(message: String?) = setTitle(message)
}
