/*
 * Reads tab definitions from the app container and creates the Fragment for a given tab id.
 */
package app.tabs

import androidx.fragment.app.Fragment
import com.obrato.common_app.AppContainer

object TabRegistry {
    /**
     * Both values are read on first access only, then cached.
     */
    val defaultTitle: String by lazy { AppContainer.instance.defaultTitle }
    val tabs: List<TabItem> by lazy { AppContainer.instance.tabItems }

    /**
     * Uses the first tab with a matching id, so for duplicate ids the earliest wins; an unknown id
     * throws IllegalArgumentException.
     */
    fun createFragment(id: String): Fragment {
        val item = tabs.firstOrNull { it.id == id }
            ?: throw IllegalArgumentException(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id)
        return item.fragment.newInstance()
    }
}
