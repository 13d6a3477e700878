/*
 * Runs suspend blocks in the implementer's coroutine scope, publishes their results to LiveData
 * and tracks a shared loading flag. The loading variants set actionLoading to loading, run the
 * block, and return it to idle afterwards, so enableActionLoading can mirror that flag onto a
 * LoadingView for a lifecycle owner. Failures are caught, printed and passed to an optional
 * onError callback instead of propagating.
 */
package app.overlay

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

interface ActionLoader {
    val actionLoading: MutableLiveData<ActionState>

    fun viewModelScope(): CoroutineScope

    fun withActionLoading(block: suspend CoroutineScope.() -> Unit) =
        withActionLoading(block, null)

    // Marks the action as loading while the block runs; failures are printed and handed to onError.
    fun withActionLoading(
        block: suspend CoroutineScope.() -> Unit,
        onError: ((Throwable) -> Unit)?
    ) {
        viewModelScope().launch {
            actionLoading.value = ActionState.loading
            try {
                block.invoke(this)
            } catch (e: Throwable) {
                e.printStackTrace()
                onError?.invoke(e)
            } finally {
                // In finally so the flag clears whether the block completes or throws.
                actionLoading.value = ActionState.idle
            }
        }
    }

    fun <T> update(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T
    ): MutableLiveData<T> = update(data, block, null)

    fun <T> update(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> {
        viewModelScope().launch {
            try {
                data.value = block.invoke(this)
            } catch (e: Throwable) {
                e.printStackTrace()
                onError?.invoke(e)
            }
        }
        // Returned right away; the value is set later, when the launched block finishes, and stays
        // unchanged if it fails.
        return data
    }

    fun <T> updateWithActionLoading(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T
    ): MutableLiveData<T> = updateWithActionLoading(data, block, null)

    fun <T> updateWithActionLoading(
        data: MutableLiveData<T>,
        block: suspend CoroutineScope.() -> T,
        onError: ((Throwable) -> Unit)?
    ): MutableLiveData<T> {
        withActionLoading(
            {
                data.value = block.invoke(this)
            },
            onError
        )
        // Same deferred return as update: data changes only after the block succeeds.
        return data
    }

    fun enableActionLoading(owner: LifecycleOwner, callback: LoadingView?) {
        actionLoading.observe(owner) {
            // A null callback makes the observer do nothing.
            if (it.isLoading) {
                callback?.showLoading()
            } else {
                callback?.hideLoading()
            }
        }
    }
}
