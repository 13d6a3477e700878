package com.solroto.base.lce

import androidx.lifecycle.MutableLiveData
import app.async.callback.ErrorInfo
import app.paging.PagingDataSource
import app.paging.SwitchConfig
import com.solroto.base.stateful.StatefulViewModel

/** A view model that loads a list page by page (see [PagingDataSource]). */
abstract class LceViewModel : StatefulViewModel<List<Any>>(), PagingDataSource<Any> {
    override val pagingModel = MutableLiveData<SwitchConfig>()

    override suspend fun loadData(switchItem: ErrorInfo): List<Any> = super<PagingDataSource>.loadData(switchItem)
}
