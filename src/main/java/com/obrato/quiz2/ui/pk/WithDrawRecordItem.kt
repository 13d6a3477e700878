/*
 * Binds one withdraw-amount record to a row layout: it shows the close icon only for position
 * zero, builds a title with a 1-based target number, picks the title background from the success
 * count, and passes close-icon clicks to the supplied callback.
 */
package com.obrato.quiz2.ui.pk

import android.annotation.SuppressLint
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.page.AppItemBinder
import app.text2.setDebouncedClick as debouncedClick
import app.text2.orZero
import app.withdraw.WithdrawAmountInfo
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.LayoutWithdrawRecordBinding

/**
 * The callback takes no arguments, so the receiver learns nothing about which row was closed.
 */
internal class WithDrawRecordItem(
    val callback: () -> Unit,
) : AppItemBinder<WithdrawAmountInfo, LayoutWithdrawRecordBinding>() {
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: QuickViewBindingItemBinder.BinderVBHolder<LayoutWithdrawRecordBinding>,
        data: WithdrawAmountInfo
    ) {
        // A null alias or position becomes 0 through orZero, so the icon shows.
        holder.viewBinding.closeIV.isVisible = data.configAlias?.position.orZero() == 0
        // Position 0 shows as target 1; a null position prints as "null".
        holder.viewBinding.titleTv.text = "目标${data.configAlias?.position?.plus(1)}: ${data.configAlias?.withdrawalTitle}"
        // A missing success count counts as achieved here, not as zero
        if (data.configAlias.successNum == 0) {
            holder.viewBinding.titleTv.background =
                ContextCompat.getDrawable(holder.viewBinding.titleTv.context, R.drawable.bg_withdraw_title_empty)
        } else {
            holder.viewBinding.titleTv.background =
                ContextCompat.getDrawable(holder.viewBinding.titleTv.context, R.drawable.bg_withdraw_title_success)
        }
        // Clicks go through the debounced click helper before reaching the callback.
        holder.viewBinding.closeIV.debouncedClick {
            callback.invoke()
        }

    }
}
