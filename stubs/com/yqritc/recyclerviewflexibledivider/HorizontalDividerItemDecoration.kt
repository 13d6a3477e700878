// Stand-in for the divider decoration of the recyclerview-flexibledivider library (com.yqritc), which no registry
// serves here.
// It leaves a gap of the given size below each row but the last and paints it in the given colour.
package com.yqritc.recyclerviewflexibledivider

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class HorizontalDividerItemDecoration private constructor(private val size: Int, color: Int) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) outRect.set(0, 0, 0, size)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            c.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), (child.bottom + size).toFloat(), paint)
        }
    }

    class Builder(@Suppress("UNUSED_PARAMETER") context: Context) {
        private var size = 0
        private var color = 0

        fun size(px: Int) = apply { size = px }

        fun color(color: Int) = apply { this.color = color }

        fun build() = HorizontalDividerItemDecoration(size, color)
    }
}
