/*
 * Stores each page's items in a SparseArray by page number and, after every change, joins the
 * pages in ascending page order into one list submitted to the PagingView. setData clears
 * everything and restarts at the first page, while setPageData stores one page and makes it
 * current. The next page to request stays on the current page until that page holds items.
 */
package paging

import android.util.SparseArray
import app.async.callback.Result2
import app.async.callback.PagingConfig
import app.paging.PagingView

class SparseListManager<M>(private val callback: PagingView<M>, override val pageSize: Int, override val firstPage: Int) : PageDataSource<M> {

    private var flag = false
    private val pageArray = SparseArray<List<M>>()
    override var currentPage: Int = firstPage
        private set

    // Stays on the current page while it holds no items
    override val nextPage: Int
        get() {
            val emptyList = pageArray.get(currentPage)
            return if (emptyList == null || emptyList.isEmpty()) {
                currentPage
            } else {
                currentPage + 1
            }
        }

    override fun setData(data: List<M>?) {
        currentPage = firstPage
        pageArray.clear()
        pageArray.put(firstPage, data ?: emptyList())
        flushItems()
    }

    override fun setPageData(data: List<M>?, page: Int) {
        currentPage = page
        pageArray.put(page, data ?: emptyList())
        flushItems()
    }

    override fun resetPage() {
        currentPage = firstPage
    }

    override fun hasMore(result: Result2<List<M>>): Boolean {
        // The result's status must be a PagingConfig, or the !! or cast throws. Its page size
        // decides: with page size 20, 20 items means more pages, 19 means none.
        val status = result.status!! as PagingConfig
        return (result.data ?: emptyList()).size >= status.pageSize
    }

    private val allItems = arrayListOf<M>()

    private fun flushItems() {
        allItems.clear()
        for (i in 0 until pageArray.size()) {
            allItems.addAll(pageArray.valueAt(i))
        }
        callback.submitList(allItems)
    }
}
