/*
 * Binds one withdrawal-amount cell in the grid. It compares the host page's checked index with the
 * holder's current position to pick the background, text colour and flag visibility. A tap is
 * passed back to the host's onItemClick, which updates the selection and rebinds the list.
 */
package com.obrato.quiz2.ui.withdraw2

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2ItemWithdrawCoinBinding
import app.text2.setDebouncedClick
import app.page.AppItemBinder
import withdrawcoin.IQz2WithdrawCoinCallback
import app.withdraw.WithdrawAmountInfo

class Qz2WithdrawCoinBinder :
    AppItemBinder<WithdrawAmountInfo, Qz2ItemWithdrawCoinBinding>() {
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawCoinBinding>,
        data: WithdrawAmountInfo
    ) {
        // Casts the adapter's page to IQz2WithdrawCoinCallback, so the binder only works when the
        // host page implements that interface.
        val callback = pageInterface as IQz2WithdrawCoinCallback

        val binding = holder.viewBinding
        binding.tvLabel.text = data.getAmountWithUnit()
        val isChoose = callback.getCheckedIndex() == holder.layoutPosition
        binding.root.setBackgroundResource(
            if (isChoose) R.drawable.bg_withdraw_coin_checked else R.drawable.bg_withdraw_coin_normal
        )
        binding.tvLabel.setTextColor(if (isChoose) 0xffffffff.toInt() else 0xff888888.toInt())
        binding.flag.visibility = if (isChoose) View.VISIBLE else View.GONE
        binding.root.setDebouncedClick {
            // Reads layoutPosition when the tap happens, not when the cell is bound, so it reports
            // the cell's position at the moment of the tap.
            callback.onItemClick(holder.layoutPosition)
        }
    }

}
