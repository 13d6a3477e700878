package com.obrato.adapter

import adapterkit.AdapterFeature
import android.view.View
import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder
import com.chad.library.adapter.base.module.LoadMoreModule
import app.page.PageHost

open class AppAdapter(val pageHost: PageHost) : BaseBinderAdapter() ,AdapterFeature, LoadMoreModule{
    // 获取指定 item 类型对应的 viewType
    inline fun <reified T : Any> typeIndex(): Int = indexOfType(T::class.java)

    fun indexOfType(type: Class<*>): Int {
        return findViewType(type)
    }

    // The screens' list set-up: an item binder per item type, and the view shown while the list is empty
    fun <T : Any> register(type: Class<out T>, binder: BaseItemBinder<T, *>, callback: DiffUtil.ItemCallback<T>?) =
        addItemBinder(type, binder, callback)

    fun <T : Any> add(type: Class<out T>, binder: BaseItemBinder<T, *>, callback: DiffUtil.ItemCallback<T>?) =
        addItemBinder(type, binder, callback)

    fun addState(view: View) = setEmptyView(view)

    fun empty(view: View) = setEmptyView(view)
}
