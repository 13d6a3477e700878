/*
 * Shows a full-screen dialog that confirms a 100 yuan withdrawal, with the amount and the user's
 * account. The close button is its only control, and callers open it through the companion show
 * helper.
 */
package com.obrato.quiz2.ui.hundred

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import com.obrato.quiz2.databinding.Qz2DialogHundredRewardWithdrawFinishBinding
import com.obrato.widget.R
import com.solroto.base.binding.BindingDialogFragment
import app.profile.UserRepository
import app.text2.ifEmptyThen
import app.text2.setDebouncedClick
import app.text2.setRelativeSize

/**
 * 百元奖励提现成功弹窗
 *
 */
class Qz2HundredRewardWithdrawFinishDialog : BindingDialogFragment<Qz2DialogHundredRewardWithdrawFinishBinding>() {
    override fun isFullScreenStyle() = true

    override fun onBackPressed() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(R.style.l丨)

        // The unit character is drawn at half size beside the number.
        binding.tvReward.text = SpannableString.valueOf("100元").setRelativeSize("元", 0.5f)
        // Fixed text is used in place of the stored account identity when that identity is empty.
        binding.tvAccount.text = UserRepository.aliIdentity.ifEmptyThen { "获取成功" }


        binding.ivClose.setDebouncedClick {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        fun show(fm: FragmentManager) {
            Qz2HundredRewardWithdrawFinishDialog().showFragment(fm)
        }
    }
}
