/*
 * Full-screen dialog that, once its view exists, sets the window animation, dismisses on a
 * debounced tap of the close icon and logs a page event.
 */
package com.obrato.quiz2.ui.withdraw

import android.os.Bundle
import android.view.View
import analytics.event.logEvent as logPageEvent
import app.text2.ViewUtils
import com.obrato.quiz2.databinding.Qz2DialogWithdrawLimitBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment

class Qz2WithdrawLimitDialog : BindingDialogFragment<Qz2DialogWithdrawLimitBinding>() {

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(R.style.l丨)
        // Allowing state loss keeps the dismiss from throwing if the host has already saved its
        // state.
        ViewUtils.setDebouncedClick(binding.ivClose) { dismissAllowingStateLoss() }
        logPageEvent("withdraw_zreo")
    }
}
