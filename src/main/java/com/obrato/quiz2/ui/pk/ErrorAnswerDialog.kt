/*
 * Dialog with two exits over a native ad placed in adContainer. One button closes the dialog and
 * then runs the callback handed to show. The other consumes energy and finishes the host activity.
 */
package com.obrato.quiz2.ui.pk

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.text2.setDebouncedClick as clickDelay
import app.util.AdManager
import config.AdConfigProvider
import com.obrato.quiz2.databinding.DialogErrorAnswerBinding
import com.solroto.base.binding.BindingDialogFragment

class ErrorAnswerDialog : BindingDialogFragment<DialogErrorAnswerBinding>() {

    companion object {
        fun show(fm: FragmentManager, callBack: () -> Unit) {
            val dialog = ErrorAnswerDialog()
            dialog.dismissCallback = callBack
            dialog.showFragment(fm)
        }
    }

    /**
     * Stays null unless set by show; only the fuhuoTv button invokes it, after dismissal.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.fuhuoTv.clickDelay {
            dismissAllowingStateLoss()
            dismissCallback?.invoke()
        }

        binding.cancelTv.clickDelay {
            // Energy is consumed before the context is cast to Activity and finished, so the
            // dialog must sit directly in an Activity context.
            QuestionEnergyManager.consumeEnergy()
            (requireContext() as Activity).finish()
        }

        val adPlacementId = AdConfigProvider.api.nativeAdId
        AdManager.showAd(adPlacementId, binding.adContainer)
    }

}
