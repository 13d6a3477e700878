/*
 * Base for a provider that renders one item type in a multi-type list adapter. It inflates
 * layoutId into a BaseViewHolder, binds data in convert, and gets click and long-click callbacks
 * whose defaults do nothing. The adapter is held only by a weak reference set in setAdapter, so
 * adapter is null until that call or after the adapter is collected.
 */
package app.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.annotation.LayoutRes

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.lang.ref.WeakReference

import view.util.getItemView

abstract class BaseItemProvider<T> {
   /**
    * Must be assigned before it is read, or Kotlin throws UninitializedPropertyAccessException.
    */
   lateinit var context: Context

    @Suppress("WeakerAccess")
    @JvmField
    var adapterRef: WeakReference<BaseProviderMultiAdapter<T>>? = null

    /**
     * 设置 adapter，以弱引用保存
     */
    fun setAdapter(adapter: BaseProviderMultiAdapter<T>) {
        // A weak reference means the provider never keeps the adapter alive by itself.
        adapterRef = WeakReference(adapter)
    }

    /**
     * 获取 adapter
     */
    open val adapter: BaseProviderMultiAdapter<T>?
        get() = adapterRef?.get()


    /**
     * itemType of this provider
     */
    abstract val itemViewType: Int

    /**
     * layout resource of this provider
     */
    @get:LayoutRes
    abstract val layoutId: Int


    /**
     * create the ViewHolder from the layout of [layoutId]
     *
     * @param viewType item type
     */
    open fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflates layoutId into parent and wraps the view; subclasses may override to build
        // another holder.
        return BaseViewHolder(parent.getItemView(layoutId))
    }

    open fun onViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {}

    open fun onViewAttached(holder: BaseViewHolder) {}

    open fun onViewDetached(holder: BaseViewHolder) {}
    /**
     * callback methods for developers to set data to views
     *
     * @param helper your ViewHolder
     * @param data   your entity data
     */
     abstract fun convert(helper: BaseViewHolder, data: T)

    open fun convertWithPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {}

    open fun onClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    // on item child clicked listeners
    val childClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }


    /**
     * 添加子点击事件
     */
    fun addChildClickIds(@IdRes vararg ids: Int) {
        // Ids are appended in order and duplicates are kept, so adding an id twice stores it
        // twice.
        for (id in ids) {
            childClickIds.add(id)
        }
    }

    open fun onItemChildClick(helper: BaseViewHolder, view: View, data: T, position: Int) {}

    /**
     * The list is created on first access with no locking (LazyThreadSafetyMode.NONE), so access
     * it from one thread.
     */
    val longClickIds: ArrayList<Int> by lazy(LazyThreadSafetyMode.NONE) { ArrayList() }

    fun addLongClickIds(@IdRes vararg ids: Int) {
        for (id in ids) {
            longClickIds.add(id)
        }
    }

    /**
     * Returning false leaves the long click unconsumed; override and return true to consume it.
     */
    open fun onChildLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

    open fun onLongClick(helper: BaseViewHolder, view: View, data: T, position: Int): Boolean {
        return false
    }

}
