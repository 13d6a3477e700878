/*
 * Turns a stateful activity into a paged list screen whose controller is a lazily created
 * PagingPresenterImpl. Load results arrive through onLoaded and onError and go to the controller
 * together with the current state. Pages reach the screen through submitList, which sets them on a
 * BaseBinderAdapter, and subclasses fill that adapter in initAdapter.
 */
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
import app.paging.PagingPresenterImpl
import app.paging.PagingPresenter
import app.paging.PagingView
import torvaza.Session
import app.adapter2.QuickAdapterWrapper
import Strings.StringDecoder

abstract class LceActivity<VM : LceViewModel, B : ViewBinding> : StatefulActivity<VM, B, List<Any>>(), PagingView<Any> {
	// The presenter is created on first use.
	@JvmField
	val presenterLazy: Lazy<PagingPresenter<Any>> = lazy { createPresenter() }
	
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The first access to controller runs createPresenter, so the presenter is built here,
		// after super.onCreate.
		controller.setupView(this)
	}
	
	override fun initViews() {
		super.initViews()
		vm.enableNotFixedSizePage(this, this)
	}
	
	abstract fun initAdapter(adapter: AppAdapter)
	
	override val adapter: RecyclerView.Adapter<*>
		get() = buildAdapter { initAdapter(this) }
	
	override fun showData(data: List<Any>?) {
		throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + this::class.java.simpleName)
	}
	
	override fun onError(e: Throwable, info: ErrorInfo) {
		controller.onLoadError(e, info, state)
	}
	
	override val dataSource: PageDataSource<Any>
		get() = SparseListManager(this, pageSize, initialPage)
	
	override fun submitList(list: List<Any>) {
		(controller.adapter as BaseBinderAdapter).setList(list)
	}
	
	override fun createPresenter(): PagingPresenter<Any> {
		return PagingPresenterImpl(this)
	}
	
	override val stateHolder: Session
		get() = QuickAdapterWrapper(controller.adapter as BaseBinderAdapter)
	
	fun getPagingPresenter(): PagingPresenter<Any> {
		return presenterLazy.value
	}
	
	override val controller: PagingPresenter<Any>
		get() = getPagingPresenter()
	
	override fun onLoaded(result: Result2<List<Any>>) {
		controller.onLoadSuccess(result, state)
	}
}
