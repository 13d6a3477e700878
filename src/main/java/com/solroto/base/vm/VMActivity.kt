/*
 * Gives an activity a view model of type VM next to its view binding. The ViewModelLazy is built
 * during construction but looks up the store and factory only when viewModel is first read, and vm
 * and viewModelInstance read through the same lazy, so all three return one instance. initViews
 * runs right after super.onCreate, and the observe helpers tie LiveData updates to this activity's
 * lifecycle.
 */
package com.solroto.base.vm

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBinding
import com.solroto.base.binding.BindingActivity
import app.binding.ViewBindingHelper
import app.async.callback.Result2
import kotlin.reflect.KClass

/**
 * 集成 [ViewModel] 的 [BindingActivity]。
 */
abstract class VMActivity<VM : BaseViewModel, B : ViewBinding> : BindingActivity<B>() {

    /**
     * Read while the base constructor runs, so an override must return a value that needs no
     * subclass field.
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

    val viewModelInstance: VM
        get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
    }

    abstract fun initViews()

    fun createViewModelLazy(): Lazy<VM> {
        return ViewModelLazy(vmClass, { viewModelStore }, { defaultViewModelProviderFactory })
    }

    @JvmName("observeValue")
    fun <T : Any> MutableLiveData<T>.observe(function: (T) -> Unit) {
        val observer: (T) -> Unit = { function(it) }
        this.observe(this@VMActivity, observer)
    }

    @JvmName("observeResult")
    fun <T : Any> MutableLiveData<Result2<T>>.observe(
        success: (T) -> Unit,
        failure: (Throwable) -> Unit,
    ) {
        // Dispatches the value to success or the error to failure
        val observer: (Result2<T>) -> Unit = { result -> result.fold(success, failure) }
        this.observe(this@VMActivity, observer)
    }

}
