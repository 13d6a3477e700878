/*
 * Gives a fragment a view model of type VM next to its view binding. The ViewModelLazy is made as
 * the fragment is constructed, yet it asks for ownerViewModelStore and the default factory only
 * when viewModel or vm is first read. initViews is called from onViewCreated, so it may run again
 * each time the view is recreated.
 */
package com.solroto.base.vm

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStore
import androidx.viewbinding.ViewBinding
import com.solroto.base.binding.BindingFragment
import app.binding.ViewBindingHelper
import app.async.callback.Result2
import kotlin.reflect.KClass

/**
 * 集成 [ViewModel] 的 [BindingFragment]。
 */
abstract class VMFragment<VM : BaseViewModel, B : ViewBinding> : BindingFragment<B>() {

    /**
     * Evaluated inside the base constructor, so an override must not depend on subclass fields.
     */
    open val vmClass: KClass<VM>
        get() = ViewBindingHelper.getViewModelKClass(this)

    @JvmField
    val viewModelLazy: Lazy<VM> = createViewModelLazy()

    @Suppress("UNCHECKED_CAST")
    val viewModel: VM
        get() = viewModelLazy.value

    val vm: VM
        get() = viewModel

    open val ownerViewModelStore: ViewModelStore
        get() = viewModelStore

    abstract fun initViews()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    fun createViewModelLazy(): Lazy<VM> {
        return ViewModelLazy(vmClass, { ownerViewModelStore }, { defaultViewModelProviderFactory })
    }

    @JvmName("observeValue")
    fun <T : Any> MutableLiveData<T>.observe(function: (T) -> Unit) {
        val observer: (T) -> Unit = { function(it) }
        // viewLifecycleOwner can only be read while the view exists, so call these helpers from
        // initViews or later, never before onCreateView.
        this.observe(viewLifecycleOwner, observer)
    }

    @JvmName("observeResult")
    fun <T : Any> MutableLiveData<Result2<T>>.observe(
        success: (T) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // Dispatches the value to success or the error to failure
        val observer: (Result2<T>) -> Unit = { result -> result.fold(success, failure) }
        this.observe(viewLifecycleOwner, observer)
    }

}
