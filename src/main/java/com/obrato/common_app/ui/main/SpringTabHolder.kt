/*
 * Binds one tab item into a TextView with its icon above the label, picking icon and colours by
 * whether the tab is selected.
 */
package com.obrato.common_app.ui.main

import android.content.res.ColorStateList
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import app.tabs.TabItem
import com.obrato.common_app.R
import com.obrato.tabbar.TabHolder

class SpringTabHolder(parent: ViewGroup) : TabHolder(parent, R.layout.itemTab) {
    private val titleView = itemView.findViewById<TextView>(R.id.tabLabel)!!

    override fun bindData(tabItem: TabItem) {
        val isSelected = isSelected(tabItem.id)
        val color = if (isSelected) tabItem.selectedColor else tabItem.color
        val badge = tabItem.badge
        // Without a badge the plain icon is shown and tinted with the same colour as the text.
        if (badge == null) {
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                0,
                tabItem.iconRes,
                0,
                0
            )
            TextViewCompat.setCompoundDrawableTintList(titleView, ColorStateList.valueOf(color))
        } else {
            // With a badge, a selected tab shows the badge drawable and an unselected one the
            // normal icon, and neither gets a tint from this code.
            val iconRes = if (isSelected) badge else tabItem.iconRes
            titleView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, iconRes, 0, 0)
        }
        titleView.text = tabItem.title
        titleView.setTextColor(color)
    }
}
