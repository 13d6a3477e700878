/*
 * Gives a fragment the same load-and-show flow as the activity version. initViews enables data and
 * refresh loading, then routes each observed result either to onLoaded and showData or to onError.
 * Every load entry point ends in onSuccess, which dispatches the options together with the view
 * model. The error view starts hidden and calls recycle when its text is tapped.
 */
package com.solroto.base.stateful

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.obrato.vm_action.databinding.VmErrorViewBinding
import com.solroto.base.loading.LoadingFragment

import app.async.callback.ErrorInfo
import app.async.callback.EventDispatcher
import app.async.callback.LoadCallback
import app.async.callback.Result2

import app.loading.ErrorStateContract
import app.loading.DefaultErrorState
import app.loading.LoadingViewModel2
import app.loading.TransitionHost

abstract class StatefulFragment<VM : StatefulViewModel<M>, B : ViewBinding, M>
    : LoadingFragment<VM, B>(), TransitionHost, LoadCallback<M> {

    /**
     * Lazy, so asController runs once, on first access, and not during construction. After that,
     * delegate2 always returns the same instance.
     */
    private val controllerLazy = lazy { asController() }

    override fun createErrorView(context: Context): View {
        val binding = VmErrorViewBinding.inflate(layoutInflater)
        binding.tvError.setOnClickListener { recycle() }
        // Starts hidden; shown only when a load fails.
        binding.root.visibility = View.GONE
        return binding.root
    }

    override fun createContentView(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): View {
        val view = super.createContentView(inflater, parent)
        // requireContext throws an IllegalStateException if the fragment is not attached, so this
        // step must run only while the fragment has a host.
        return attachView(requireContext(), view)
    }

    abstract fun showData(data: M?)

    override fun onLoaded(result: Result2<M>) {
        showData(result.data)
    }

    override fun initViews() {
        super.initViews()
        viewModel.enableDataLoading(this, this)
        viewModel.enableRefreshLoading(this, this)
        viewModel.data.observe { result ->
            if (result.isSuccess) {
                onLoaded(result)
            } else {
                // Both error and status must be set on a failed result; a null in either throws a
                // NullPointerException here.
                onError(result.error!!, result.status!!)
            }
        }
    }

    private fun controller(): ErrorStateContract = controllerLazy.value

    // The screens start a load under these names; each hands its options to onSuccess, which dispatches them
    fun loadData(info: ErrorInfo) = onSuccess(info)

    fun load(info: ErrorInfo) = onSuccess(info)

    fun loadState(info: ErrorInfo) = onSuccess(info)

    override val delegate2: ErrorStateContract
        get() = controller()

    override fun onError(e: Throwable, info: ErrorInfo) {
        // A failure is only printed at this point, with nothing shown in the view.
        e.printStackTrace()
    }

    override fun onSuccess(info: ErrorInfo) {
        // The cast fails with a ClassCastException if the view model does not also extend
        // LoadingViewModel2.
        EventDispatcher.dispatch(info, viewModel as LoadingViewModel2<*>)
    }

    override fun asController(): ErrorStateContract {
        return DefaultErrorState(this)
    }
}
