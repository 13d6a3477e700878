/*
 * Groups a page number, page size, layout index, three flags and an extras Bundle into one
 * immutable value that serves as a cash-out item, a load status and a paging config, with each
 * interface property reading back one constructor field.
 */
package app.async.callback

import android.os.Bundle

data class PageState(
    override val page: Int,
    override val pageSize: Int,
    val index: Int,
    val enabled: Boolean = false,
    val visible: Boolean = false,
    val loading: Boolean = false,
    val extras: Bundle = Bundle(),
) : CashOutItem, LoadStatus, PagingConfig {
    override fun isSuccess(): Boolean = loading

    // A refresh loads the first page, a load-more the next one.
    override fun isFirstPage(): Boolean = !loading

    override val pageNumber: Int get() = page

    override val itemsPerPage: Int get() = pageSize

    override val layoutIndex: Int get() = index

    override val isEnabled: Boolean get() = enabled

    override val isVisible: Boolean get() = visible

    override val isLoading: Boolean get() = loading

    /**
     * This returns the same Bundle object held in extras, and copy() shares it too, so changes
     * made through arguments show in every copy.
     */
    override val arguments: Bundle get() = extras
}
