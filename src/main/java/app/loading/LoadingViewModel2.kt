/*
 * Runs suspend blocks in the scope that viewModelScope() returns and publishes loading state
 * through two LiveData fields, which the enable methods turn into listener callbacks for a
 * lifecycle owner. The data path posts VISIBLE before the block runs, then FADING on success or a
 * code-3 state on failure. The refresh path posts FORWARD, then a closing flag pair. load wraps
 * the payload from loadData in a successful Result2.
 */
package app.loading

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.async.callback.ErrorInfo
import app.async.callback.Result2
import app.loadcore.RefreshListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * 加载状态 ViewModel：
 * - 数据加载（data）与下拉刷新（refresh）两类加载状态的派发与观察。
 */
interface LoadingViewModel2<M> {

    // 作用域：统一的协程上下文入口。
    fun viewModelScope(): CoroutineScope

    // 事件：数据态过渡与刷新态事件通道。
    val dataLoading: MutableLiveData<TransitionState>
    val refreshLoading: MutableLiveData<TransitionFlags>

    // data：数据载入结果流。
    val data: MutableLiveData<Result2<M>>

    /**
     * enable 开关：开启数据层观察订阅以触发数据淡入淡出相关回调。
     * 出现异常时，状态携带异常信息传给 onFading。
     */
    fun enableDataLoading(owner: LifecycleOwner, dataListener: AppEventStore?) {
        // The observer switches on the numeric code, and any code other than 1, 2 or 3 is ignored.
        // A null listener turns every branch into a no-op.
        dataLoading.observe(owner) { state: TransitionState ->
            when (state.code) {
                1 -> dataListener?.onVisible()
                2 -> dataListener?.onHidden()
                3 -> dataListener?.onFading(state.label)
            }
        }
    }

    /**
     * enable 开关：开启刷新条的观察订阅以触发刷新动画回调。
     */
    fun enableRefreshLoading(owner: LifecycleOwner, refreshListener: RefreshListener?) {
        refreshLoading.observe(owner) { flags: TransitionFlags ->
            if (flags.animated) {
                refreshListener?.onRefreshStart()
            } else {
                // Any flags without animated set end the refresh, and reversed is passed on to the
                // listener.
                refreshListener?.onRefreshStop(flags.reversed)
            }
        }
    }

    // 在作用域内执行代码块并派发对应的加载状态。
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit) {
        withDataLoading(block, null)
    }

    /** 在作用域内执行数据加载并派发状态机（Visible → Fading）的默认行为。 */
    fun withDataLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        // LiveData.setValue must be called on the main thread, so the scope's dispatcher has to be
        // the main thread.
        viewModelScope().launch {
            dataLoading.value = TransitionState.VISIBLE
            try {
                block.invoke(this)
                dataLoading.value = TransitionState.FADING
            } catch (throwable: Throwable) {
                // The error is caught and not rethrown, so observers and onError handle it.
                throwable.printStackTrace()
                // The error state is built with 3 and the exception message, so the observer's
                // code-3 branch hands it to onFading.
                dataLoading.value = TransitionState(3, throwable.message)
                // onError runs after the error state has been posted.
                onError?.invoke(throwable)
            }
        }
    }

    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit) {
        withRefreshLoading(block, null)
    }

    /** 在作用域内执行刷新加载并派发状态机（Forward → 结束）的默认行为。 */
    fun withRefreshLoading(block: suspend CoroutineScope.() -> Unit, onError: ((Throwable) -> Unit)?) {
        viewModelScope().launch {
            refreshLoading.value = TransitionFlags.FORWARD
            try {
                block.invoke(this)
                // Success and failure both post false as the first flag and differ only in the
                // second.
                refreshLoading.value = TransitionFlags(false, true)
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                refreshLoading.value = TransitionFlags(false, false)
                onError?.invoke(throwable)
            }
        }
    }

    /**
     * data：执行一次数据加载，并返回 [Result2]。
     */
    suspend fun load(info: ErrorInfo): Result2<M> {
        // An exception from loadData reaches the caller and does not produce a Result2. The same
        // info is reused in the success result.
        val data = loadData(info)
        return Result2.success(info, data)
    }

    /**
     * 加载并返回数据载荷。
     */
    suspend fun loadData(info: ErrorInfo): M
}
