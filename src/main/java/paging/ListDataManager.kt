/*
 * Keeps each page's items by page number and, after every page change, flattens all pages into one
 * list submitted to the PagingView. setData restarts from the first page, while setPageData adds
 * or replaces a single page. Both the next page number and whether more pages remain come from
 * fields set by outside code.
 */
package paging

import app.async.callback.Result2
import app.paging.PagingView

class ListDataManager<M>(
    private val callback: PagingView<M>,
    override val pageSize: Int,
    override val firstPage: Int
) : PageDataSource<M> {

    var loaded = false
    /**
     * LinkedHashMap keeps pages in the order they were first inserted, so replacing an existing
     * page keeps its place in the flattened list.
     */
    private val pageMap = linkedMapOf<Int, List<M>>()

    override var currentPage: Int = firstPage
        private set

    var nextPageNumber: Int = firstPage

    override val nextPage: Int
        get() = nextPageNumber

    private val allItems = arrayListOf<M>()

    private fun flushItems() {
        allItems.clear()
        pageMap.forEach {
            allItems.addAll(it.value)
        }
        callback.submitList(allItems)
    }

    override fun setData(data: List<M>?) {
        currentPage = firstPage
        pageMap.clear()
        pageMap[firstPage] = data ?: emptyList()
        flushItems()
    }

    override fun setPageData(data: List<M>?, page: Int) {
        currentPage = page
        pageMap[page] = data ?: emptyList()
        flushItems()
    }

    override fun resetPage() {
        currentPage = firstPage
    }

    override fun hasMore(result: Result2<List<M>>): Boolean {
        return loaded
    }
}
