/*
 * A full-screen dialog that shows how much money is still missing, as "还差" + diff + "元". The diff
 * string comes from the "diff" argument set by the companion show. A single OK button dismisses
 * the dialog and logs an analytics event.
 */
package com.obrato.quiz2.ui.hundred

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.text2.setDebouncedClick
import analytics.event.logEvent as trackEvent
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardLimitBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment

/**
 * 文件名：Qz2HundredRewardLimitDialog
 * 包名：com.obrato.quiz2.ui.hundred
 * 用途说明：缺现金
 **/
class Qz2HundredRewardLimitDialog : BindingDialogFragment<Qz2DialogHundredRewardLimitBinding>() {
    companion object {
        fun show(fm: FragmentManager, diff: String) {
            val dialog = Qz2HundredRewardLimitDialog()
            dialog.arguments = bundleOf("diff" to diff)
            dialog.showFragment(fm)
        }
    }

    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
        // A missing argument yields an empty diff, so the text reads "还差元". A diff of "2.5" shows
        // "还差2.5元".
        val diff = requireArguments().getString("diff") ?: ""
        binding.tvDesc.text = "还差" + diff + "元"

        binding.tvOk.setDebouncedClick {
            // The dialog is dismissed before the event is logged. Because of the debounce, a quick
            // double tap does not log the event twice.
            dismissAllowingStateLoss()
            trackEvent("hundredyuan_tomorrow")

        }
    }
}
