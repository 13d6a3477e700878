/*
 * Builds a PageState whose page, page size and layout resource id come from the paging view, while
 * the caller supplies the flags and extras.
 */
package app.async.callback

import android.os.Bundle
import app.paging.PagingView

fun buildState(
    view: PagingView<*>,
    enabled: Boolean = false,
    visible: Boolean = false,
    loading: Boolean = false,
    extras: Bundle = Bundle()
): PageState {
    return PageState(
        page = view.initialPage,
        pageSize = view.pageSize,
        index = view.layoutResId,
        enabled = enabled,
        visible = visible,
        loading = loading,
        extras = extras
    )
}
