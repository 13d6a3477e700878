/*
 * Base list fragment that runs paging through a presenter created lazily by createPresenter and
 * used as the controller. Load results and errors go to that presenter together with the
 * fragment's state. Data from the paging view goes to loadList, which subclasses must override.
 * submitList writes straight into the controller's adapter. That adapter must be a
 * BaseBinderAdapter, because stateHolder and submitList cast it.
 */
package com.solroto.base.lce

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.async.callback.ErrorInfo
import app.async.callback.Result2
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.adapter.AppAdapter
import com.solroto.base.stateful.StatefulFragment
import paging.PageDataSource
import paging.SparseListManager
import app.paging.PagingPresenter
import app.paging.PagingPresenterImpl
import app.paging.PagingView
import torvaza.Session
import app.adapter2.QuickAdapterWrapper
import Strings.StringDecoder

/**
 * 封装了列表 Fragment 基类,支持快捷配置多种功能的模板类
 */
abstract class LceFragment<VM : LceViewModel, B : ViewBinding> :
    StatefulFragment<VM, B, List<Any>>(), PagingView<Any> {

    abstract fun setupAdapter(adapter: AppAdapter)

    /**
     * Built once, on the first read of presenterInstance or controller; subclasses swap the
     * presenter by overriding createPresenter.
     */
    @JvmField
    val lazyPresenter: Lazy<PagingPresenter<Any>> = lazy { createPresenter() }

    val presenterInstance: PagingPresenter<Any>
        get() = lazyPresenter.value

    /**
     * Each read wraps whatever adapter the controller currently holds; any adapter other than a
     * BaseBinderAdapter throws ClassCastException here.
     */
    override val stateHolder: Session
        get() = QuickAdapterWrapper(controller.adapter as BaseBinderAdapter)

    override fun onLoaded(result: Result2<List<Any>>) {
        controller.onLoadSuccess(result, state)
    }

    override fun showData(data: List<Any>?) {
        loadList(data)
    }

    /** 默认不支持,子类按需重写 */
    open fun loadList(list: List<Any>?) {
        // Subclasses that receive data through showData must override this, or the call throws.
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + javaClass.simpleName)
    }

    override fun onError(e: Throwable, errorInfo: ErrorInfo) {
        controller.onLoadError(e, errorInfo, state)
    }

    override fun submitList(data: List<Any>) {
        (controller.adapter as BaseBinderAdapter).setList(data)
    }

    /**
     * The view model is hooked to this fragment only after the base initViews has run, with the
     * fragment passed in both argument roles.
     */
    override fun initViews() {
        super.initViews()
        (vm as LceViewModel).enableNotFixedSizePage(this, this)
    }

    /**
     * Each read builds a new adapter and lets the subclass configure it through setupAdapter.
     */
    override val adapter: RecyclerView.Adapter<*>
        get() = buildAdapter { setupAdapter(this) }

    /** 统一数据来源 */
    override val dataSource: PageDataSource<Any>
        get() = SparseListManager(this, pageSize, initialPage)

    /**
     * The controller sets up its view only after the base onViewCreated finishes, and
     * requireContext throws if the fragment is detached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        controller.setupView(requireContext())
    }

    override val controller: PagingPresenter<Any>
        get() = presenterInstance

    override fun createPresenter(): PagingPresenter<Any> {
        // 默认是使用分页列表 Presenter 进行列表数据管理, 如果想要自定义列表分页数据管理, 则继承并重写即可
        return PagingPresenterImpl(this)
    }

}
