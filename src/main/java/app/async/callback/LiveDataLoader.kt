@file:JvmName("LiveDataLoader")

package app.async.callback

import app.loading.LoadingViewModel2
import kotlinx.coroutines.launch

// Picks how the load is run from the options: plainly, with the data loading state, or with the refresh state.
// A page request (PageState) is loaded plainly; the list's own refresh view and load-more footer show its state.
fun load(options: ErrorInfo, vm: LoadingViewModel2<*>) {
    @Suppress("UNCHECKED_CAST") val viewModel = vm as LoadingViewModel2<Any?>
    val mode = options as? LoadOptions ?: AppEventStore.NONE
    if (!mode.isLoading() && !mode.isRefresh()) {
        viewModel.viewModelScope().launch {
            val data = viewModel.data
             data.value = try {
                viewModel.load(options)
            } catch (e: Throwable) {
                e.printStackTrace()
                Result2.failureWithStatus(options, e)
            }
        }
    } else if (mode.isLoading() && !mode.isRefresh()) {
        viewModel.withDataLoading({
            val data = viewModel.data
            data.value = viewModel.load(options)
        }) {e ->
            e.printStackTrace()
            viewModel.data.value = Result2.failureWithStatus(options, e)
        }
    }else if (!mode.isLoading() && mode.isRefresh()) {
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
    fun dispatch(options: ErrorInfo, viewModel: LoadingViewModel2<*>) = load(options, viewModel)
}
