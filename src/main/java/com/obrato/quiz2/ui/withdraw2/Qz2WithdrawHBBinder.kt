/*
 * Styles one step of a level track in a list from the row's position relative to the host's
 * checkedIndex. Earlier rows look reached, the checked row shows its arrow, sun, checked tip and
 * bobbing tip, and side connectors link neighbours. A tap sends the row's position to the host's
 * onItemChecked.
 */
package com.obrato.quiz2.ui.withdraw2

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import app.page.AppItemBinder
import withdraw.WithdrawPageHost as AppEventStore
import app.withdraw.WithdrawConfigItem as WithdrawHbItem
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemWithdrawHbBinding
import com.obrato.widget.R

class Qz2WithdrawHBBinder : AppItemBinder<WithdrawHbItem, Qz2ItemWithdrawHbBinding>() {

    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawHbBinding>, data: WithdrawHbItem) {
        
        // The page host must be a WithdrawPageHost, or this cast throws ClassCastException.
        val viewModel = pageInterface as AppEventStore
        val isChecked = viewModel.checkedIndex == holder.layoutPosition
        val binding = holder.viewBinding
        // 使用viewModel获取checkedIndex
        if (holder.layoutPosition < viewModel.checkedIndex) {
            binding.tvLevel.background = ContextCompat.getDrawable(binding.tvLevel.context, R.drawable.bg_level_reached)
            binding.tvLevel.setTextColor(Color.parseColor("#B25000"))
        } else {
            binding.tvLevel.background = ContextCompat.getDrawable(binding.tvLevel.context, com.obrato.quiz2.R.drawable.bg_level_unreached)
            binding.tvLevel.setTextColor(Color.parseColor("#FFFFFF"))
        }
        if(holder.layoutPosition == 0) {
            binding.leftView.visibility = View.INVISIBLE
        } else {
            binding.leftView.visibility = View.VISIBLE
        }

        binding.jiantouIv.visibility = if(isChecked)View.VISIBLE else View.GONE

        // Example: with size 4 and checkedIndex 3, row 3 still hides its arrow here because it is
        // last, overriding the isChecked choice above.
        if(holder.layoutPosition == viewModel.size -1){
            binding.rightView.visibility = View.INVISIBLE
            binding.jiantouIv.visibility = View.GONE
        } else {
            binding.rightView.visibility = View.VISIBLE
        }

        // Row checkedIndex-1's right connector and the checked row's left connector get the same
        // color, so the link leading into the selection stands out; with checkedIndex 2 these are
        // row 1's right and row 2's left.
        if(holder.layoutPosition == viewModel.checkedIndex - 1){
            binding.rightView.setBackgroundColor(-10701)
        } else {
            binding.rightView.setBackgroundColor(0xffe18d48.toInt())
        }

        if(holder.layoutPosition == viewModel.checkedIndex){
            binding.leftView.setBackgroundColor(-10701)
        } else {
            binding.leftView.setBackgroundColor(0xffe18d48.toInt())
        }


        binding.tvLabel.text = data.ratioText

        binding.tipLl.addOnAttachStateChangeListener(AttachStateListener(isChecked, binding))

        val paint = if(isChecked)-0x1 else 0xffb25000.toInt() // 白色或棕色
        binding.tvLabel.setTextColor(paint)
        binding.tvLocked.setTextColor(paint)
        binding.tvLevel.setText(data.minLevel.toString())

        binding.sunIV.visibility = if(isChecked)View.VISIBLE else View.GONE

        val resId = if(isChecked)com.obrato.quiz2.R.mipmap.bg_tip_checked else com.obrato.quiz2.R.mipmap.bg_tip_unchecked
        binding.tipLl.setBackgroundResource(resId)


        binding.mask.visibility = View.GONE

        // layoutPosition is read inside the lambda, so a click reports the row's position at click
        // time rather than at bind time.
        binding.root.setOnClickListener { viewModel.onItemChecked(holder.layoutPosition) }

    }

}
