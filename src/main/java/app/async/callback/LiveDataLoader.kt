@file:JvmName("LiveDataLoader")

package app.async.callback

import app.loading.LoadingViewModel2
import kotlinx.coroutines.launch

// Picks how the load is run from the options: plainly, with the data loading state, or with the refresh state.
fun load(options: LoadOptions, vm: LoadingViewModel2<*>) {
    @Suppress("UNCHECKED_CAST") val viewModel = vm as LoadingViewModel2<Any?>
    if (!options.isLoading() && !options.isRefresh()) {
        viewModel.viewModelScope().launch {
            val data = viewModel.data
             data.value = try {
                viewModel.load(options)
            } catch (e: Throwable) {
                e.printStackTrace()
                Result2.failureWithStatus(options, e)
            }
        }
    } else if (options.isLoading() && !options.isRefresh()) {
        viewModel.withDataLoading({
            val data = viewModel.data
            data.value = viewModel.load(options)
        }) {e ->
            e.printStackTrace()
            viewModel.data.value = Result2.failureWithStatus(options, e)
        }
    }else if (!options.isLoading() && options.isRefresh()) {
        viewModel.withRefreshLoading({
            val data = viewModel.data
            data.value = viewModel.load(options)
        }) {e ->
            e.printStackTrace()
            viewModel.data.value = Result2.failureWithStatus(options, e)
        }
    }
}

object EventDispatcher {
    fun dispatch(options: LoadOptions, viewModel: LoadingViewModel2<*>) = load(options, viewModel)
}
