package com.solroto.base.lce

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.async.callback.ErrorInfo
import app.async.callback.Result2
import com.chad.library.adapter.base.BaseBinderAdapter
import com.obrato.adapter.AppAdapter
import com.solroto.base.stateful.StatefulActivity
import paging.PageDataSource
import paging.SparseListManager
import paging.DefaultPagingPresenter
import app.paging.PagingPresenter
import app.paging.PagingView
import torvaza.Session
import app.adapter2.QuickAdapterWrapper

abstract class LceActivity<VM : LceViewModel, B : ViewBinding> : StatefulActivity<VM, B, List<Any>>(), PagingView<Any> {
	// The presenter is created on first use.
	@JvmField
	val presenterLazy: Lazy<PagingPresenter<Any>> = lazy { getPresenter() }
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		controller.attach(this)
	}
	
	override fun initViews() {
		super.initViews()
		getLceViewModel<LceViewModel>().enableNotFixedSizePage(this, this)
	}
	
	abstract fun initAdapter(adapter: AppAdapter)
	
	override fun getAdapter(): RecyclerView.Adapter<*> {
		return buildAdapter { initAdapter(this) }
	}
	
	override fun setData(list: List<Any>?) {
		throw IllegalArgumentException(i1lI.lu4e28_2.l丨(byteArrayOf(), byteArrayOf()) + this::class.java.simpleName)
	}
	
	override fun onError(e: Throwable, info: ErrorInfo) {
		controller.onLoadFailed(e, info, getLoadState().currentState())
	}
	
	override val dataSource: PageDataSource<Any>
		get() = SparseListManager(this, pageSize, initialPage)
	
	override fun submitList(list: List<Any>) {
		(controller.getListAdapter() as BaseBinderAdapter).setList(list)
	}
	
	override fun getPresenter(): PagingPresenter<Any> {
		return DefaultPagingPresenter(this)
	}
	
	override fun getStateHolder(): Session {
		return QuickAdapterWrapper(controller.getListAdapter() as BaseBinderAdapter)
	}
	
	fun getPagingPresenter(): PagingPresenter<Any> {
		return presenterLazy.value
	}
	
	override val controller: PagingPresenter<Any>
		get() = getPagingPresenter()
	
	override fun onLoaded(result: Result2<Any>) {
		controller.onLoadSucceeded(result, getLoadState().currentState())
	}
}
