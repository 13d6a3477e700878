/*
 * Binds one quick-withdraw task row: progress text, bar and label come straight from the item, and
 * its in-progress, pending and completed flags each show their own icon: receive, go-answer or
 * done. Every icon logs an analytics event on a debounced tap. Receive also asks the page, cast to
 * QuickWithdrawCallback only at tap time, to show withdraw records, and go-answer opens the main
 * screen on its question tab.
 */
package com.obrato.quiz2.ui.withdraw

import android.view.View
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.obrato.quiz2.databinding.Qz2ItemWithdrawQuickBinding
import analytics.event.logEvent as logMessageEvent
import app.page.AppItemBinder
import app.text2.ViewUtils
import app.withdraw3.QuickWithdrawCallback
import app.withdraw3.WithdrawItemInfo
import config.AdConfigProvider

class Qz2WithdrawQuickBinder : AppItemBinder<WithdrawItemInfo, Qz2ItemWithdrawQuickBinding>() {
    override fun convert(holder: QuickViewBindingItemBinder.BinderVBHolder<Qz2ItemWithdrawQuickBinding>, data: WithdrawItemInfo) {
        val binding = holder.viewBinding
        binding.tvLabel.text = data.progressText
        binding.progressBar.progress = data.progressPercent
        binding.tvProgress.text = data.progressLabel
        binding.tvReward.text = "???元"

        // INVISIBLE rather than GONE keeps the reward's space in the layout once the task is
        // completed.
        binding.tvReward.visibility = if (data.isCompleted) View.INVISIBLE else View.VISIBLE
        binding.ivReceive.visibility = if (data.isInProgress) View.VISIBLE else View.GONE
        binding.ivNav.visibility = if (data.isPending) View.VISIBLE else View.GONE
        binding.ivDone.visibility = if (data.isCompleted) View.VISIBLE else View.GONE

        ViewUtils.setDebouncedClick(binding.ivReceive) {
            (pageInterface as QuickWithdrawCallback).showWithdrawRecords(data)
            logMessageEvent("withdraw_quickly_get")
        }

        ViewUtils.setDebouncedClick(binding.ivNav) {
            // 去答题: the question tab.
            com.obrato.common_app.ui.main.MainActivity.send(binding.root.context, "tab_question", null)
            logMessageEvent("withdraw_quickly_answer")
        }

        ViewUtils.setDebouncedClick(binding.ivDone) {
            logMessageEvent("withdraw_quickly_got")
        }
    }
}
