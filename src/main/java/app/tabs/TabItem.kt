/*
 * Describes one tab: its id, title, optional icon and badge, the Fragment class to show, and its
 * colors.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.obrato.common_app.AppContainer
import com.obrato.common_app.R

data class TabItem(
    val id: String,
    val title: String,
    val iconRes: Int = 0,
    val badge: Int? = null,
    val fragment: Class<out Fragment>,
    val color: Int = 0xFF9CB3B1.toInt(),
    val selectedColor: Int = AppContainer.colorOf(R.color.tab_selected),
) {
    /**
     * The fragment tag is the tab id.
     */
    fun tag(): String = id
}
