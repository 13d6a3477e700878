package com.solroto.base.loading

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.overlay.ActionLoader
import app.overlay.ActionState
import com.solroto.base.vm.BaseViewModel
import kotlinx.coroutines.CoroutineScope

/** A view model whose actions show the action-loading overlay while they run (see [ActionLoader]). */
open class LoadingViewModel : BaseViewModel(), ActionLoader {
    override val actionLoading = MutableLiveData<ActionState>()

    override fun viewModelScope(): CoroutineScope = viewModelScope
}
