/*
 * Base holder for TabBar cells: subclasses draw the tab in bindData, while bind sends clicks to
 * the owning adapter, which TabAdapter sets before any bind.
 */
package com.obrato.tabbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.tabs.TabItem

abstract class TabHolder : RecyclerView.ViewHolder {

    companion object {

        fun inflateView(parent: ViewGroup? = null, layoutResource: Int): View {
            return LayoutInflater.from(parent!!.context).inflate(layoutResource, parent, false)
        }
    }

    lateinit var adapter: TabBar.TabAdapter

    fun bind(tab: TabItem) {
        // The listener is replaced on each bind, so a recycled holder selects the tab it now
        // shows.
        itemView.setOnClickListener { adapter.selectItem(tab) }
        bindData(tab)
    }

    protected abstract fun bindData(tab: TabItem)

    protected fun isSelected(tag: String) = adapter.isSelected(tag)

    constructor(parent: ViewGroup?, layoutResource: Int) : this(inflateView(parent, layoutResource))

    constructor(itemView: View) : super(itemView)
}
