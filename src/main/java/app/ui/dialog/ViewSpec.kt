/*
 * Groups a name, a ViewGroup container and an index, which defaults to 0 when omitted.
 */
package app.ui.dialog

import android.view.ViewGroup

class ViewSpec(
    @JvmField val name: String,
    @JvmField val container: ViewGroup,
    @JvmField val index: Int = 0,
) {
    fun reset() {}
    fun setBounds(widthDp: Int, heightDp: Int) {}
    fun setDepth(depthDp: Int) {}
    fun show() {}
}
