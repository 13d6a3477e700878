/*
 * Creates a ListDataManager from a PagingView's settings, or runs a block on its data source.
 */
package paging

import app.paging.PagingView

fun <M> PagingView<M>.createManager() =
    ListDataManager(this, pageSize, initialPage)

fun <M> PagingView<M>.withManager(callback: ListDataManager<*>.() -> Unit) {
    controller.dataSource.also {
        callback(it as ListDataManager<*>)
    }
}
