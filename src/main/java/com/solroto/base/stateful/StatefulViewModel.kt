package com.solroto.base.stateful

import androidx.lifecycle.MutableLiveData
import app.async.callback.Result2
import app.loading.LoadingViewModel2
import app.loading.TransitionFlags
import app.loading.TransitionState
import com.solroto.base.loading.LoadingViewModel

/** A view model that loads a page's data [M], with data-loading and refresh states (see [LoadingViewModel2]). */
abstract class StatefulViewModel<M> : LoadingViewModel(), LoadingViewModel2<M> {
    override val dataLoading = MutableLiveData<TransitionState>()
    override val refreshLoading = MutableLiveData<TransitionFlags>()
    override val data = MutableLiveData<Result2<M>>()
}
