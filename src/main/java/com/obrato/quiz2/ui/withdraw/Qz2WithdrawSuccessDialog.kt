/*
 * Shows a full-screen success dialog whose OK button runs a caller-supplied callback and then
 * dismisses the dialog. When created with autoDismiss true, it does the same by itself after two
 * seconds. newInstance sets both fields before the fragment is shown, and onViewCreated reads them
 * to wire the button and start the timer.
 */
package com.obrato.quiz2.ui.withdraw

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.text2.setDebouncedClick
import com.obrato.quiz2.databinding.Qz2DialogWithdrawSuccessBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class Qz2WithdrawSuccessDialog : BindingDialogFragment<Qz2DialogWithdrawSuccessBinding>() {

    companion object {

        fun newInstance(callback: () -> Unit, autoDismiss: Boolean = false): Qz2WithdrawSuccessDialog {
            return Qz2WithdrawSuccessDialog().apply {
                this.callback = callback
                this.autoDismiss = autoDismiss
            }
        }
    }

    private lateinit var callback: () -> Unit
    /**
     * Read only in onViewCreated, so setting it after the view is created has no effect.
     */
    var autoDismiss = false

    override fun isFullScreenStyle(): Boolean = true
    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        binding.tvOk.setDebouncedClick {
            if (::callback.isInitialized) callback()
            dismissAllowingStateLoss()
        }

        if (autoDismiss) {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled with the
            // fragment.
            lifecycleScope.launch {
                delay(2000L)
                if (::callback.isInitialized) callback()
                dismissAllowingStateLoss()
            }
        }

    }

}
