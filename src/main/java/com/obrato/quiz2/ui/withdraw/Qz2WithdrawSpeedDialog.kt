/*
 * Shows a full-screen dialog that counts down from two seconds, writing the remaining count into
 * the message text on each tick, and then clears the text, runs a caller-supplied callback and
 * dismisses itself. newInstance stores the callback, and onViewCreated starts the lazily built
 * CountdownTask. The speed button calls runTaskOnResume on that same task and logs an analytics
 * event.
 */
package com.obrato.quiz2.ui.withdraw

import android.os.Bundle
import android.view.View
import analytics.event.logEvent
import app.text2.setDebouncedClick
import app.util.CountdownTask
import com.obrato.quiz2.databinding.Qz2DialogWithdrawSpeedBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment

class Qz2WithdrawSpeedDialog : BindingDialogFragment<Qz2DialogWithdrawSpeedBinding>() {

    companion object {

        fun newInstance(callback: () -> Unit): Qz2WithdrawSpeedDialog {
            return Qz2WithdrawSpeedDialog().apply { this.callback = callback }
        }
    }

    /**
     * Set only through newInstance. A fragment that the system re-creates through its no-argument
     * constructor skips newInstance, so this stays unset and the isInitialized checks skip the
     * call.
     */
    private lateinit var callback: () -> Unit

    // Counts down two seconds, then runs the callback and closes the dialog
    private val controller by lazy {
        // viewLifecycleOwner is read on first access, so controller must not be touched before the
        // view exists, as it would be if used before onViewCreated.
        CountdownTask(this.viewLifecycleOwner, seconds = 2, onTick = {
            binding.tvMsg.text = "${it}秒后自动播放"
        }) {
            binding.tvMsg.text = ""
            if (::callback.isInitialized) callback()
            dismissAllowingStateLoss()
        }
    }

    override fun isFullScreenStyle(): Boolean = true
    override fun onBackPressed(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.DialogAnimation)

        binding.tvSpeed.setDebouncedClick {
            controller.runTaskOnResume()
            logEvent("withdraw_withdrawwindow_play")
        }

        controller.startCountdown()

    }

}
