/*
 * Binds one normal withdraw amount row: it shows the amount text, marks the row selected when its
 * layout position equals the callback's checked index, and passes taps back to that callback.
 */
package com.obrato.quiz2.ui.withdraw

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ItemWithdrawNormalBinding
import app.page.AppItemBinder
import app.text2.ViewUtils
import app.withdraw3.NormalWithdrawCallback
import app.withdraw3.WithdrawConfigWrapper

class Qz2WithdrawNormalBinder : AppItemBinder<WithdrawConfigWrapper, Qz2ItemWithdrawNormalBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawNormalBinding>, data: WithdrawConfigWrapper) {
        // The host page has to implement NormalWithdrawCallback, otherwise this cast throws.
        val callback = pageInterface as NormalWithdrawCallback
        val binding = holder.viewBinding
        binding.tvLabel.text = data.amountText

        val isSelected = callback.getNormalCheckedIndex() == holder.layoutPosition

        binding.ivCheck.visibility = if (isSelected) View.VISIBLE else View.GONE
        binding.root.setBackgroundResource(if (isSelected) R.drawable.iI else R.drawable.IilI丨i)

        ViewUtils.setDebouncedClick(binding.root) {
            // The position is read at tap time, so it reflects any moves since binding.
            callback.onNormalItemClick(holder.layoutPosition)
        }
    }
}
