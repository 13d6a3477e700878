/*
 * Shows an unlock popup with two amounts from a Pair plus a native ad, and both the close icon and
 * the main button run the callback and then dismiss. show stores the callback and amounts as
 * fields before attaching the dialog, and onViewCreated reads them once.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import config.AdConfigProvider
import com.obrato.quiz2.databinding.DialogUnlockBinding
import com.solroto.base.binding.BindingDialogFragment
import app.text2.orZero
import app.text2.setDebouncedClick
import app.util.AdManager
import app.util.BalanceFormatter as NumberFormatter

class UnLockDialog : BindingDialogFragment<DialogUnlockBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)
        // The callback runs before dismissal here, and closing is treated the same as the main
        // button.
        binding.closeIv.setDebouncedClick {
            callBack?.invoke()
            dismissAllowingStateLoss()
        }
        binding.doubleTv.setDebouncedClick {
            callBack?.invoke()
            dismissAllowingStateLoss()
        }

        // first drives groupHB1 and tvHB1, second drives groupHB2 and tvHB2; a zero value, or a
        // null pair, hides the matching group.
        if (amounts?.first.orZero == 0.0) {
            binding.groupHB1.visibility = View.GONE
        }
        if (amounts?.second.orZero == 0.0) {
            binding.groupHB2.visibility = View.GONE
        }
        // For amounts (0.25, 0.0), group 1 shows a plus sign and the formatted 0.25, while group 2
        // is hidden even though its text is still set.
        binding.tvHB1.text = StringBuilder().append('+').append(
            NumberFormatter.formatUpToThreeDecimals(
                amounts?.first.orZero.toString().toBigDecimal()
            )
        ).toString()

        binding.tvHB2.text = StringBuilder().append('+').append(
            NumberFormatter.formatUpToThreeDecimals(
                amounts?.second.orZero.toString().toBigDecimal()
            )
        ).toString()
        AdManager.showAd(
            AdConfigProvider.api.nativeAdId,
            binding.adContainer
        )
    }

    var callBack: (() -> Unit)? = null

    var amounts : Pair<Double,Double>? = null
    companion object {
        /**
         * The callback defaults to null, in which case both buttons only dismiss the dialog.
         */
        fun show(fragmentManager: FragmentManager,amounts:Pair<Double,Double>, callback: (() -> Unit)? = null) {
            val dialog = UnLockDialog()
            dialog.callBack= callback
            dialog.amounts= amounts
            dialog.showFragment(fragmentManager)
        }
    }
}
