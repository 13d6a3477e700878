/*
 * Contract for paged list data: page numbering, storing page results, and deciding whether more
 * pages follow.
 */
package paging

import app.async.callback.Result2

interface PageDataSource<M> {

    val pageSize: Int

    val firstPage: Int

    val currentPage: Int

    val nextPage: Int

    fun setData(data: List<M>?)

    fun setPageData(data: List<M>?, page: Int)

    fun resetPage()

    fun hasMore(result: Result2<List<M>>): Boolean
}
