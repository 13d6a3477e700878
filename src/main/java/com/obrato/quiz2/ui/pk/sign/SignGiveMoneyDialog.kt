/*
 * Reward dialog for a sign-in streak. It logs a request event when created, shows the day count
 * and an amount, and handles the cash-out button. Cash-out either runs the confirm callback or,
 * when the user has no nickname, opens the login screen. The day count and callback must be set
 * through show before the view is built, since onViewCreated reads them once.
 */
package com.obrato.quiz2.ui.pk.sign

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import analytics.event.logEventWithRequestId
import analytics.event.logRequestEvent
import app.profile.UserRepository
import app.text2.SpanUtils
import app.text2.setDebouncedClick
import com.obrato.quiz2.databinding.Qz3SignGiveDialogBinding
import com.obrato.quiz2.ui.my.Qz2LoginActivity
import com.solroto.base.binding.BindingDialogFragment

class SignGiveMoneyDialog : BindingDialogFragment<Qz3SignGiveDialogBinding>() {

    var onConfirm: (() -> Unit)? = null
    /**
     * Defaults to 0 when not set, which shows the 0.15 amount.
     */
    var signDays = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logRequestEvent("sign_award", null)
        binding.closeIV.setDebouncedClick {
            dismissAllowingStateLoss()
        }
        binding.signDayTv.text = "你已经签到${signDays}天，可提现"
        // Only exactly 30 days gives the larger amount. Any other count, including 0, shows 0.15元.
        val moneyStr = if (signDays==30)"930元" else "0.15元"
        binding.moneyTv.text =
            SpanUtils.setRelativeSize(SpannableString.valueOf(moneyStr), "元", 0.5f)
        binding.tixianTv.setDebouncedClick {
            logEventWithRequestId("sign_award_cashout", null)
            // Without a nickname the dialog is not dismissed, so returning from login leaves it
            // open for another tap.
            if (UserRepository.hasNickName()){
                onConfirm?.invoke()
                dismissAllowingStateLoss()
            }else{
                startActivity(Intent(context,Qz2LoginActivity::class.java))
            }
        }
    }
    companion object {
        fun show(fm: FragmentManager, signDays: Int, onConfirm: (() -> Unit)? = null) {
            SignGiveMoneyDialog().also {
                it.onConfirm = onConfirm
                it.signDays = signDays
            }.showFragment(fm)
        }
    }
}
