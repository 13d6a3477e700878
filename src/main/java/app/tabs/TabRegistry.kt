package app.tabs

import androidx.fragment.app.Fragment
import com.obrato.common_app.AppContainer
import navigation.TabEntry

object TabRegistry {
    val defaultTitle: String by lazy { AppContainer.instance.defaultTitle }
    val tabs: List<TabEntry> by lazy { AppContainer.instance.tabItems }

    fun createFragment(id: String): Fragment {
        val item = tabs.firstOrNull { it.id == id }
            ?: throw IllegalArgumentException(Strings.StringDecoder.decode(byteArrayOf(), byteArrayOf()) + id)
        return (item as TabItem).fragmentClass.newInstance()
    }
}
