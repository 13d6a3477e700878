/*
 * Builds a BaseEmptyLayout whose child is a centred TextView that carries a message and an
 * optional icon drawn above it. Callers go through the companion factories: four of them fix the
 * position and delegate to createView. createView builds the view, then applies only the arguments
 * that are not null, so omitted ones keep the defaults from createTextView and the base class.
 */
package app.ui

import Strings.StringDecoder
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.screen.ScreenUtils
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

class EmptyStateView(context: Context) : BaseEmptyLayout(Factory.createTextView(context), context) {

    /**
     * The cast holds because the constructor always passes the TextView from createTextView.
     */
    val tvEmpty: TextView = child as TextView

    companion object Factory {

        private fun createTextView(context: Context): View {
            return TextView(context).apply {
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                setText(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Sets the gap between the icon and the text from ScreenUtils.dpToPxInt(16).
                compoundDrawablePadding = ScreenUtils.dpToPxInt(16)
                gravity = Gravity.CENTER
            }
        }

        @JvmOverloads
        @JvmStatic
        fun newWithTextFactory(context: Context, text: String? = null, icon: Int? = null): EmptyStateView {
            return EmptyStateView.Factory.createView(context, EmptyPosition.CENTER, text, icon)
        }

        @JvmOverloads
        @JvmStatic
        fun newWithTextAboveFactory(context: Context, text: String? = null, icon: Int? = null): EmptyStateView {
            return EmptyStateView.Factory.createView(context, EmptyPosition.ABOVE, text, icon)
        }

        @JvmOverloads
        @JvmStatic
        fun newWithTextLeftFactory(context: Context, text: String? = null, icon: Int? = null): EmptyStateView {
            return EmptyStateView.Factory.createView(context, EmptyPosition.LEFT, text, icon)
        }

        @JvmOverloads
        @JvmStatic
        fun newWithTextRightFactory(context: Context, text: String? = null, icon: Int? = null): EmptyStateView {
            return EmptyStateView.Factory.createView(context, EmptyPosition.RIGHT, text, icon)
        }

        @JvmOverloads
        @JvmStatic
        fun createView(
            context: Context,
            position: EmptyPosition? = null,
            text: String? = null,
            icon: Int? = null
        ): EmptyStateView {
            return EmptyStateView(context).apply {
                // A null position leaves inCenter at the base default, RIGHT.
                position?.let { inCenter = it }
                text?.let { setEmptyViewContent(it) }
                icon?.let { setEmptyViewImage(it) }
            }
        }
    }

    fun setEmptyViewContent(text: String?) {
        tvEmpty.setText(text)
    }

    fun setEmptyViewContent(resId: Int) {
        // An unknown resId makes getString throw Resources.NotFoundException.
        tvEmpty.setText(resources.getString(resId))
    }

    fun setEmptyViewImage(iconRes: Int) {
        // Uses the top slot, so the icon sits above the text; passing 0 removes it.
        tvEmpty.setCompoundDrawablesWithIntrinsicBounds(0, iconRes, 0, 0)
    }
}
