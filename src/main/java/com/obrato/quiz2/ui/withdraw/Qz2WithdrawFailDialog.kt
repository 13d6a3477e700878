/*
 * Shows a full-screen notice that a withdrawal was refused. newInstance packs the payout channel,
 * amount, refusal texts and button label into the arguments bundle and keeps the callback on the
 * instance. onViewCreated reads them back by the same string keys and fills the views. Tapping the
 * confirm button runs the callback, if one is set, and then dismisses the dialog.
 */
package com.obrato.quiz2.ui.withdraw

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.os.bundleOf
import app.profile.UserRepository
import app.text2.SpanUtils
import app.text2.setDebouncedClick
import com.obrato.quiz2.R
import com.obrato.quiz2.databinding.Qz2DialogWithdrawFailBinding
import com.solroto.base.binding.BindingDialogFragment

class Qz2WithdrawFailDialog : BindingDialogFragment<Qz2DialogWithdrawFailBinding>()
{
    override fun isFullScreenStyle() = true
    override fun onBackPressed() = true

    /**
     * Held only on the instance and not in the arguments bundle, so a dialog that the system
     * recreates has no callback.
     */
    private lateinit var callback: () -> Unit

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogAnimation)

        // These keys must match the ones written in newInstance; missing strings become empty
        // text.
        val isWeChat = requireArguments().getBoolean("isWechat")
        val money = requireArguments().getString("money") ?: ""
        val refuseReason = requireArguments().getString("refuseReason") ?: ""
        val refuseDetail = requireArguments().getString("refuseDetail") ?: ""
        val confirmMsg = requireArguments().getString("confirmMsg") ?: ""

        // The flag picks both the icon and the title, choosing WeChat when true and Alipay
        // otherwise.
        if (isWeChat) {
            binding.ivIcon.setImageResource(R.mipmap.ic_wechat)
            binding.tvTitle.text = "微信打款"
        } else {
            binding.ivIcon.setImageResource(R.mipmap.ic_alipay)
            binding.tvTitle.text = "支付宝打款"
        }

        // For example, money "5" gives "5元", and the "元" suffix and factor 0.3 are passed to
        // SpanUtils.setRelativeSize.
        binding.tvMoney.text = SpanUtils.setRelativeSize(
            SpannableString.valueOf("${money}元"), "元", 0.3f
        )
        binding.tvNickName.text = UserRepository.nickName
        binding.tvRefuseReason.text = refuseReason
        binding.tvRefuseDetail.text = refuseDetail
        binding.tvConfirm.text = confirmMsg

        binding.tvConfirm.setDebouncedClick {
            // The isInitialized check keeps a recreated dialog from throwing, so it just closes.
            if (::callback.isInitialized) callback()
            dismissAllowingStateLoss()
        }
    }

    companion object
    {
        fun newInstance(
            isWeChat: Boolean,
            money: String,
            refuseReason: String,
            refuseDetail: String,
            confirmMsg: String,
            callback: () -> Unit,
        ) = Qz2WithdrawFailDialog().apply {
            // Primitives and strings go into the bundle so they survive recreation, but the lambda
            // cannot.
            arguments = bundleOf(
                "isWechat" to isWeChat,
                "money" to money,
                "refuseReason" to refuseReason,
                "refuseDetail" to refuseDetail,
                "confirmMsg" to confirmMsg
            )
            this.callback = callback
        }
    }
}
