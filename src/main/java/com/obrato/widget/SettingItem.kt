package com.obrato.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

// One row of a settings list: a value at the right end with an arrow, or a switch for rows that use one.
class SettingItem @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val rightText = TextView(context)
    private val arrow = TextView(context).apply { text = ">" }
    private val switchView = Switch(context).apply { visibility = View.GONE }

    // The switch shows only on the rows that use it.
    val switch: CompoundButton
        get() = switchView.also { it.visibility = View.VISIBLE; arrow.visibility = View.GONE }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL or Gravity.END
        minimumHeight = (48 * resources.displayMetrics.density).toInt()
        addView(rightText)
        addView(arrow)
        addView(switchView)
    }

    fun setRightText(text: String?) {
        rightText.text = text
    }

    fun setArrowVisible(visible: Boolean) {
        arrow.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
