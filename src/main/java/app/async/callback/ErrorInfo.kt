package app.async.callback

import android.os.Bundle

/** What a load was asked with; handed to LoadingViewModel2.load and kept as Result2.status. */
interface ErrorInfo

/** Plain load options: shown with the data loading state, with the refresh state, or neither. */
interface LoadOptions : ErrorInfo {
    fun isLoading(): Boolean
    fun isRefresh(): Boolean
}

/** A page request of a paged list. */
interface CashOutItem : ErrorInfo {
    val pageNumber: Int
    val itemsPerPage: Int
    val layoutIndex: Int
    val isEnabled: Boolean
    val isVisible: Boolean
    val isLoading: Boolean
    val arguments: Bundle
}

/** How a paged load went, read back from Result2.status. */
interface LoadStatus : ErrorInfo {
    /** True for a load-more page, false for a refresh of the list. */
    fun isSuccess(): Boolean
    fun isFirstPage(): Boolean
    val page: Int
}

/** The page size a paged load was asked with. */
interface PagingConfig : ErrorInfo {
    val pageSize: Int
}

/** A screen that runs loads: asked to start one with [onSuccess], told of the result or the failure. */
interface LoadCallback<M> {
    fun onLoaded(result: Result2<M>)
    fun onError(e: Throwable, info: ErrorInfo)
    fun onSuccess(info: ErrorInfo)
}
