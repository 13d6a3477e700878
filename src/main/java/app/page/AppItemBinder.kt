/*
 * Creates each item's view binding by reflection: it resolves the ViewBinding type argument from
 * the subclass hierarchy with TypeArgumentResolver, calls that class's static inflate, and passes
 * the binding to onViewBindingCreated before returning it. pageInterface reads the page host from
 * the owning adapter and throws IllegalArgumentException when that adapter is not an AppAdapter.
 */
package app.page

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.adapter.AppAdapter
import Strings.StringDecoder

abstract class AppItemBinder<T : Any, VB : ViewBinding> : QuickViewBindingItemBinder<T, VB>() {

    /**
     * 页面接口
     */
    val pageInterface: PageHost
        get() = (adapter as? AppAdapter ?: throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))).pageHost

    override fun onCreateViewBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): VB {
        val clazz = (TypeArgumentResolver.findInheritedTypeArgument(javaClass, ViewBinding::class.java)!!)
        // The binding's static inflate(LayoutInflater, ViewGroup, boolean), found by its parameter types
        val layoutInflateMethod = clazz.declaredMethods.first {
            it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java))
        }
        // Passing false leaves the view unattached, because RecyclerView adds item views to the
        // parent itself.
        val itemView = layoutInflateMethod.invoke(null, inflater, parent, false) as VB
        onViewBindingCreated(itemView)
        return itemView
    }

    open fun onViewBindingCreated(itemView: VB) {

    }

}
