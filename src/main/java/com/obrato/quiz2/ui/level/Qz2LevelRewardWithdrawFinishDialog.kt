/*
 * Shows a full-screen dialog that announces a finished withdrawal. The companion's show builds a
 * fresh instance and hands it to the given fragment manager. onViewCreated then fills the reward
 * and account views once and wires the close button to dismiss.
 */
package com.obrato.quiz2.ui.level

import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.fragment.app.FragmentManager
import app.profile.UserRepository
import app.text2.ifEmptyThen
import app.text2.setDebouncedClick
import app.text2.setRelativeSize
import com.obrato.quiz2.databinding.Qz2DialogLevelRewardWithdrawFinishBinding
import com.solroto.base.binding.BindingDialogFragment

/**
 * 提现成功 弹窗
 *
 */
class Qz2LevelRewardWithdrawFinishDialog :
    BindingDialogFragment<Qz2DialogLevelRewardWithdrawFinishBinding>() {

    companion object {

        fun show(supportFragmentManager: FragmentManager) {
            Qz2LevelRewardWithdrawFinishDialog().showFragment(supportFragmentManager)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.window?.setWindowAnimations(com.obrato.widget.R.style.DialogWindowAnimation)

        // The amount is a fixed literal, and the unit character is passed with 0.5f so it is sized
        // relative to the digits.
        binding.tvReward.text = SpannableString.valueOf("1000元").setRelativeSize("元", 0.5f)
        binding.tvAccount.text = UserRepository.aliIdentity.ifEmptyThen { "获取成功" }

        binding.ivClose.setDebouncedClick {
            dismissAllowingStateLoss()
        }
    }

    override fun isFullScreenStyle(): Boolean = true

    override fun onBackPressed(): Boolean = true


}
