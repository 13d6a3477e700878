package com.obrato.quiz2.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.obrato.quiz2.databinding.Qz2ItemMyBinding

/** A row of the My page: an icon, a title and an action text (item layout Qz2ItemMyBinding). */
class Qz2MyItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = Qz2ItemMyBinding.inflate(LayoutInflater.from(context), this, true)

    fun setIconLeft(@DrawableRes resId: Int) = binding.ivIcon.setImageResource(resId)

    fun setTitle(title: String) {
        binding.tvTitle.text = title
    }

    fun setAction(action: String) {
        binding.tvAction.text = action
    }
}
