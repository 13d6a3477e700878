package app.tabs

import androidx.fragment.app.Fragment
import com.obrato.common_app.AppContainer
import com.obrato.common_app.R
import navigation.TabEntry

data class TabItem(
    override val id: String,
    val title: String,
    val iconRes: Int,
    val badge: Int?,
    val fragmentClass: Class<out Fragment>,
    val color: Int = 0xFF9CB3B1.toInt(),
    val selectedColor: Int = AppContainer.colorOf(R.color.tab_selected),
) : TabEntry
