/*
 * Shows tab holders as one row of a grid and swaps fragments through a FragmentSwitcher when a tab
 * is picked. setup must run before setTabs; it stores the holder factory and builds the switcher.
 * setTabs removes fragments, replaces the tab list it shares with the inner adapter, sizes the
 * grid and posts a switch to the chosen tag. A tap reaches switchTab through
 * TabAdapter.selectItem: a tag already shown only fires the reselect listener, while any other
 * shows its fragment, rebinds every holder and fires the change listener.
 */
package com.obrato.tabbar

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.R
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.fragments.FragmentSwitcher
import app.tabs.TabItem

class TabBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = R.attr.recyclerViewStyle
) : RecyclerView(context, attrs, defStyle) {

    private val tabs = mutableListOf<TabItem>()

    private lateinit var fragmentSwitcher: FragmentSwitcher

    private lateinit var tabHolderFactory: (parent: ViewGroup) -> TabHolder

    private val adapter = TabAdapter()

    private var initialized = false

    var onTabChangeListener: ((tag: String) -> Unit)? = null
    var onTabReSelectListener: ((tag: String) -> Unit)? = null

    fun setup(manager: FragmentManager,
              containerId: Int,
              tabHolderFactory: (parent: ViewGroup) -> TabHolder,
              fragmentFactory: (tag: String) -> Fragment) {
        this.tabHolderFactory = tabHolderFactory
        fragmentSwitcher = FragmentSwitcher(manager, containerId, fragmentFactory)
        initialized = true
    }

    fun getSelectedTab(): String? = fragmentSwitcher.getCurrentTag()

    fun getCurrentFragment(): Fragment? = fragmentSwitcher.getCurrentFragment()

    fun setTabs(tabs: List<TabItem>, cleanup: Boolean, selectedTag: String) {
        if (!initialized)
            throw IllegalArgumentException("You have to call setup() before setting tabs.")

        // Fragments of dropped tabs are always removed; with cleanup, those of kept tabs too
        for (oldTab in this.tabs) {
            // With old tabs [a, b], new tabs [b, c] and cleanup false, only the fragment of a is
            // removed.
            if (!tabs.contains(oldTab) || cleanup) {
                fragmentSwitcher.removeByTag(oldTab.tag())
            }
        }

        this.tabs.clear()
        this.tabs.addAll(tabs)

        // One span per tab puts every tab in a single row, so four tabs give four columns.
        layoutManager = GridLayoutManager(context, tabs.size)
        setAdapter(adapter)
        adapter.notifyDataSetChanged()

        // The switch is posted, so it runs after setTabs returns instead of inside it.
        post { switchTab(selectedTag) }
    }

    fun switchTab(tag: String, args: Bundle? = null) {
        if (getSelectedTab() == tag) {
            onTabReSelectListener?.invoke(tag)
            return
        }
        selectTab(tag, args)
    }

    private fun selectTab(tag: String, args: Bundle?) {
        fragmentSwitcher.show(tag, tabs.map(TabItem::tag), args)
        // Rebinds all holders so that the isSelected check in each one sees the new tag.
        adapter.notifyDataSetChanged()
        onTabChangeListener?.invoke(tag)
    }

    fun notifyReSelected(tag: String) {
        onTabReSelectListener?.invoke(tag)
    }

    fun refresh() {
        adapter.notifyDataSetChanged()
    }

    inner class TabAdapter : RecyclerView.Adapter<TabHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabHolder {
            // Each holder gets this adapter so that its clicks and selection checks reach the bar.
            return tabHolderFactory.invoke(parent).also { tabHolder -> tabHolder.adapter = this }
        }

        fun selectItem(tab: TabItem) {
            switchTab(tab.tag())
        }

        fun isSelected(tag: String): Boolean = getSelectedTab() == tag

        override fun onBindViewHolder(holder: TabHolder, position: Int) {
            holder.bind(tabs[position])
        }

        override fun getItemCount(): Int = tabs.size
    }
}
