/*
 * Adapts a generic loading contract to paging. The inherited loader narrows its argument and hands
 * it to the typed overload. A lifecycle-bound observer pushes paging position updates into a
 * view's list data manager.
 */
package app.paging

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.async.callback.CashOutItem
import app.async.callback.ErrorInfo
import app.loading.LoadingViewModel2
import paging.ListDataManager
import Strings.StringDecoder

interface PagingDataSource<M : Any> : LoadingViewModel2<List<M>> {

    val pagingModel: MutableLiveData<SwitchConfig>

    /**
     * The cast fails with ClassCastException for any ErrorInfo that is not a CashOutItem, before
     * the typed overload is reached.
     */
    override suspend fun loadData(switchItem: ErrorInfo): List<M> {
        return loadData(switchItem as CashOutItem)
    }

    suspend fun loadData(cashOutItem: CashOutItem): List<M>

    // Copies the paging position from each model update into the view's list data source.
    fun enableNotFixedSizePage(owner: LifecycleOwner, pagingView: PagingView<*>) {
        // LiveData delivers updates only while owner is active and drops this observer when owner
        // is destroyed.
        pagingModel.observe(owner) { switchConfig ->
            when (val dataSource = pagingView.controller.dataSource) {
                is ListDataManager<*> -> {
                    dataSource.nextPageNumber = switchConfig.firstPage
                    dataSource.loaded = switchConfig.currentPage
                }

                else -> {
                    // Any other data source type is rejected when each update arrives, not when
                    // the observer is registered.
                    throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
        }
    }

}
