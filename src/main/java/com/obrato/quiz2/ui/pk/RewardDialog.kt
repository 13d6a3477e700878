/*
 * Shows two reward amounts from a RewardInfo, each with a plus sign, and runs the caller's
 * callback when the button is tapped. The companion show sets both fields before attaching the
 * dialog, and onViewCreated reads them once to fill the layout.
 */
package com.obrato.quiz2.ui.pk

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz3LayoutRewardBinding
import com.solroto.base.binding.BindingDialogFragment
import app.text2.orZero
import app.text2.setDebouncedClick
import reward.RewardInfo as AppEventStore
import app.util.BalanceFormatter as NumberFormatter

class RewardDialog : BindingDialogFragment<Qz3LayoutRewardBinding>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)
        // orZero turns a null bean or null amount into 0.0, so a missing bean hides both groups.
        if (coinBean?.hongBaoAdd.orZero == 0.0) {
            binding.groupHB1.visibility = View.GONE
        }
        if (coinBean?.coinAdd.orZero == 0.0) {
            binding.groupHB2.visibility = View.GONE
        }
        // The Double goes through its string form into BigDecimal, so 0.1 becomes exactly 0.1
        // rather than the long binary value BigDecimal(0.1) would hold, and the formatter then
        // caps it at three decimals.
        binding.tvHongBao.text = StringBuilder().append('+').append(
            NumberFormatter.formatUpToThreeDecimals(
                coinBean?.hongBaoAdd.orZero.toString().toBigDecimal()
            )
        ).toString()

        binding.tvYuanBao.text = StringBuilder().append('+').append(
            NumberFormatter.formatUpToThreeDecimals(
                coinBean?.coinAdd.orZero.toString().toBigDecimal()
            )
        ).toString()
        // The dialog is dismissed before callBack runs; with no callBack the tap only closes it.
        binding.doubleTv.setDebouncedClick {
            dismissAllowingStateLoss()
            callBack?.invoke()
        }
    }

    var coinBean: AppEventStore? = null


    var callBack: (() -> Unit)? = null

    companion object {
        fun show(fragmentManager: FragmentManager, coinBean: AppEventStore, callback: () -> Unit) {
            val dialog = RewardDialog()
            dialog.callBack = callback
            dialog.coinBean = coinBean
            dialog.showFragment(fragmentManager)
        }
    }
}
