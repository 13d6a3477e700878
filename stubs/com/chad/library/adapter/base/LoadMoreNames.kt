// Stand-in: BRVAH's load-more module under the obfuscated names the app calls (app/adapter2/QuickAdapterWrapper);
// each hands on to BaseRecyclerViewAdapterHelper 3.0.14's BaseLoadMoreModule.
package com.chad.library.adapter.base

import com.chad.library.adapter.base.module.BaseLoadMoreModule

fun BaseQuickAdapter<*, *>.ilLil(): BaseLoadMoreModule = loadMoreModule

fun BaseLoadMoreModule.l丨(listener: () -> Unit) = setOnLoadMoreListener { listener() }

fun BaseLoadMoreModule.L丨Li丨l1(hasMore: Boolean) = if (hasMore) loadMoreComplete() else loadMoreEnd()

fun BaseLoadMoreModule.IIlI丨I() = loadMoreFail()

fun BaseLoadMoreModule.I丨1丨() = loadMoreEnd()

fun BaseLoadMoreModule.iLI1IIl(enabled: Boolean) {
    isEnableLoadMore = enabled
}
