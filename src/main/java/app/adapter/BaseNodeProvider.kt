/*
 * Narrows the inherited adapter to a BaseNodeAdapter, or null when it is another type.
 */
package app.adapter

import com.chad.library.adapter.base.BaseNodeAdapter

import tree.Node

abstract class BaseNodeProvider : BaseItemProvider<Node>() {
    /**
     * get adapter
     */
    override val adapter: BaseNodeAdapter?
        get() = super.adapter as? BaseNodeAdapter
}
