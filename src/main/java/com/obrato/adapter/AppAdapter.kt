package com.obrato.adapter

import adapterkit.AdapterFeature
import com.chad.library.adapter.base.BaseBinderAdapter
import app.page.PageHost

open class AppAdapter(val pageHost: PageHost) : BaseBinderAdapter() ,AdapterFeature{
    // 获取指定 item 类型对应的 viewType
    inline fun <reified T : Any> typeIndex(): Int = indexOfType(T::class.java)

    fun indexOfType(type: Class<*>): Int {
        return findViewType(type)
    }
}
