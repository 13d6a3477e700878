/*
 * Binds one withdraw record row with its creation time, amount and status text. A null time or
 * status shows as empty text, and a null amount is treated as 0 before formatting and gets 元
 * appended.
 */
package com.obrato.quiz2.ui.withdraw

import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemWithdrawRecordBinding
import com.obrato.quiz2.net.Qz2WithdrawRecordBean
import app.page.AppItemBinder
import app.util.BalanceFormatter as AmountFormatter

class Qz2WithdrawRecordBinder : AppItemBinder<Qz2WithdrawRecordBean, Qz2ItemWithdrawRecordBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawRecordBinding>, data: Qz2WithdrawRecordBean) {
        val binding = holder.viewBinding
        binding.tvDesc.text = data.createdAt.orEmpty()
        binding.tvNum.text = "${AmountFormatter.formatFloatUpToThreeDecimals(data.amount?.toFloat() ?: 0f)}元"
        binding.tvStatus.text = data.statusDesc.orEmpty()
    }
}
