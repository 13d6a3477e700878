/*
 * Shows an exit confirmation dialog with confirm and cancel actions, a three-second countdown and
 * a native ad. Each action dismisses the dialog first and then runs the matching callback. When
 * the countdown ends it takes the cancel path, the same as tapping cancel. The companion show
 * method sets both callbacks on the new instance before showing it, so the click handlers read
 * them when they fire.
 */
package com.obrato.quiz2.ui.pk

import config.AdConfigProvider
import app.util.AdManager
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.obrato.quiz2.databinding.DialogExitQuestionBinding
import com.solroto.base.binding.BindingDialogFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.text2.setDebouncedClick

class ExitQuestionDialog : BindingDialogFragment<DialogExitQuestionBinding>() {

    /**
     * Run after the dialog is dismissed by the confirm button; if null, the dialog just closes.
     */
    var confirmCallBack: (() -> Unit)? = null
    var cancelCallBack: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmTv.setDebouncedClick(onClick = {
            dismissAllowingStateLoss()
            confirmCallBack?.invoke()
        })
        binding.cancelTv.setDebouncedClick(onClick = {
            dismissAllowingStateLoss()
            cancelCallBack?.invoke()
        })

        // Countdown from 3; when it runs out the dialog closes as if cancelled.
        lifecycleScope.launch {
            // Each number stays on screen for one second, so the dialog closes about three seconds
            // after its view is created.
            binding.downTv.text = "3"
            delay(1_000)
            binding.downTv.text = "2"
            delay(1_000)
            binding.downTv.text = "1"
            delay(1_000)
            dismissAllowingStateLoss()
            cancelCallBack?.invoke()
        }

        AdManager.showAd(AdConfigProvider.api.nativeAdId, binding.adContainer)
    }

    companion object {
        fun show(
            fm: FragmentManager,
            cancelCallBack: () -> Unit,
            confirmCallBack: () -> Unit
        ) {
            ExitQuestionDialog().apply {
                this.cancelCallBack = cancelCallBack
                this.confirmCallBack = confirmCallBack
            }.showFragment(fm)
        }
    }
}
